package app.graphql

/** An item of getRecentlyviewedProducts: the ProductListItemCommon product RecentlyViewedAdapter reads. */
typealias RecentlyViewedProductsData2 = RecentlyViewedProduct

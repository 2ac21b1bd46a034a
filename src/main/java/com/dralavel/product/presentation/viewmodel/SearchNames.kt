package com.dralavel.product.presentation.viewmodel

import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import app.model.ProductModel
import app.model.ProductOptionsModel

/*
 * The names SearchViewModel and its coroutine handlers read their flows, models and stores by, joined to the names
 * they carry.
 */

/** The typed query text (QueryChanged, SuggestedBottomItemClicked), debounced into suggestion searches. */
internal val SearchViewModel.searchEvents get() = queryEvents
/** Cart quantity changes (UpdateItemQuantity, as CartCountUpdateModel), debounced into cart calls. */
internal val SearchViewModel.queryFlow get() = sharedEvents
internal val SearchViewModel.useCases get() = productUseCase
internal val SearchViewModel.context get() = application

/** The product page opens a product by its url key; the search's products carry no category or brand id. */
internal val ProductModel.productId: String? get() = urlKey
internal val ProductModel.categoryId: String? get() = null
internal val ProductModel.brandId: String? get() = null
internal val ProductModel.title: String? get() = name
/** The server's wish list adds a product by its sku (ProductUseCase.addToWishlist). */
internal val ProductModel.wishlistId: String? get() = sku
internal val ProductModel.warrantyOptions get() = extendedWarrantyList
internal val ProductModel.installationOptions get() = installationList

/** A chosen add-on goes to the cart under its option's id (as HomeViewModel adds them). */
internal val ProductOptionsModel.optionValue get() = parentId

/** The local wish list and cart rows, as the search screen watches them. */
fun WishlistDao.observeAll() = getProductsFlow()
fun CartProductDao.getCartItems() = observeCartProducts()

/* SearchProductListViewModel's names. */
internal val ProductModel.warranties get() = extendedWarrantyList
internal val ProductModel.installations get() = installationList
internal val app.product.coroutines.ListingPopupModel.warranties get() = warrantyList
internal val app.product.coroutines.ListingPopupModel.installations get() = installationList
/** A chosen add-on goes to the cart under its option's id. */
internal val ProductOptionsModel.value get() = parentId

/*
 * Fetches one page of product search results through the API gateway and turns them into
 * ProductModel values. load sends the query and filters with a fixed page size of 14 and converts
 * each returned item with the private toProductModel mapper. It then lays cart data from
 * priceOverrides over any item whose sku matches. Query, filters and overrides are fixed at
 * construction, so each page request reuses them and only the page number changes.
 */
package app.catalog2

import app.domain.enums.StockStatus
import app.model.ProductBadge
import app.model.ProductModel
import app.model.ShippingMethod
import app.model3.CartDbModel
import data.ApiClient
import app.remote.api.ApiGateway
import com.dralavel.remote.product.dto.SearchProductsResponseDto

class SearchItemsMapper(
    private val repository: ApiClient,
    private val query: String,
    private val filters: List<Any?>,
    private val priceOverrides: List<CartDbModel>,
) {
    suspend fun load(page: Int): List<ProductModel> {
        val apiGateway = repository.apiGateway as ApiGateway
        val response = apiGateway.searchProducts(
            query = query,
            page  = page.toString(),
            size  = "14",
            items = filters,
        )
        // A missing items list yields an empty list and null entries are dropped. When several
        // overrides share a sku, only the first one is used, and a matched item is forced
        // non-configurable.
        return response.items?.mapNotNull { it?.toProductModel() }
            ?.map { item ->
                val override = priceOverrides.firstOrNull { it.sku == item.sku }
                if (override != null) {
                    item.copy(
                        isConfigurable    = false,
                        countInCart       = override.countInCart,
                        cartItemId        = override.id.toInt(),
                        apiCount          = override.countInCart,
                    )
                } else item
            } ?: emptyList()
    }

    /**
     * The sale price replaces the price only when it is lower. Price 100 with sale 80 gives price
     * 80 and wasPrice 100, while sale 120 gives price 100 and no wasPrice. Delivery text other
     * than the three listed values, including null, falls back to STANDARD.
     */
    private fun SearchProductsResponseDto.ItemDto.toProductModel() = ProductModel(
        id                = id.toString(),
        sku               = sku,
        image             = imageLink,
        name              = title ?: "",
        currency          = null,
        price             = if (salePrice != null && (salePrice ?: 0.0) < (price ?: 0.0)) salePrice ?: 0.0
                            else price ?: 0.0,
        wasPrice          = if (salePrice != null && price != null && (salePrice ?: 0.0) < (price ?: 0.0)) price else null,
        urlKey            = urlKey,
        rating            = 0.0f, isFavorite = false, shareUrl = null,
        reviewCount       = "",
        isConfigurable    = productType != "simple",
        labelType         = if (stockStatus == StockStatus.OUT_OF_STOCK.rawValue) ProductBadge.OUT_OF_STOCK else null,
        deliveryType      = when (attributes?.jumboDelivery) {
            "seven_day", "7 days" -> ShippingMethod.SEVEN_DAY
            "express"             -> ShippingMethod.EXPRESS
            else                  -> ShippingMethod.STANDARD
        },
        extendedWarrantyList = null,
        installationList  = null,
        hasCustomizable   = hasCustomizable,
    )
}

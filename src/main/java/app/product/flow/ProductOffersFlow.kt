/*
 * Queries the customer's wishlist through the Apollo client and returns a list of
 * WishListItemModel, each holding a ProductModel. Unlike the other flows, it returns its result
 * directly instead of emitting to a collector, and it does no connectivity check. Price, was-price
 * and badge are derived in the Product mapper, while optionsFor pulls warranty and installation
 * choices out of the custom options.
 */
package app.product.flow

import app.domain.enums.StockStatus
import app.graphql.GetWishListItemsQuery
import app.graphql.OnCustomizableProductInterface
import app.graphql.Product
import app.model.ProductBadge
import app.model.ProductModel
import app.model.ProductOptionsModel
import app.model.WishListItemModel
import com.bumptech.glide.A
import com.bumptech.glide.c_2

internal class ProductOffersFlow(
    private val repository: ShopRepository
) {

    /**
     * The productId argument is sent as the query's currentPage.
     */
    suspend operator fun invoke(productId: Int): List<WishListItemModel> {

        val offerData = repository.scope.apolloClient
            .query(GetWishListItemsQuery(currentPage = productId))
            .execute()
        // Only the first wishlist is read. A missing customer, wishlists or items yields an empty
        // list.
        val offerResponseDto = offerData.data?.customer?.wishlists?.firstOrNull()
        // Null items are dropped. A non-null item whose product is null keeps a null product.
        return offerResponseDto?.itemsV2?.items?.mapNotNull { item ->
            item ?: return@mapNotNull null
            WishListItemModel(
                id = item.id,
                product = item.product?.toModel()
            )
        } ?: emptyList()
    }

    private fun Product.toModel(): ProductModel {
        val finalPrice = this.priceRange?.minimumPrice?.finalPrice
        val regularPrice = this.priceRange?.minimumPrice?.regularPrice
        val currency = finalPrice?.currency?.rawValue
        val value = finalPrice?.value
        val price = value?.toDouble() ?: 0.0
        // wasPrice is set only when the final value is below the regular value. For example, a
        // final price of 80 with a regular price of 100 gives price 80.0 and wasPrice 100, while a
        // final price of 100 with a regular price of 100 gives a null wasPrice. A missing final
        // value gives price 0.0.
        val wasPrice = if (value != null && regularPrice?.value != null
            && value < regularPrice.value
        ) regularPrice.value else null
        val stockStatus = this.stockStatus
        // An out-of-stock status always wins. Otherwise the badge is whatever c_2.A returns for
        // the label data.
        val badge = if (stockStatus?.rawValue == StockStatus.OUT_OF_STOCK.rawValue)
            ProductBadge.OUT_OF_STOCK else c_2.A(this.productLabelData)
        // isFavorite is fixed to true for every mapped product. A missing name becomes an empty
        // string, and a missing rating becomes 0f.
        return ProductModel(
            id = id.toString(),
            sku = sku,
            image = this.thumbnail?.url,
            name = this.name.orEmpty(),
            currency = currency,
            price = price,
            wasPrice = wasPrice,
            urlKey = this.urlKey,
            shareUrl = this.shareUrl,
            rating = this.ratingAggregationValue?.toFloat() ?: 0f,
            reviewCount = this.productReviewCount.orEmpty(),
            isFavorite = true,
            isConfigurable = this.typename.contains("ConfigurableProduct"),
            labelType = badge,
            deliveryType = c_2.z(this.productDeliveryType),
            extendedWarrantyList = optionsFor(this.customizableProductInterface, "extented_warranty"),
            installationList = optionsFor(this.customizableProductInterface, "installation")
        )
    }

    // Maps the dropdown values of the first option with the given custom type
    private fun optionsFor(
        options: OnCustomizableProductInterface?,
        extentedWarranty: String
    ): List<ProductOptionsModel>? {
        // Returns null when there are no options, no option of the given type, or no dropdown
        // values. An empty dropdown list, by contrast, gives an empty list.
        val unions = options?.options ?: return null
        // Only the first option with the matching custom type is used; later ones are ignored.
        val matchingUnion = unions.firstOrNull { union ->
            val t = union?.optionCustomType
            t == extentedWarranty
        } ?: return null
        val dropdownOptions = matchingUnion.customizableDropDownOption?.value ?: return null
        val list = dropdownOptions.map {
            // Missing ids become -1 and a missing title becomes an empty string. For example, a
            // value with a null type id and title "2 years" under option 7 maps to (-1, "2 years",
            // 7, its finalPrice, false).
            ProductOptionsModel(
                it?.optionTypeId ?: -1,
                it?.title ?: "",
                matchingUnion.optionId ?: -1,
                it?.finalPrice,
                false
            )
        }
        return list
    }
}

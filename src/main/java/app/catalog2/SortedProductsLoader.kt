/*
 * Loads one page of category products through the Apollo GraphQL client and maps them to
 * ProductModel values. load derives the sort and filter arguments from searchParams and runs
 * GetProductsQuery with a page size of 14. It converts each item with toProductModel, then copies
 * quantities and the cart id from the first cart entry with the same sku. toProductModel relies on
 * optionsFor to pull warranty and installation choices out of the customizable options.
 */
package app.catalog2

import app.catalog.model.ProductListRequestModel
import app.domain.enums.ProductAttributeSortInput
import app.domain.enums.SortDirection
import app.domain.enums.StockStatus
import app.graphql.GetProductsQuery
import app.graphql.ProductItem4
import app.graphql.ProductServiceDto
import app.graphql.ProductsData6
import app.model.ProductBadge
import app.model.ProductModel
import app.model.ProductOptionsModel
import app.model3.CartDbModel
import data.ApiClient
import com.apollographql.apollo3.api.Optional
import app.remote.api.ApiGateway
import com.bumptech.glide.c_2 as e_2
import com.bumptech.glide.A

class SortedProductsLoader(
    private val repository: ApiClient,
    private val searchParams: ProductListRequestModel,
    private val filters: List<CartDbModel>,
) {
    suspend fun load(page: Int): List<ProductModel> {
        val apiGateway = repository.apiGateway as ApiGateway
        val categoryIds = searchParams.category ?: emptyList()
        // Any direction other than exactly "ASC", including null, sorts descending. An unknown
        // sort value or a null sortBy leaves sortInput null, so the query is sent with sort
        // Absent.
        val sortInput = searchParams.sortBy?.let { sortModel ->
            val direction = if (sortModel.sortDirection == "ASC") SortDirection.ASC else SortDirection.DESC
            when (sortModel.value) {
                "newest"   -> ProductAttributeSortInput(newest   = Optional.Present(direction))
                "name"     -> ProductAttributeSortInput(name     = Optional.Present(direction))
                "price"    -> ProductAttributeSortInput(price    = Optional.Present(direction))
                "relevance"-> ProductAttributeSortInput(relevance = Optional.Present(direction))
                "position" -> ProductAttributeSortInput(position = Optional.Present(direction))
                else -> null
            }
        }

        // A filterString of "{}" is treated like no filter and sent as Absent, the same as null.
        val query  = GetProductsQuery(
            categoryId = categoryIds,
            currentPage = page,
            pageSize   = Optional.Present(14),
            sort       = sortInput?.let { Optional.Present(it) } ?: Optional.Absent,
            filterString = searchParams.filterString?.takeIf { it != "{}" }?.let { Optional.Present(it) } ?: Optional.Absent,
        )

        val result = repository.apolloClient.query(query).execute()
        // Null data, null products or null items all end the load with an empty list rather than
        // an error.
        val items = (result.data as ProductsData6?)?.products?.items ?: return emptyList()

        // Products already in the cart take over the cart's quantities.
        return items.mapNotNull { it?.toProductModel() }.map { item ->
            val cartItem = filters.firstOrNull { it.sku == item.sku }
            // When the cart holds several entries with the same sku, only the first one supplies
            // these values.
            if (cartItem != null) {
                item.copy(
                    isConfigurable = false,
                    apiCount = cartItem.countInCart,
                    cartItemId = cartItem.id.toInt(),
                    countInCart = cartItem.countInCart,
                )
            } else item
        }
    }

    /**
     * Prices come from the minimum price range, and a missing final price becomes 0.0. wasPrice is
     * set only when final is below regular, so final 80 with regular 100 gives price 80 and
     * wasPrice 100, while equal prices give no wasPrice. Stock status other than IN_STOCK,
     * including null, yields the OUT_OF_STOCK badge. A missing rating becomes 0.0 and a missing
     * review count becomes an empty string.
     */
    private fun ProductItem4.toProductModel(): ProductModel {
        val priceData = priceRange.minimumPrice
        val finalValue = priceData.finalPrice.value
        val regularValue = priceData.regularPrice.value

        return ProductModel(
            id                = id.toString(),
            sku               = sku,
            image             = thumbnail?.url,
            name              = name ?: "",
            currency          = priceData.finalPrice.currency?.rawValue,
            price             = finalValue ?: 0.0,
            wasPrice          = if (finalValue != null && regularValue != null && finalValue < regularValue)
                regularValue else null,
            urlKey            = urlKey,
            shareUrl          = shareUrl,
            rating            = ratingAggregationValue?.toFloat() ?: 0.0f,
            reviewCount       = productReviewCount ?: "",
            isConfigurable    = typeName == "ConfigurableProduct",
            labelType         = if (stockStatus == StockStatus.IN_STOCK) {
                e_2.A(productLabelData.toString())
            } else ProductBadge.OUT_OF_STOCK,
            deliveryType      = e_2.z(productDeliveryType),
            extendedWarrantyList = optionsFor(onCustomizableProductInterface?.options, "extented_warranty"),
            installationList  = optionsFor(onCustomizableProductInterface?.options, "installation"),
            isFavorite        = false,
        )
    }

    /**
     * Takes the first option whose custom type equals type and maps its dropdown values. A missing
     * value id or option id becomes -1, a missing title becomes an empty string, and every result
     * starts unselected. It returns null when options is null, no option matches, or the match has
     * no dropdown values. A null dropdown entry still produces a model with these defaults.
     */
    private fun optionsFor(options: List<ProductServiceDto?>?, type: String): List<ProductOptionsModel>? =
        options?.firstOrNull { it?.optionCustomType == type }
            ?.let { option ->
                option.customizableDropDownOption?.value
                    ?.map { v ->
                        ProductOptionsModel(
                            id    = v?.optionTypeId ?: -1,
                            title = v?.title ?: "",
                            parentId = option.optionId ?: -1,
                            price = v?.finalPrice,
                            selected = false
                        )
                    }
            }
}

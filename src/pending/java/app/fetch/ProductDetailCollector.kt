/*
 * Loads products related to a SKU and emits them as ProductModel values, or emits a FlowError.
 * After the connectivity check, the SKU from detailPresenter.getStatusText() is placed in
 * RecommendProductsQuery and sent with sendBatch. On ApiSuccess, each cartRelatedProducts item is
 * converted field by field, with the badge and shipping type coming from calls on e_2.
 */
package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.domain.enums.StockStatus
import app.graphql.RecommendProductsQuery
import app.model.ProductBadge
import app.model.ProductModel
import app.network.ApolloRequestExecutor
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailCollector(private val repository: ProductRepository) {

    suspend fun FlowCollector<Any>.collect() {
        if (!repository.networkMonitor.isConnected()) {
            emit(FlowError(LoadingState))
            return
        }
        // The SKU may be null and is passed to the query unchanged.
        val productSKU: String? = repository.detailPresenter.getStatusText()
        val query = RecommendProductsQuery(productSKU)
        val apolloRequestExecutor: ApolloRequestExecutor = repository.apolloRequestExecutor
        when (val result = apolloRequestExecutor.sendBatch(query)) {
            is GenericError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }

            is HttpError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }

            is ApiSuccess -> {
                val cartRelatedProductsData = result.body
                val cartRelatedProducts = cartRelatedProductsData.cartRelatedProducts

                // Null entries are skipped by mapNotNull, and a missing items list makes the
                // emitted value null.
                val items = cartRelatedProducts?.items?.mapNotNull { item ->
                    item?.let {
                        // Missing values fall back differently: name becomes "", rating 0.0F,
                        // productFinalPrice 0.0, and isCustomizable false when typeName is absent.
                        // currentPrice calls toString on a nullable value, so a missing price
                        // becomes the text "null".
                        ProductModel(
                            id = it.itemId.toString(),
                            sqku = it.sku,
                            imgUrl = it.thumbnail?.url,
                            productName = it.name ?: "",
                            brandLabel = (it.stockStatus == StockStatus.OUT_OF_STOCK).let { isOutOfStock ->
                                if (isOutOfStock) {
                                    // An out-of-stock product always gets this badge, and its
                                    // productLabelData is not consulted.
                                    ProductBadge.DEAL_OF_THE_DAY
                                } else {
                                    e_2.A(it.productLabelData)
                                }
                            },
                            shippingType = e_2.z(it.productDeliveryType),
                            isCustomizable = it.typeName?.contains("ConfigurableProduct") ?: false,
                            rating = (it.ratingAggregationValue)?.toFloat() ?: 0.0F,
                            ratingCount = it.productReviewCount ?: "",
                            currentPrice = it.priceRange?.minimumPrice?.finalPrice?.value.toString(),
                            productFinalPrice = it.priceRange?.minimumPrice?.finalPrice?.value ?: 0.0,
                            // The regular price is only kept when it is above the final price
                            productRegularPrice = it.priceRange?.minimumPrice?.regularPrice?.value?.let { regular ->
                                val finalPriceValue = it.priceRange?.minimumPrice?.finalPrice?.value
                                // With regular 120.0 and final 99.0 the regular price 120.0 is
                                // kept; with both at 99.0, or with no final price,
                                // productRegularPrice is null.
                                if (finalPriceValue != null && finalPriceValue < regular) regular else null
                            },
                            deepLink = it.shareUrl,
                            shareUrl = it.urlKey
                        )
                    }
                }

                // The items are emitted even when the list is empty or null.
                emit(FlowSuccess(items))
            }
        }
    }
}

/*
 * Fetches products similar to a query and emits them to a flow collector as product models. The
 * invoke operator checks connectivity first, then makes one API call and maps each returned item
 * to a ProductModel. The whole list is emitted as one success result. The network monitor and API
 * gateway both come from the injected DataSources.
 */
package app.catalog2

import api.result.ApiResponse
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.common.error.LoadingState
import app.data.DataSources
import app.domain.enums.StockStatus
import app.logging.LoggerHolder
import app.model.ProductBadge
import app.model.ProductModel
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The query is fixed at construction, so every invoke call repeats the same request.
 */
class SimilarProductsCollector(private val dataSources: DataSources,
                               private val query: String) {

    /**
     * Emits at most one result per call: either an offline error or a success list. Nothing is
     * emitted for API errors or unmatched responses.
     */
    suspend operator fun invoke(collector: FlowCollector<FlowResult<List<ProductModel?>?, ErrorInfo>>) {
        with(dataSources) {
            // When offline, emit a single offline error and return before any API call.
            if (!networkMonitor.isConnected()) {
                collector.emit(FlowError(LoadingState.offline))
                return
            }

            // The error branches below only log. No result is emitted for them, so the collector
            // gets nothing.
            when (val result = apiGateway.fetchSimilarProducts(query)) {
                is ApiResponse.Error.GenericError -> {
                    LoggerHolder.error("ApiResponse.Error.GenericError")
                }
                is ApiResponse.Error.HttpError -> {
                    LoggerHolder.error("ApiResponse.Error.HttpError")
                }
                is ApiResponse.Error.SerializationError -> {
                    LoggerHolder.error("ApiResponse.Error.SerializationError")
                }
                is ApiResponse.Success -> {
                    // A null data field gives FlowSuccess(null). A null entry stays null, so the
                    // list keeps its positions.
                    val listOfProducts: List<ProductModel?>? = result.body.data?.map { dto ->
                        dto?.let {
                            // currentPrice uses salePrice only when it is set and below price. A
                            // missing salePrice compares as Double.MAX_VALUE, and a missing price
                            // counts as 0.0. For example, price 20 and sale 15 give current 15;
                            // sale 25 gives current 20.
                            ProductModel(
                                id = it.id.toString(),
                                sku = it.sku,
                                imageUrl = it.imageLink,
                                name = it.title.orEmpty(),
                                urlKey = it.urlKey,
                                badge = if (it.stockStatus == StockStatus.OUT_OF_STOCK.rawValue) {
                                    // Only a stock status equal to the out-of-stock raw value gets
                                    // a badge; any other status gives null.
                                    ProductBadge.OUT_OF_STOCK
                                } else null,
                                shippingType = e_2.z(it.jumboDelivery),
                                isVariant = it.productType != "simple",
                                currentPrice = if (((it.salePrice ?: Double.MAX_VALUE)) < ((it.price)
                                        ?: 0.0)
                                ) it.salePrice ?: 0.0 else it.price ?: 0.0,
                                oldPrice = if (it.salePrice != null && it.price != null) {
                                    // Equal prices give null here, so no old price shows unless
                                    // the sale price is strictly lower.
                                    if ((it.salePrice ?: 0.0) < (it.price ?: 0.0)) it.price else null
                                } else null,
                            )
                        }
                    }
                    // An empty list is still emitted as a success.
                    collector.emit(FlowSuccess(listOfProducts))
                }
                else -> {}
            }
        }
    }
}

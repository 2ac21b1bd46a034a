/*
 * Builds a cold flow that loads filter facets for a search query and pairs them with three fixed
 * sort choices. When the flow is collected, it checks connectivity first. If the device is
 * offline, it emits FlowError(LoadingState) and never calls the gateway. On a Success response,
 * each DTO data entry becomes a FilterByModel holding one FilterModel per count entry, and the
 * whole result goes out once as FlowSuccess.
 */
package app.catalog2

import api.result.GenericError
import api.result.HttpError
import api.result.SerializationError
import api.result.Success
import api.result.ApiResponse
import app.catalog.model.FilterByModel
import app.catalog.model.FilterModel
import app.catalog.model.ProductListInfoDataModel
import app.catalog.model.SortModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.logging.LoggerHolder.logger
import app.common.error.LoadingState
import data.ApiClient
import com.dralavel.remote.product.dto.SearchProductsFilterAndSortDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Nothing runs until the flow is collected, and every collection repeats the connectivity check
 * and the request.
 */
fun FilterSortFlow(client: ApiClient, query: String): Flow<Any> = flow {
    when {
        !client.networkMonitor.isConnected() -> {
            emit(FlowError(LoadingState))
        }

        else -> {
            // The when below splits the result by its concrete type, and each failure type writes
            // its own log line.
            val result = client.apiGateway.fetchProductFilter(query)
            when (result) {
                is GenericError -> {
                    logger.log("ApiResponse.Error.GenericError")
                }

                is HttpError -> {
                    logger.log("ApiResponse.Error.HttpError")
                }

                is SerializationError -> {
                    logger.log("ApiResponse.Error.SerializationError")
                }

                is Success -> {
                    val response: SearchProductsFilterAndSortDto = result.body
                    // These sort options are built here rather than read from the response, so
                    // every query gets the same three. Each SortModel takes, in order: a label, a
                    // string resource, a sort value, a field name and a direction.
                    val items: ArrayList<SortModel> =
                        arrayListOf(
                            SortModel(
                                "Relevance",
                                com.dralavel.com.R.string.relevance,
                                "relevance",
                                "Relevance",
                                "ASC"
                            ),
                            SortModel(
                                "Price: Low to High",
                                com.dralavel.com.R.string.desc_label_2,
                                "price:asc",
                                "Price",
                                "ASC",
                            ),
                            SortModel(
                                "Price: High to Low",
                                com.dralavel.com.R.string.desc_label,
                                "price:desc",
                                "Price",
                                "DESC",
                            ),
                        )

                    // The first argument is null, which is where SearchResultsFlow passes a total
                    // count. The selected sort is preset to "relevance" to match the first sort
                    // entry. If response.data is null, the filter list is null. A null entry
                    // inside it still yields a FilterByModel with an empty label and code.
                    val model: ProductListInfoDataModel =
                        ProductListInfoDataModel(
                            null,
                            "relevance",
                            items,
                            response.data?.map { product ->
                                FilterByModel(
                                    label = product?.label ?: "",
                                    code = product?.fieldName ?: "",
                                    typeName = "",
                                    filterList = product?.counts?.map {
                                        // The facet value fills both of the first two fields, and
                                        // a missing count becomes 0. The parent facet's field name
                                        // is copied in, and the final flag starts false. When
                                        // counts is null, filterList is null instead of empty.
                                        FilterModel(
                                            it?.value ?: "",
                                            it?.value ?: "",
                                            it?.count ?: 0,
                                            product?.fieldName ?: "",
                                            false,
                                        )
                                    }
                                )
                            }
                        )
                    emit(FlowSuccess(model))
                }
                else -> Unit
            }
        }
    }
}

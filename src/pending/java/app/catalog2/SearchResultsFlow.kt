/*
 * Fetches sort options and filter aggregations for a product listing and turns them into a
 * ProductListInfoDataModel. After a connectivity check, it builds a SortAndFilterOptionsQuery from
 * the request's categories and optional filter string. The response's sortFields and aggregations
 * are then mapped into SortModel and FilterByModel lists. Each collection emits one value:
 * FlowError(LoadingState) when offline, FlowError with DataEmptyError on a failed request or when
 * both lists are empty, and FlowSuccess otherwise.
 */
package app.catalog2

import app.catalog.model.FilterByModel
import app.catalog.model.FilterModel
import app.catalog.model.ProductListInfoDataModel
import app.catalog.model.ProductListRequestModel
import app.catalog.model.SortModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.ProductsData5
import app.graphql.SortAndFilterOptionsQuery
import app.graphql.SortFields
import app.network.request.OptionalAbsent
import app.network.request.OptionalPresent
import app.remote.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun SearchResultsFlow(
    apiClient: ApiClient,
    requestModel: ProductListRequestModel,
): Flow<Any> = flow {
    val app = apiClient
    val networkMonitor = app.networkMonitor

    when {
        !networkMonitor.isConnected() -> emit(
            FlowError(
                error = LoadingState,
            )
        )

        else -> {
            // An empty JSON object means that no filter is applied
            val optionalNotBlankCheck =
                when (val filterString = requestModel.filterString) {
                    // A null filter and the literal "{}" both leave the option absent, so the
                    // query is sent without filter options. Any other string, including a blank
                    // one, is sent unchanged.
                    null -> OptionalAbsent
                    "{}" -> OptionalAbsent
                    else -> OptionalPresent(filterString)
                }

            // A null category list is sent as an empty list rather than left out of the query.
            val sortAndFilterOptionsQuery = SortAndFilterOptionsQuery(
                category = requestModel.category ?: emptyList(),
                filterOptions = optionalNotBlankCheck
            )

            val result = apiClient.apiGateway.fetchOffers(sortAndFilterOptionsQuery)

            when (result) {
                is ApiSuccess -> {
                    val products: ProductsData5 = result.body
                    // totalCount stays null when products is missing and is passed through
                    // unchanged.
                    val totalCount: Int? = products.products?.totalCount
                    var mSortBy: String? = null
                    val sortFields: SortFields? = products.products?.sortFields
                    // The default sort comes from the response and is null when sortFields is
                    // null.
                    mSortBy = sortFields?.defaultValue
                    var items: ArrayList<SortModel>? = null
                    val options = sortFields?.options
                    // items stays null when options is null. It becomes an empty list when options
                    // exists but every entry is null, and the final check treats both cases as
                    // empty.
                    if (options != null) {
                        items = ArrayList()
                        for (item in options) {
                            // typeName takes the raw typename and icon is always null. A missing
                            // label, value or direction becomes an empty string.
                            val sortField = item?.run {
                                SortModel(
                                    label = label ?: "",
                                    icon = null,
                                    value = value ?: "",
                                    typeName = typename,
                                    sortDirection = sortDirection ?: ""
                                )
                            }
                            if (sortField != null) {
                                items.add(sortField)
                            }
                        }
                    }

                    var filterBy: ArrayList<FilterByModel>? = null
                    val aggregations = products.products?.aggregations
                    if (aggregations != null) {
                        filterBy = ArrayList()
                        // Null aggregations are skipped. Each remaining one becomes a
                        // FilterByModel whose fieldName is attributeCode.toString().
                        for (product in aggregations) {
                            if (product != null) {
                                filterBy.add(
                                    FilterByModel(
                                        label = product.label ?: "",
                                        fieldName = product.attributeCode.toString(),
                                        typeName = product.__typename,
                                        options = product.options?.mapNotNull {
                                            it?.run {
                                                // Each option starts unselected and takes the
                                                // aggregation's attribute code as its field. A
                                                // missing count becomes 0, and value is passed as it
                                                // is, while label defaults to an empty string.
                                                FilterModel(
                                                    label = label ?: "",
                                                    value = value,
                                                    count = count ?: 0,
                                                    field = product.attributeCode.toString(),
                                                    false
                                                )
                                            }
                                        }
                                    )
                                )
                            }
                        }
                    }

                    // The positional order is total count, selected sort, sort options, then
                    // filters. FilterSortFlow fills the same model with null and "relevance" in
                    // the first two positions.
                    val model = ProductListInfoDataModel(
                        totalCount,
                        mSortBy,
                        items,
                        filterBy
                    )

                    // Success needs at least one non-empty list. Example: two valid options with
                    // null aggregations give items of size 2 and filterBy null, so the model is
                    // emitted. Null options with aggregations holding only nulls give null and an
                    // empty list, so DataEmptyError(unknown) is emitted instead.
                    if (!(items.isNullOrEmpty() && filterBy.isNullOrEmpty())) {
                        emit(
                            FlowSuccess(
                                model
                            )
                        )
                    } else {
                        emit(
                            FlowError(
                                error = DataEmptyError(errorCode = ErrorCodes.unknown),
                            )
                        )
                    }


                }

                is GenericError -> {
                    // GenericError shares ErrorCodes.unknown with the empty-data case, while
                    // HttpError below is reported with ErrorCodes.http.
                    emit(
                        FlowError(
                            error = DataEmptyError(errorCode = ErrorCodes.unknown),
                        )
                    )

                }

                is HttpError -> {
                    emit(
                        FlowError(
                            error = DataEmptyError(errorCode = ErrorCodes.http),
                        )
                    )
                }
            }
        }
    }
}

/*
 * Fetches brand names with an Apollo query and emits them as BrandListModel entries, or emits a
 * loading-state error when offline.
 */
package app.catalog2

import app.catalog.model.BrandListModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.common.error.LoadingState
import data.ApiClient
import app.graphql.BrandListQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ItemListFetch(apiClient: ApiClient):Flow<FlowResult> = flow{
    if (!apiClient.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return@flow
    }
    val optionsQuery = BrandListQuery()
    val brandListResponse = apiClient.apolloClient.query(optionsQuery)
        .execute()
    // Null entries are skipped; a missing list yields an empty result
    val response = brandListResponse.data?.getBrandNames?.mapNotNull { item ->
        item?.let {
            // Snake-case response fields map onto the model, for example url_key to urlKey and
            // block_type to targetBlockType.
            BrandListModel(id = it.id , name = it.name, urlKey = it.url_key,
                image = it.image, targetType = it.target_type, targetBlockType = it.block_type,
                targetCategoryId = it.target_category_id)
        }
    } ?: emptyList<BrandListModel>()

    // Once online, success is emitted even when the response carries no data, so callers see an
    // empty list rather than an error.
    emit(FlowSuccess(response))
}

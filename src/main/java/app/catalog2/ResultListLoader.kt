/*
 * Loads the subcategories of one category by id and emits them as ProductMainCategoryModel
 * entries. Offline, generic and HTTP failures emit a FlowError instead.
 */
package app.catalog2

import app.catalog.model.ProductMainCategoryModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.FlowResult
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import data.ApiClient
import app.graphql.CategoryData
import app.graphql.ProductTopCategoryQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ResultListLoader(apiClient: ApiClient, categoryId: Int):Flow<FlowResult> = flow{
    if (!apiClient.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return@flow
    }
    var topBrandsResponse1: List<ProductMainCategoryModel>? = null
    val topBrandsQuery = ProductTopCategoryQuery(categoryId)
    val topBrandsResponse = apiClient.apiGateway.requestCheckoutResult(topBrandsQuery)
    // Each handled response type emits exactly once. The flow ends after that emit.
    when (topBrandsResponse){
        is GenericError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
        }
        is HttpError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.httpError)))
        }
        is ApiSuccess -> {
            // The body is cast to CategoryData and throws on another type. A null entry in the
            // listing still produces a model, with null id and null name. The uid is converted
            // with toInt.
            topBrandsResponse1  = (topBrandsResponse.body as CategoryData).category?.subcategoriesListing?.map { it-> ProductMainCategoryModel(id = it?.uid?.toInt(),brandName=it?.name) }
            // A missing category or listing emits an empty list, not an error.
            emit(FlowSuccess(topBrandsResponse1?: emptyList<ProductMainCategoryModel>()))
        }
    }
}

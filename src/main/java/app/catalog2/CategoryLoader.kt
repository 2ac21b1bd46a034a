/*
 * Loads the category landing page as a flow. When offline it emits a loading-state error and
 * stops. Otherwise it fetches the landing page, decodes its JSON content into block DTOs, and maps
 * them into a three-level model tree of blocks, sub-blocks, and their items and brands. Error
 * responses emit one FlowError and then reach the end with no success, because no landing page was
 * read. An ApiSuccess whose content is absent, not valid JSON or fails to decode emits nothing at
 * all.
 */
package app.catalog2

import app.catalog.model.CategoryListDataModel
import app.catalog.model.CategorySubContentBrandItemModel
import app.catalog.model.CategorySubContentItemsModel
import app.catalog.model.CategorySubContentModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.FlowResult
import app.logging.LoggerHolder
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import data.ApiClient
import app.graphql.CategoryLandingPageData2
import app.graphql.GetCategoriesQuery
import app.payment.config.JsonSettings as jsonFormat
import app.common.isValidJson
import com.dralavel.remote.category.dto.CategoryListInfoItemDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer

internal fun CategoryLoader(apiClient: ApiClient):Flow<FlowResult> = flow{
    // Checked before any request, so an offline device gets exactly one FlowError and no network
    // call is made.
    if (!apiClient.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return@flow
    }
    val categoryResponse = apiClient.apiGateway.fetchCategory(GetCategoriesQuery())
    // Only an ApiSuccess yields a page, and its body is cast to CategoryLandingPageData2, so a
    // body of another type throws here. For any other response the page stays null.
    val categoryLandingPage = (categoryResponse as? ApiSuccess)?.let { (it.body as CategoryLandingPageData2).categoryLandingPage }
    // These branches only emit and do not return. Execution falls through, finds a null page, and
    // emits nothing more.
    if (categoryResponse is GenericError) {
        emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    } else if (categoryResponse is HttpError) {
        emit(FlowError(DataEmptyError(ErrorCodes.httpError)))
    }
    // The landing page content is a JSON string holding the list of blocks
    val ob1 = categoryLandingPage?.content?.let {
       try {
            // Invalid JSON is screened out first, so it becomes null without going through the
            // exception path.
            when (it.isValidJson()) {
                true -> jsonFormat.decodeFromString(ListSerializer(CategoryListInfoItemDto.serializer()), it)
                else -> return@let null
            }
        } catch (e: Exception) {
            // Decoding failures are logged and swallowed, turning the content into null. The inner
            // catch logs a second message if the first log call throws.
            try {
                LoggerHolder.logger.log("fromJsonList Exception ${e.localizedMessage}")
            } catch (e: Exception) {
                LoggerHolder.logger.log("convertToProductListInfoDto   Exception  -  ${e.localizedMessage}")
            }
            null
        }
    }
    // A null decoded list skips the emit entirely. An empty list still emits FlowSuccess with an
    // empty model list.
    ob1?.map {
        CategoryListDataModel(
            blockType = it.blockType,
            title = it.title,
            linkText = it.linkText,
            link = it.link,
            image = it.image,
            subItems = it.content?.filterNotNull()?.map {
                CategorySubContentModel(
                    enable = it.enable,
                    title = it.title,
                    blockType = it.blockType,
                    link = it.link,
                    linkText = it.linkText,
                    items = it.content?.filterNotNull()?.map {
                        CategorySubContentItemsModel(
                            id = it.id,
                            name = it.name,
                            image = it.image,
                            link = it.link,
                            targetCategoryId = it.targetCategoryId,
                            targetBlockType = it.targetBlockType,
                            targetType = it.targetType
                        )
                    },
                    brands = it.brandimage?.filterNotNull()?.map {
                        CategorySubContentBrandItemModel(
                            alt = it.alt,
                            id = it.id,
                            image = it.image,
                            link = it.link,
                            targetCategoryId = it.targetCategoryId,
                            targetBlockType = it.targetBlockType,
                            targetType = it.targetType
                        )
                    }
                )
            })
    }?.let { emit(FlowSuccess(it) )}
}

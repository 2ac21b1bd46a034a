/*
 * Loads the brand page CMS content for a path and emits either a list of mapped CMS blocks or an
 * error state into the collecting flow. It checks connectivity through service.second, runs the
 * query through service.first, then decodes the page's content string as a JSON list of
 * BrandCmsResponse using the shared JsonSettings instance. Each recognised response type leads to
 * exactly one emission; a response of any other type emits nothing.
 */
package app.catalog2

import app.brand.mapping.toCmsBlock

import app.bridge.EventRouter
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.AppUtils
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.CategoryLandingPageData
import app.graphql.GetBrandPageCmsQuery
import app.payment.config.JsonSettings
import com.dralavel.remote.brand.dto.BrandCmsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import app.logging.LoggerHolder

internal suspend fun FlowCollector<Any>.fetchBrands(service: EventRouter, path: String) {
    // When offline, a LoadingState error is emitted and no query is made.
    if (!service.second.isConnected()) {
        emit(FlowError(LoadingState))
        return
    }
    val response = service.first.executeQuery(GetBrandPageCmsQuery(path))
    if (response is ApiSuccess) {
        val categoryLandingPageData2 = (response.body as CategoryLandingPageData).categoryLandingPage
        // Null content, content that fails AppUtils.isValidJson, and any exception thrown while
        // decoding all become null, so a malformed payload ends in the EMPTY error instead of
        // propagating.
        val objList: List<BrandCmsResponse>? = try {
            val json = categoryLandingPageData2?.content
            if (json == null || !AppUtils.isValidJson(json)) null
            else JsonSettings.decodeFromString(
                ListSerializer(BrandCmsResponse.serializer()),
                json
            )
        } catch (e: Exception) {
            try {
                LoggerHolder.logger.error("fromJsonList Exception " + e.localizedMessage)
            } catch (e1: Exception) {
                LoggerHolder.logger.error("convertToIntroResponseItemsDto   Exception  -  " + e1.localizedMessage)
            }
            null
        }
        val cmsDataList = objList?.map {
            it.toCmsBlock()
        }
        // A null list (missing or undecodable content) and a decoded empty list such as "[]" both
        // take the EMPTY branch.
        if (!cmsDataList.isNullOrEmpty()) {
            emit(FlowSuccess(objList?.map { it.toCmsBlock() } ?: emptyList()))
        } else {
            emit(FlowError(DataEmptyError(ErrorCodes.EMPTY)))
        }
    } else if (response is GenericError) {
        // Transport failures map to separate codes, GENERIC or HTTP, and carry no message text.
        emit(FlowError(DataEmptyError(ErrorCodes.GENERIC)))
    } else if (response is HttpError) {
        emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
    }
}

/*
 * Loads the CMS page with the fixed identifier "promotions-app", parses its content string as a
 * JSON array of PromotionCmsResponseDto, and emits the blocks built from it into the calling flow.
 * Connectivity is checked first, and transport failures become FlowError values. Missing,
 * unparseable or empty content is also reported as a FlowError, so the collector receives a
 * FlowSuccess only when at least one block was produced.
 */
package app.catalog2

import network.NetworkMonitor
import app.remote.api.ApiGateway
import app.brand.mapping.toCatalogBlock
import app.common.AppUtils
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.GetBrandPageCmsQuery
import com.dralavel.remote.product.dto.PromotionCmsResponseDto
import data.ApiClient
import app.payment.config.JsonSettings
import app.graphql.CategoryLandingPageData
import app.logging.LoggerHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun FlowCollector<Any?>.PromotionsLoader(repository: ApiClient) {
    if (!(repository.networkMonitor as NetworkMonitor).isInternetAvailable()) {
        // Returning here means no request is made while offline.
        emit(FlowError(LoadingState))
        return
    }
    when (val response =
        (repository.apiGateway as ApiGateway).fetchCartItems(
            GetBrandPageCmsQuery("promotions-app")
        )) {
        is HttpError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.NETWORK_ERROR)))
        }

        is GenericError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.GENERIC_ERROR)))
        }

        is ApiSuccess -> {
            // A null landing page or null content yields null cmsContent, which ends in the error
            // branch below.
            val rawContent = (response.body as CategoryLandingPageData).categoryLandingPage?.content
            val cmsContent: List<PromotionCmsResponseDto>? = rawContent?.let {
                try {
                    // Text that fails the isValidJson check becomes null without an exception;
                    // only decoding errors reach the catch block.
                    if (AppUtils.isValidJson(it)
                    ) JsonSettings.decodeFromString(
                        ListSerializer(PromotionCmsResponseDto.serializer()),
                        it
                    )
                    else null
                } catch (e: Exception) {
                    // A failure while logging the parse error is logged as well
                    try {
                        LoggerHolder.logger.logError("fromJsonList Exception " + e.localizedMessage)
                    } catch (e1: Exception) {
                        LoggerHolder.logger.logError("convertToPromotionCmsContentDto   Exception  -  " + e1.message)
                    }
                    // A parse failure is turned into null, so the exception does not escape the
                    // collector.
                    null
                }
            }
            val contentViewItems = cmsContent?.map { it.toCatalogBlock() }
            // A successful response whose content is missing, invalid, fails to decode, or is an
            // empty array ends here as NETWORK_ERROR; otherwise the DTOs are mapped again with
            // toCatalogBlock for the success value.
            if (contentViewItems.isNullOrEmpty()) emit(
                FlowError(
                    DataEmptyError(ErrorCodes.NETWORK_ERROR)
                )
            )
            else
                emit(FlowSuccess(cmsContent?.map { it.toCatalogBlock() } ?: emptyList()))
        }

    }

}

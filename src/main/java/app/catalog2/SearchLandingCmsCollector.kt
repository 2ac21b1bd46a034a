/*
 * Loads search landing content through the API gateway and emits one value into the caller's flow
 * collector. Without a connection it emits a no-network error. Otherwise the response's content
 * string is decoded as a JSON list of item DTOs, and each DTO is mapped to a landing block. A
 * non-empty block list is emitted as success, while empty or undecodable content, a generic error
 * and an HTTP error each emit a different error code.
 */
package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.AppUtils
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.brand.mapping.SearchLandingMapper
import app.graphql.SearchPageCmsQuery
import app.graphql.CategoryLandingPageData3
import app.logging.LoggerHolder
import app.payment.config.PaymentConstants
import data.ApiClient as ProductRepositoryImpl
import com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

/**
 * Collector for search landing CMS content.
 *
 * Fetches CMS content for the search landing page and transforms it into landing blocks.
 */
class SearchLandingCmsCollector(private val apiClient: ProductRepositoryImpl) {

    suspend fun collect(collector: FlowCollector<Any>) {
        if (!apiClient.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState.NO_NETWORK))
            return
        }

        with(apiClient.apiGateway) {
            val query = SearchPageCmsQuery()
            val response =  fetchShippingAddress(query)
            when (response) {
                is ApiSuccess -> {
                    // The success body is cast to CategoryLandingPageData3, and a body of any
                    // other type throws ClassCastException out of collect.
                    val categoryLandingPage = (response.body as CategoryLandingPageData3).categoryLandingPage
                    val contentDto: List<SearchLandingCmsResponseItemDto>? = categoryLandingPage?.content?.let {
                        try {
                            // Content failing the validity check yields null instead of being
                            // decoded, which later leads to the EMPTY_DATA error.
                            if (AppUtils.isValidJson(it)) {
                                PaymentConstants.json.decodeFromString(ListSerializer(SearchLandingCmsResponseItemDto.serializer()), it)
                            } else null
                        } catch (e: Exception) {
                            // Any decode exception is logged and turned into null, so malformed
                            // JSON ends in the same EMPTY_DATA error as missing content.
                            try {
                                LoggerHolder.logger.error("fromJsonList Exception ${e.localizedMessage}")
                            } catch (ex: Exception) {
                                LoggerHolder.logger.error("convertToSearchCmsContentDto   Exception  -  ${ex.message}")
                            }
                            null
                        }
                    }

                    val mapped = contentDto?.map { SearchLandingMapper.toLandingBlock(it) }
                    // A null page, null content or an empty decoded list all reach EMPTY_DATA; for
                    // example, content "[]" decodes to an empty list.
                    if (!mapped.isNullOrEmpty()) {
                        collector.emit(FlowSuccess(mapped))
                    } else {
                        collector.emit(FlowError(DataEmptyError(ErrorCodes.EMPTY_DATA)))
                    }
                }

                is GenericError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.GENERIC_ERROR)))
                is HttpError    -> collector.emit(FlowError(DataEmptyError(ErrorCodes.HTTP_ERROR)))
            }
        }
    }
}

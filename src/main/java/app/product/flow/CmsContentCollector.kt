/*
 * Fetches a CMS block, parses its JSON content into reward item DTOs, maps them to blocks and
 * emits the list. It emits a FlowError when the request fails or nothing usable comes back. The
 * connectivity check runs first, so offline callers get LoadingState without any request. Parsing
 * problems are logged and turned into null rather than thrown, so they end as an error emission
 * instead of an exception.
 */
package app.product.flow

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.payment.config.JsonSettings as AppJson
import app.logging.LoggerHolder as AppLogger
import app.common.AppUtils
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetGeneralCmsQuery
import app.graphql.GetCommonCmsData
import cms.mapping.CmsMapper
import com.dralavel.remote.account.dto.CaldezaCmsResponseItemDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import com.apollographql.apollo3.api.Optional

suspend fun FlowCollector<Any?>.collectCmsContent(
    repository: ShopRepository
) {

    // Offline short-circuit: LoadingState is emitted and the function returns before the API is
    // touched.
    if (!repository.auth.isConnected()) {
        emit(FlowError(LoadingState))
        return@collectCmsContent
    }

    // The CMS block is always requested by the fixed identifier "caldeza-reward-dashboard".
    val response = repository.api.fetchSearch(
        query = GetGeneralCmsQuery(
            identifier = Optional.Present("caldeza-reward-dashboard")
        )
    )

    when (response) {

        is GenericError -> {

            emit(
                FlowError(
                    DataEmptyError(
                        ErrorCodes.genericError
                    )
                )
            )
        }

        is HttpError -> {

            // Unlike the GenericError branch, HTTP failures carry ErrorCodes.serverError, so the
            // two kinds of failure surface with different codes.
            emit(
                FlowError(
                    DataEmptyError(
                        ErrorCodes.serverError
                    )
                )
            )
        }

        is ApiSuccess -> {

            val cms = (response.body as GetCommonCmsData).commonCms

            // The CMS content is a JSON array of reward items; invalid or unparsable JSON yields null
            val dtoList: List<CaldezaCmsResponseItemDto>? =
                cms?.content?.let { json ->
                    try {
                        // Content that fails the validity check becomes null without an exception.
                        // Content that passes but does not match the DTO list shape throws during
                        // decoding and is caught below.
                        if (AppUtils.isValidJson(json)) {
                            AppJson.decodeFromString(
                                ListSerializer(CaldezaCmsResponseItemDto.serializer()),
                                json
                            )
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // The logging is itself wrapped in a try, so a failure while logging falls
                        // back to a second log line and the result is still null.
                        try {
                            AppLogger.error("fromJsonList Exception " + e.localizedMessage)
                        } catch (e1: Exception) {
                            AppLogger.error("convertToCmsContentDto   Exception  -  " + e1.message)
                        }
                        null
                    }
                }

            // Items whose mapping returns null are dropped, and a null DTO list becomes an empty
            // list. For example, three DTOs with one unmappable item give two blocks.
            val blocks =
                dtoList
                    ?.mapNotNull { with(CmsMapper) { it.toBlock() } }
                    .orEmpty()

            // An empty result is reported as a generic error rather than an empty success, whether
            // it comes from missing content, bad JSON or every item failing to map.
            if (blocks.isNotEmpty()) {
                emit(FlowSuccess(blocks))
            } else {
                emit(
                    FlowError(
                        DataEmptyError(
                            ErrorCodes.genericError
                        )
                    )
                )
            }
        }

        else -> Unit
    }
}

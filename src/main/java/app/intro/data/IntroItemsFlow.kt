/*
 * Loads intro content for one key through a GraphQL CMS query and emits one result to the caller's
 * collector. collectItems checks connectivity first. It then runs the query through the
 * repository's error mapper and decodes the returned content string as a JSON list of item DTOs.
 * If that list has items, it emits the first item's description wrapped in FlowSuccess; otherwise,
 * and for GenericError and HttpError results, it emits a FlowError. The class keeps no mutable
 * state, and each call makes at most one request.
 */
package app.intro.data

import kotlinx.coroutines.flow.FlowCollector
import app.bridge.ContentRepository
import com.dralavel.remote.general.dto.GeneralCmsDtoItemDto
import app.common.AppUtils.isValidJson
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetCommonCmsData
import app.graphql.GetGeneralCmsQuery
import kotlinx.serialization.builtins.ListSerializer
import app.logging.LoggerHolder
import app.payment.config.JsonSettings
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import com.apollographql.apollo3.api.Optional

class IntroItemsFlow(
    val repository: ContentRepository,
    val introKey: String
) {
    suspend fun collectItems(
        collector: FlowCollector<Any?>
    ) {
        // Without a connection no request is made: LoadingState is emitted as the error and the
        // call returns early.
        if (!repository.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        when (val result = repository.apolloErrorMapper.executeMutation(
            GetGeneralCmsQuery(Optional.Present(introKey))
        )) {
            is ApiSuccess -> {
                // commonCms or its content may be null; either case leaves the decoded list null,
                // which ends in the emptyItemModel error below.
                val commonCms = (result.body as GetCommonCmsData).commonCms

                var convertToIntroResponseItemsDto: List<GeneralCmsDtoItemDto>? = null
                val rawContent = commonCms?.content

                if (rawContent != null) {
                    convertToIntroResponseItemsDto = try {
                        val cleanedString = rawContent

                        // Content that fails isValidJson is treated like missing content instead
                        // of being handed to the decoder.
                        if (isValidJson(cleanedString)) {
                            val decodedList = JsonSettings.decodeFromString(
                                ListSerializer(GeneralCmsDtoItemDto.serializer()),
                                cleanedString
                            ) as List<GeneralCmsDtoItemDto>?

                            decodedList
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // Any decode failure is logged and turned into null; a failure inside
                        // logging is caught by the nested handler and logged again, so neither
                        // escapes collectItems.
                        try {
                            LoggerHolder.logger.log("fromJsonList Exception ${e.localizedMessage}")
                        } catch (loggingException: Exception) {
                            LoggerHolder.logger.log("convertToIntroResponseItemsDto   Exception  -  ${loggingException.localizedMessage}")
                        }
                        null
                    }
                }

                // Only the first decoded item is read. For example, a list of three items whose
                // first has no content yields "", which is still emitted as success because the
                // list itself is non-empty.
                val content = if (!convertToIntroResponseItemsDto.isNullOrEmpty()) {
                    convertToIntroResponseItemsDto
                        .first()
                        .content
                        ?.contentDescription
                        .orEmpty()
                } else {
                    ""
                }

                // A decoded empty list, such as from "[]", is handled the same as missing or
                // undecodable content and yields emptyItemModel.
                if (convertToIntroResponseItemsDto.isNullOrEmpty()) {
                    collector.emit(
                        FlowError(
                            DataEmptyError(ErrorCodes.emptyItemModel)
                        )
                    )
                } else {
                    collector.emit(FlowSuccess(content))
                }
            }

            is GenericError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.emptyItemModel)))
            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.errorModel)))
        }
    }
}

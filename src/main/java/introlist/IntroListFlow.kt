/*
 * Loads the mobile intro list as a cold flow that emits at most one result per collection. It
 * checks connectivity, then runs the intro query through the repository's API client. It decodes
 * the returned JSON string into DTOs and maps them to UI items. Offline, empty, unparsable and
 * server failures become FlowError values.
 */
package introlist

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.AppUtils
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetMobileIntroQuery
import app.graphql.MobileIntroData
import app.payment.config.JsonSettings
import com.dralavel.remote.intro.dto.IntroListResponseDto
import intro.toIntroUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import app.logging.LoggerHolder
import repository.IntroRepository

fun IntroListFlow(
    repository: IntroRepository
): Flow<Any> = flow {


    // When offline, it emits FlowError carrying LoadingState and ends without calling the API.
    if (!repository.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return@flow
    }


    val result = repository.apiClient.executeWatch(
        query = GetMobileIntroQuery()
    )

    when (result) {
        is ApiSuccess -> {
            // The cast assumes a successful body is MobileIntroData, and it sits outside the try
            // blocks, so a mismatched body throws to the collector.
            val resultList = (result.body as MobileIntroData).mobileIntro

            // Null content, JSON rejected by isValidJson, and decode exceptions (which are logged)
            // all yield null, so they reach the noData branch below instead of failing the flow.
            val convertedItems = resultList?.content?.let { json ->
                try {
                    try {
                        if (AppUtils.isValidJson(json)) {
                            JsonSettings.decodeFromString(
                                ListSerializer(IntroListResponseDto.serializer()),
                                json
                            )
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        LoggerHolder.logger.let { it.log("fromJsonList Exception " + e.localizedMessage) }
                        null
                    }
                } catch (e: Exception) {
                    LoggerHolder.logger.let { it.log("convertToIntroResponseItemsDto   Exception  -  " + e.message) }
                    null
                }
            }
            val introList = convertedItems?.map(IntroListResponseDto::toIntroUi)

            // An empty decoded list is treated the same as null and reported as noData.
            if (!introList.isNullOrEmpty()) {

                emit( FlowSuccess(convertedItems?.map(IntroListResponseDto::toIntroUi) ?: emptyList()))

            } else {
                val error = DataEmptyError(
                    ErrorCodes.noData
                )
                emit(FlowError(error))
            }
        }

        is GenericError -> {
            // GenericError and HttpError both map to serverError, so collectors cannot tell them
            // apart; any other result type emits nothing and the flow completes empty.
            val error = DataEmptyError(
                ErrorCodes.serverError
            )
            emit(FlowError(error))
        }


        is HttpError -> {
            val error = DataEmptyError(
                ErrorCodes.serverError
            )
            emit(FlowError(error))
        }

        else -> {}
    }
}

/*
 * Loads the notification list and sends one result to the collector: either an error or a success
 * carrying a list of NotificationModel. The connectivity check comes first, and then the API call.
 * On success, the page content is a JSON string that the private String extension decodes into
 * DTOs and maps to models. Decode failures are logged and then swallowed. Because of this,
 * malformed content reaches the collector as an empty list, not as an error.
 */
package app.product.flow

import app.account.model.NotificationModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.NotificationDataQuery
import app.graphql.NotificationPageResponse
import com.dralavel.remote.account.dto.NotificationResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import app.common.AppUtils
import app.payment.config.JsonSettings as json
import app.logging.LoggerHolder.logger

internal class NotificationItemsFlow(private val repository: ShopRepository) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // Without a network connection a LoadingState (no internet) error comes, and no request is made.
        if (!repository.auth.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // GenericError and HttpError both become DataEmptyError with the default code. Any other
        // result type falls into the empty else branch, so the collector gets no value at all.
        when (val promoBanner = repository.api.getNotifications(NotificationDataQuery())) {
            is GenericError, is HttpError -> collector.emit(
                FlowError(DataEmptyError(ErrorCodes.DEFAULT_ERROR))
            )

            is ApiSuccess -> {
                // The cast assumes the success body is a NotificationPageResponse. Any other body
                // type throws here, outside the try block in toModel.
                val data = promoBanner.body as NotificationPageResponse
                val mutatedData = data.notificationPage?.content?.toModel()
                // A null page, null content, skipped decode or failed decode all end up as an
                // empty list, so the collector cannot tell them apart from having no
                // notifications.
                collector.emit(FlowSuccess(mutatedData ?: emptyList()))
            }

            else -> {}
        }
    }


    // The notification content arrives as a JSON string holding a list of responses
    private fun String.toModel(): List<NotificationModel?>? {
        // This stays null unless decoding succeeds, and a null here makes toModel return null.
        var notificationsResponse: List<NotificationResponseDto>? = null
        try {
            // Content that fails the validity check skips decoding without any log entry.
            if (AppUtils.isValidJson(this)) {
                val jsonConfig = json
                notificationsResponse =
                    jsonConfig.decodeFromString(
                        ListSerializer(NotificationResponseDto.serializer()),
                        this
                    )
            }
        } catch (exception: Exception) {
            // If logging the decode failure throws, the inner catch logs the new exception's
            // message instead, so nothing escapes toModel.
            try {
                logger.log(
                    "fromJsonList Exception " +
                            exception.localizedMessage
                )
            } catch (exception: Exception) {
                logger.log(
                    "convertToIntroResponseItemsDto   " +
                            "Exception  -  ${exception.message}"
                )
            }
        }

        // Only the first response's content is used. Null entries still yield a model with null
        // fields, and every item starts unchecked.
        val mutatedData = notificationsResponse?.firstOrNull()?.content?.map {
            NotificationModel(
                id = it?.attribute,
                title = it?.text,
                subText = it?.context,
                isChecked = false,
            )
        }
        val notifications = mutatedData
        // The result is null when decoding was skipped or failed, when the decoded list is empty,
        // or when the first response has null content.
        return notifications
    }
}

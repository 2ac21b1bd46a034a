/*
 * Fetches the notification list and emits it as a NotificationListModel of title, total count and
 * mapped items, or a FlowError on failure. Offline callers get LoadingState before any request is
 * made. Request and HTTP failures both map to the generic error code. The item list is built
 * before the null check on the list itself, and a null list ends the flow without any emission.
 */
package app.product.flow

import app.account.model.NotificationItemModel
import app.account.model.NotificationListModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetNotificationListQuery
import app.graphql.WacNotificationsData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.collectRewardsSummary(
    repository: ShopRepository
) {

    // Without a network connection a LoadingState (no internet) error comes, and no request is sent.
    if (!repository.auth.isConnected()) {
        emit(FlowError(LoadingState))
        return@collectRewardsSummary
    }

    val response = repository.api.fetchMedia(
        query = GetNotificationListQuery()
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

            // HTTP failures are not distinguished from request errors; both yield
            // ErrorCodes.genericError.
            emit(
                FlowError(
                    DataEmptyError(
                        ErrorCodes.genericError
                    )
                )
            )
        }

        is ApiSuccess -> {

            val notifications =
                (response.body as WacNotificationsData).wacNotificationsList

            // Null entries are skipped by mapNotNull. A null items field leaves items null rather
            // than empty, and that null is passed on to the model unchanged.
            val items =
                notifications?.items?.mapNotNull { item ->

                    item?.let {
                        // orderItemCount is converted with toInt(), and the response's linkType
                        // becomes the model's type field.
                        NotificationItemModel(
                            itemCount = it.orderItemCount?.toInt(),
                            id = it.id,
                            date = it.date,
                            image = it.image,
                            incrementId = it.incrementId,
                            linkId = it.linkId,
                            name = it.name,
                            shortDescription = it.shortDescription,
                            type = it.linkType
                        )
                    }
                }

            // When wacNotificationsList is null, nothing is emitted, so the collector sees the
            // flow complete with neither a success nor an error.
            notifications?.let {

                emit(
                    FlowSuccess(
                        NotificationListModel(
                            title = it.title,
                            totalCount = it.total_count,
                            items = items
                        )
                    )
                )
            }
        }

        else -> Unit
    }
}

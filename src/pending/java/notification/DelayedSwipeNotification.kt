package notification

import compose.MutableState
import coroutines.Delays
import app.account.model.NotificationItemModel

// Reports a swipe on the target item after a short delay, if it is still the swiped one.
class DelayedSwipeNotification(
    private val target: NotificationItemModel,
    private val eventHandler: (SwipeNotification) -> Unit,
    private val state: MutableState<String?>,
) {
    suspend operator fun invoke() {
        // Reports nothing unless the target item is the swiped one.
        if (state.value != target.id) return
        Delays.delay(400L)
        // Reports nothing if another item was swiped or the swipe was cleared meanwhile.
        if (state.value != target.id) return
        val notificationId = state.value!!
        eventHandler(SwipeNotification(notificationId))
    }
}

package bookings

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import state.ScreenState

// The state and intents of amazon/billing/BookingComposables.kt's BookingScreenContent (the names it calls); no
// route shows a booking and no view model fills them.

/** The bookings' pages (null: none asked yet) and the screen's state. */
data class BookingsViewState(val pagingData: Flow<PagingData<Any>>?, val screenState: ScreenState)

sealed class BookingsIntent {
    /** Load the bookings again (the empty list's retry). */
    object Refresh : BookingsIntent()
}

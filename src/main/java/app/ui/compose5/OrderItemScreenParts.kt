package app.ui.compose5

import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import snackbar.SnackbarMessage
import java.util.WeakHashMap

// What the first commit's return items and points history screens read of their view models under their own names.

private val returnItemEvents = WeakHashMap<ReturnItemListViewModel, Flow<NavigateToReturnRequestScreen>>()

/** The return items screen's event: the items chosen, to be returned (one flow per view model). */
val ReturnItemListViewModel.events: Flow<NavigateToReturnRequestScreen>
    get() = synchronized(returnItemEvents) { returnItemEvents.getOrPut(this) { eventFlow.filterIsInstance<NavigateToReturnRequestScreen>() } }

/** The points history view model's events (it sends none that the screen acts on). */
val TransactionsHistoryViewModel.events: Flow<Any> get() = eventFlow

/** The view model's snackbar message (the screens read it as a state's value). */
val SnackbarMessage?.value: SnackbarMessage? get() = this

package app.ui.compose5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import app.compose.CollectEvents as ObserveAsEvents
import returns.ReturnItemListBody
import returns.ReturnItemListTopBar
import snackbar.SnackbarMessage
import transactions.TransactionsHistoryBody
import transactions.TransactionsHistoryTopBar

// The first commit's return items and points history screens (moved out of OrderItemComposables.kt, whose other
// parts still wait in src/pending/java).
@Composable
fun ReturnItemListScreen(modifier: Modifier = Modifier, navigateToHome: () -> Unit, navigateUp: () -> Unit,
                         navigateToFAQScreen: (orderNumber: String, itemId: String) -> Unit,
                         navigateToReturnRequest : (orderId: String, orderedItems: List<*>, orderIncrementId: String)->Unit) {
    val itemListViewModel = hiltViewModel<ReturnItemListViewModel>()
    val uiState by itemListViewModel.uiState.collectAsStateWithLifecycle()
    // Every event from the view model triggers navigation to the return request, carrying the
    // order's id, the items chosen and the order's number.
    ObserveAsEvents(itemListViewModel.events) { event ->
        navigateToReturnRequest(event.orderId, event.orderedItems.orEmpty(), event.orderIncrementId)
    }
    Scaffold(
        modifier = modifier,
        topBar = { ReturnItemListTopBar(navigateUp, navigateToFAQScreen, navigateToHome) }
    ) { paddingValues ->
        ReturnItemListBody(paddingValues, itemListViewModel, uiState, navigateUp)
    }
}
@Composable
fun TransactionsHistoryScreen(
    navigateUp: () -> Unit,
    parentPaddingValues: PaddingValues
) {
    val viewModel: TransactionsHistoryViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Events are collected with an empty handler, so each one is consumed and dropped.
    ObserveAsEvents(viewModel.events) { }
    Scaffold(
        modifier = Modifier.padding(parentPaddingValues),
        topBar = { TransactionsHistoryTopBar(navigateUp) }
    ) { paddingValues ->
        TransactionsHistoryBody(paddingValues, viewModel, uiState)
    }
    // This sits outside the Scaffold. It shows the view model's current snackbar value and passes
    // the dismiss callback through.
    SnackbarMessage(viewModel.snackbar.value, viewModel::dismissSnackbar)
}

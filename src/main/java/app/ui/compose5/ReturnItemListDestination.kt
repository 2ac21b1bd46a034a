package app.ui.compose5

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.CollectEvents
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel

/**
 * The return-items screen (ReturnListItemScreen: arg_order_id, arg_order_increment_id): the
 * order's returnable items of ReturnItemListViewModel, selected by tapping; continue hands the
 * order id, the selected items and the order number to [navigateToReturnRequest]. [navigateToFaq]
 * is the graph's help callback, which no event of the view model leads to.
 */
@Composable
fun ReturnItemListDestination(
    modifier: Modifier?,
    navigateToHome: () -> Unit,
    navigateUp: () -> Unit,
    navigateToFaq: (Any?, Any?, Any?) -> Unit,
    navigateToReturnRequest: (String, List<*>, String) -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val viewModel: ReturnItemListViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        if (event is NavigateToReturnRequestScreen) {
            navigateToReturnRequest(event.orderId, event.orderedItems.orEmpty(), event.orderIncrementId)
        }
    }
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateUp, Modifier.testTag("return_items_back")) { Text("<") }
            TextButton(onClick = navigateToHome, Modifier.testTag("return_items_home")) { Text("Home") }
        }
        LazyColumn(Modifier.weight(1f)) {
            items(state.orderedItems.orEmpty().filterNotNull()) { item ->
                val selected = state.selectedItems.orEmpty().contains(item)
                Text((if (selected) "[x] " else "[ ] ") + item.productName.orEmpty(),
                    Modifier.fillMaxWidth().clickable { viewModel.handleIntent(ItemClick(item)) }.padding(8.dp).testTag("return_item"))
            }
        }
        Button(
            onClick = { viewModel.handleIntent(ContinueClick(state.selectedItems)) },
            Modifier.fillMaxWidth().testTag("return_items_continue"),
            enabled = !state.selectedItems.isNullOrEmpty(),
        ) { Text("Continue") }
    }
}

package ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.CollectEvents
import com.dralavel.order.presentation.viewmodel.ReturnCompletedViewModel
import profile.ProfilePage
import profile.screenViewModel
import returncompleted.NavigateBack
import returncompleted.NavigateToOrderDetail
import returncompleted.OrderDetailClick
import returncompleted.ReturnCompletedBackClick

/**
 * return_completed_screen (ProfileDestinationLambda 9), under the name and parameters that the first commit's
 * ReviewComposableWrapper (kind 1) calls: the return's number and products; back ([setHasUnsavedChanges]), home
 * ([onRatingChange]), my orders ([onContentChanged]) and the order's page ([onClick], given the order's id). The
 * route passes them in that order, as the first commit's does; the wrapper types [onClick] as (ReviewAction) -> Unit,
 * the route hands it a (Any?) -> Unit.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ReturnCompletedScreen(
    padingValues: PaddingValues,
    setHasUnsavedChanges: () -> Unit,
    onRatingChange: () -> Unit,
    onContentChanged: () -> Unit,
    onClick: (ReviewAction) -> Unit,
) {
    val viewModel: ReturnCompletedViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            NavigateBack -> setHasUnsavedChanges()
            is NavigateToOrderDetail -> (onClick as (Any?) -> Unit)(event.orderId)
            else -> Unit
        }
    }
    ProfilePage("return_completed", "Return requested", padingValues, { viewModel.onEventReceived(ReturnCompletedBackClick) }, onRatingChange, state.loading) {
        Text("Return ${state.returnId.orEmpty()}  Order ${state.orderId.orEmpty()}")
        state.orderProducts.orEmpty().forEach { Text(it.productName.orEmpty()) }
        Button(onClick = { viewModel.onEventReceived(OrderDetailClick) }, Modifier.fillMaxWidth().testTag("return_order_detail")) { Text("Order details") }
        TextButton(onClick = { onContentChanged() }) { Text("My orders") }
    }
}

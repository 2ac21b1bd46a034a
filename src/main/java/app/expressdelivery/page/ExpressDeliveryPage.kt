/*
 * Renders the express delivery screen from the view model's published state: a back row and title,
 * a spinner while loading, then the order status, item names, arrival text and subtotal, and an
 * instruction row that can open an inline editor. Editing, saving and clearing the instruction are
 * all sent to the view model as events, and the screen redraws from the state it publishes back.
 * Only whether the editor is open is kept locally.
 */
package app.expressdelivery.page

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.expressdelivery.ui.SaveButtonClick
import app.expressdelivery.ui.UpdateInstructionValue
import app.text.AppTypography
import app.ui.screen.InstructionRow
import com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel
import contract.ClearInstructionText
import app.delivery.OrderProgress
import com.dralavel.com.R

/**
 * express_delivery_screen (NavDestinationLambda's case 23): the express delivery's status, items and total, and
 * the first commit's instructions row (InstructionRow): add an instruction for the delivery partner, save it,
 * remove it.
 */
@Composable
fun ExpressDeliveryPage(parentPaddingValues: PaddingValues, navigateUp: () -> Unit) {
    // The view model comes from the hosting activity's default factory, so LocalContext must be a
    // ComponentActivity; any other context makes this cast throw.
    val viewModel: ExpressDeliveryViewModel = viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
    // Collection pauses while the lifecycle is below started, and the latest state is picked up
    // again on resume.
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    // The open editor survives recomposition but not a configuration change, because remember, not
    // rememberSaveable, holds it.
    val editing = remember { mutableStateOf(false) }
    val details = state.expressDeliveryDetails
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).verticalScroll(rememberScrollState()).testTag("express_delivery")) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = navigateUp, Modifier.testTag("express_delivery_back")) { Text("<") }
            Text(stringResource(app.R.string.express_delivery_title), Modifier.weight(1f), style = AppTypography.titleStyle)
        }
        // The spinner sits above the details rather than replacing them, so earlier details stay
        // visible while loading.
        if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The status under the names the first commit's express cards give it (DeliveryTrackingContent: placed, packed, in transit, delivered).
            details.orderStatus?.let { status ->
                val label = when (status) {
                    // Only packing, out for delivery and delivered get their own labels, and every
                    // other status shows as placed; for example, OUT_FOR_DELIVERY shows the
                    // in-transit string.
                    OrderProgress.PACKING -> R.string.order_status_packed
                    OrderProgress.OUT_FOR_DELIVERY -> R.string.order_status_in_transit
                    OrderProgress.DELIVERED -> R.string.order_status_delivered
                    else -> R.string.order_status_placed
                }
                Text(stringResource(label), style = AppTypography.titleStyle)
            }
            // A null list and any null items are dropped, and an item with no name shows as an
            // empty line.
            details.items.orEmpty().filterNotNull().forEach { Text(it.name.orEmpty(), style = AppTypography.bodyStyle) }
            details.estimatedArrival?.let { Text(it, style = AppTypography.bodyStyle) }
            // The subtotal is shown, formatted with the store currency, whenever it is non-null, a
            // zero subtotal included.
            details.subTotal?.let { Text(formatting.formatPrice(LocalContext.current, it), style = AppTypography.titleStyle) }
        }
        // The edit callback only opens the local editor, while clearing goes straight to the view
        // model as ClearInstructionText.
        InstructionRow(details, { editing.value = true }, state.deliveryInstructionText) { viewModel.onEventReceived(ClearInstructionText) }
        if (editing.value) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The field shows state.deliveryInstruction, and each keystroke goes to the view
                // model as UpdateInstructionValue, so typed text appears only once the view model
                // publishes it back.
                OutlinedTextField(state.deliveryInstruction, { viewModel.onEventReceived(UpdateInstructionValue(it.text)) }, Modifier.fillMaxWidth().testTag("express_instruction"))
                // Saving sends the text currently held in state and then closes the editor
                // locally, whatever the save's outcome.
                Button(
                    onClick = { viewModel.onEventReceived(SaveButtonClick(state.deliveryInstruction.text)); editing.value = false },
                    Modifier.fillMaxWidth().testTag("express_save"),
                ) { Text(stringResource(app.R.string.save)) }
            }
        }
    }
}

/*
 * Draws an order's details page from its view model's state and routes the view model's events.
 * OrderDetailScreen gets the view model through the activity's default factory and collects its
 * public state. It hands each NavigationEvent from the event flow to a handler built from the
 * navigation callbacks, and sends item actions back to the view model as OrderEvent. The page
 * shows a spinner while loading, the error's messages on ErrorStatus, and on ContentStatus a lazy
 * list of the id row, five sections, the summary and a link row. OrderIdRow and OrderSummary only
 * read the OrderDetailsModel they are given.
 */
package app.download.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.error.ErrorInfo
import app.compose.CollectEvents
import app.text.AppColors
import app.text.AppTypography
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.ui.screen.CartScreens
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import order.model.OrderDetailsModel
import status.ContentStatus
import status.ErrorStatus

/**
 * order_detail (the profile graph's case 7): the order's number, its delivery sections as the first commit draws
 * them (DownloadSectionLambda: express, standard, seven-day and store pick-up items with their timelines and
 * actions, then the invoice and reorder row), its address and prices; the review sheet of an item. The view
 * model's navigation events go to the first commit's OrderDetailEventHandler (cancel, return, review, live
 * tracking on the cached Flutter engine).
 */
@Composable
fun OrderDetailScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Any?,
    navigateToReturnItems: (Any?, Any?, Any?) -> Unit,
    navigateToPolicy: (Any?, Any?) -> Any,
    navigateToCancelOrder: (Any?, Any?) -> Any,
    navigateToWriteReview: (Any?) -> Unit,
    navigateToHome: () -> Any?,
    navigateToCart: () -> Any?,
) {
    val context = LocalContext.current
    // LocalContext must itself be a ComponentActivity; any other context, a wrapping one included,
    // makes this cast throw ClassCastException.
    val viewModel: OrderDetailViewModel = viewModel(factory = (context as ComponentActivity).defaultViewModelProviderFactory)
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the page.
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    // The handler is rebuilt on every recomposition. The cancel callback is wrapped so its Any
    // result is dropped, and the handler's retry path reloads the order through
    // viewModel.refresh().
    val onEvent = OrderDetailEventHandler({ product, orderId -> navigateToCancelOrder(product, orderId) }, navigateToReturnItems, navigateToWriteReview, context) { viewModel.refresh() }
    // Only NavigationEvent values reach the handler; any other event on the flow is ignored here.
    CollectEvents(viewModel.eventFlow) { event -> if (event is NavigationEvent) onEvent(event) }
    theme.colors.Snackbar(viewModel.snackbar, viewModel::clearSnackbar)
    // Item parts send their actions as Any. The cast throws if one of them is not an OrderEvent.
    val onItemAction: (Any) -> Unit = { action -> viewModel.onEventReceived(action as OrderEvent) }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).testTag("order_detail")) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { navigateUp() }, Modifier.testTag("order_detail_back")) { Text("<") }
            // When orderId is null, the title shows the label followed by a trailing space.
            Text("${stringResource(app.R.string.order_number)} ${state.orderDetails.orderId.orEmpty()}", Modifier.weight(1f), style = AppTypography.titleStyle)
            TextButton(onClick = { navigateToHome() }) { Text(stringResource(app.R.string.home)) }
        }
        // The spinner sits above the content and does not replace it, so it can show together with
        // a loaded or failed order.
        if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        // Any status other than ErrorStatus or ContentStatus draws nothing below the header.
        when (val status = state.contentViewState) {
            // An order that could not be loaded (a guest's number and mobile that match no order ...): the cause.
            is ErrorStatus -> (status.error as? ErrorInfo)?.details?.let { error ->
                listOfNotNull(error.title, error.message).distinct().forEach { message ->
                    Text(
                        if (message is ResourceMessage) context.getString(message.resId) else (message as StringText).value,
                        Modifier.padding(16.dp).testTag("order_detail_error"),
                    )
                }
            }
            // weight(1f) gives the list the column's remaining height under the header row, so the
            // list scrolls inside it.
            ContentStatus -> LazyColumn(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                item { OrderIdRow(state.orderDetails) }
                // The first commit's sections: 0 express, 1 standard, 2 seven-day, 3 store pick-up, 4 the order's details.
                (0..4).forEach { section -> item { DownloadSectionLambda(state, onItemAction, section)(this) } }
                // The summary comes after all five sections, so it sits at the end of the list.
                item { OrderSummary(state.orderDetails) }
                item {
                    Row(Modifier.padding(horizontal = 8.dp)) {
                        // The policy screen is opened with a fixed title and page key, not with
                        // values from the order.
                        TextButton(onClick = { navigateToPolicy("Refund Policy", "refund-policy") }) { Text(stringResource(app.R.string.cancellation_and_returns)) }
                        TextButton(onClick = { navigateToCart() }) { Text(stringResource(app.R.string.cart)) }
                    }
                }
            }
            else -> Unit
        }
        // The review sheet of an item (ReviewClicked): the first commit's rating form.
        if (state.showRatingBottomSheet) CartScreens.renderScreen(viewState = state, uiIntent = viewModel::onEventReceived)
    }
}

/** The order's number and status (the first commit's order-id row). */
@Composable
private fun OrderIdRow(order: OrderDetailsModel) {
    Column(Modifier.fillMaxWidth().background(AppColors.sectionBackground).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("${stringResource(app.R.string.order_id_label)} ${order.orderId}", style = AppTypography.baseStyle.copy(color = AppColors.textColor, fontSize = 14.sp))
        // Null parts are dropped and the rest are joined with two spaces. For example, status
        // "Shipped", label "Placed on" and a null date give "Shipped  Placed on".
        Text(listOfNotNull(order.status, order.orderPlacedLabel, order.orderPlacedDate).joinToString("  "), style = AppTypography.captionStyle)
    }
}

/** The order's delivery address, its prices and the total it was placed for. */
@Composable
private fun OrderSummary(order: OrderDetailsModel) {
    val context = LocalContext.current
    Column(
        Modifier.fillMaxWidth().background(AppColors.sectionBackground).padding(horizontal = 16.dp, vertical = 12.dp).testTag("order_summary"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // When the order has no shipping address, the whole address block, heading included, is
        // skipped.
        order.shippingAddressModel?.let { address ->
            Text(stringResource(app.R.string.address_txt), style = AppTypography.titleStyle)
            Text(listOfNotNull(address.firstName, address.lastName).joinToString(" "), style = AppTypography.bodyStyle)
            // A blank street is dropped along with null parts. For example, street " ", area "A",
            // city "B" and a null region give "A, B".
            Text(listOfNotNull(address.street.takeIf { it.isNotBlank() }, address.area, address.city, address.region).joinToString(", "), style = AppTypography.bodyStyle)
            address.mobileNumber?.let { Text(it, style = AppTypography.bodyStyle) }
        }
        // A null price list draws no rows; each remaining entry becomes one row with its label and
        // formatted amount.
        order.price.orEmpty().forEach { price ->
            Row(Modifier.fillMaxWidth()) {
                Text(price.label.orEmpty(), Modifier.weight(1f), style = AppTypography.bodyStyle)
                // A price with no value is shown as the formatted amount of 0.0, not left out.
                Text(formatting.formatPrice(context, price.value ?: 0.0), style = AppTypography.bodyStyle)
            }
        }
        // Without a grand total, the total row is not drawn at all.
        order.grandTotal?.let { total ->
            Row(Modifier.fillMaxWidth()) {
                Text(stringResource(app.R.string.order_summary_total), Modifier.weight(1f), style = AppTypography.titleStyle)
                // grandTotal is a string. It is formatted as a price when it parses as a Double;
                // otherwise it is shown as is, after the currency. For example, "12.5" is
                // formatted, while "n/a" with currency "QAR" reads "QAR n/a".
                Text(total.toDoubleOrNull()?.let { formatting.formatPrice(context, it) } ?: listOfNotNull(order.currency, total).joinToString(" "), style = AppTypography.titleStyle)
            }
        }
    }
}

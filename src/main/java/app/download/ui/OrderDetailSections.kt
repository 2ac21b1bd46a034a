package app.download.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.OrderStatus
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage
import order.model.OrderDetailsModel
import order.model.OrderedProductModel
import order.model.TimeLineModel

// What DownloadSectionLambda (the first commit's sections of the order page) reads of the order page's state and
// its models under its own names, and the parts it draws: one ordered product with its actions, the invoice
// download's click.

/** The order's items by delivery type, as the view model sorted them. */
val OrderDetailUiState.expressItems: List<OrderedProductModel?>? get() = expressDeliveryProductList
val OrderDetailUiState.standardItems: List<OrderedProductModel?>? get() = standardDeliveryProductList
val OrderDetailUiState.sevenDayItems: List<OrderedProductModel?>? get() = sevendDayDeliveryProductList
val OrderDetailUiState.storePickUpItems: List<OrderedProductModel?>? get() = storePickUpItemList

/** The order itself. */
val OrderDetailUiState.order: OrderDetailsModel get() = orderDetails

/** A guest's order: no tracking and no reorder (null until the view model has set it). */
val OrderDetailUiState.isActionTaken: Boolean? get() = isGuest

/** The reorder is running. */
val OrderDetailUiState.isProcessing: Boolean get() = reorderLoading

/** The invoice's download is being asked for. */
val OrderDetailUiState.isInvoiceLoading: Boolean get() = invoiceLoader

/** The delivery timelines of the order, by delivery type. */
val OrderDetailsModel.expressTimeline: List<TimeLineModel>? get() = expressDeliveryTimeLine
val OrderDetailsModel.standardTimeline: List<TimeLineModel>? get() = standardDeliveryTimeLine
val OrderDetailsModel.sevenDayTimeline: List<TimeLineModel>? get() = sevenDayDeliveryTimeLine
val OrderDetailsModel.storePickUpTimeline: List<TimeLineModel>? get() = storePickUpDeliveryTimeLine

/** The order's entity id, which the invoice is asked for by (InvoiceAvailableClick). */
val OrderDetailsModel.invoiceNumber: String? get() = id

/** The invoice's address: none until it is asked for (GetOrderInvoiceMutation, when the invoice is downloaded). */
val OrderDetailsModel.invoiceLink: String? get() = null

/** The item's current status. */
val OrderedProductModel.status: OrderStatus? get() = itemCurrentStatus

/** This step of the timeline has been reached. */
val TimeLineModel.isCompleted: Boolean get() = currentStatus == true

/** The sections' actions that do nothing (a section's header, the tracking row's background). */
internal val NoOpAction.Companion.express: NoOpAction get() = CONTINUE_ACTION
internal val NoOpAction.Companion.standard: NoOpAction get() = CLOSE_ACTION
internal val NoOpAction.Companion.sevenDay: NoOpAction get() = RETRY_ACTION
internal val NoOpAction.Companion.storePickUp: NoOpAction get() = DISMISS_ACTION
internal val NoOpAction.Companion.rowClick: NoOpAction get() = REFRESH_ACTION

/** The invoice row's download icon: the invoice of the order (its entity id), OrderDetailSubmitLambda(state, onAction). */
internal typealias InvoiceClickLambda = OrderDetailSubmitLambda

/**
 * One ordered product of a section: its picture, name, quantity, price and status, and what can be done with it:
 * return it ([onPrimaryAction]), cancel it ([onSecondaryAction]), write a review ([onOrderAction]) or rate it in
 * the page's sheet ([onCallback]); a cancelled item offers nothing.
 */
@Composable
fun OrderedProductItem(
    product: OrderedProductModel,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onOrderAction: () -> Unit,
    isCancelled: Boolean,
    index: Int,
    onSectionAction: () -> Unit,
    isProcessing: Boolean,
    onCallback: (OrderedProductModel) -> Unit,
    isActionTaken: Boolean,
) {
    val context = LocalContext.current
    Column(
        Modifier.fillMaxWidth().background(AppColors.sectionBackground).padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("order_item_$index"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = product.productImage,
                contentDescription = product.productName,
                modifier = Modifier.size(64.dp),
                placeholder = painterResource(app.R.drawable.ic_placeholder),
                error = painterResource(app.R.drawable.ic_placeholder),
                contentScale = ContentScale.Fit,
            )
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(product.productName.orEmpty(), style = AppTypography.bodyStyle.copy(color = AppColors.textPrimary, fontSize = 14.sp))
                product.quantityOrdered?.let { Text(stringResource(app.R.string.qty_format, it.toInt()), style = AppTypography.captionStyle) }
                product.productPrice?.let { Text(formatting.formatPrice(context, it), style = AppTypography.titleStyle.copy(fontSize = 14.sp)) }
                product.itemCurrentStatusLabel?.let { Text(listOfNotNull(it, product.itemCurrentStatusDate).joinToString("  "), style = AppTypography.captionStyle) }
            }
        }
        if (!isCancelled) {
            Row {
                if (product.isItemCanReturn == true && (product.returnStatus ?: 0) == 0) {
                    TextButton(onClick = onPrimaryAction, Modifier.testTag("order_item_return")) { Text(stringResource(app.R.string.order_item_return)) }
                }
                if (product.isItemCanCancel == true) {
                    TextButton(onClick = onSecondaryAction, Modifier.testTag("order_item_cancel")) { Text(stringResource(app.R.string.cancel)) }
                }
                if (!isActionTaken) {
                    TextButton(onClick = onOrderAction, Modifier.testTag("order_item_review")) { Text(stringResource(app.R.string.order_item_write_review)) }
                    if (product.itemReviewRating == null) {
                        TextButton(onClick = { onCallback(product) }, Modifier.testTag("order_item_rate")) { Text(stringResource(app.R.string.order_item_rate)) }
                    }
                }
            }
        }
    }
}

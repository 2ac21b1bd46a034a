/*
 * Renders one section of an order-detail lazy list, chosen by the index fixed when the object is
 * built. Every call reads a shared OrderDetailUiState and sends each user action back through the
 * single onItemAction callback, wrapped in small action objects that carry a numeric code.
 * Sections 0 to 3 show a counted header, a timeline and one OrderedProductItem per non-null
 * product. Any other index shows the order-level button and the invoice row. The state is only
 * read here, so what is drawn changes only when a new state arrives and the section recomposes.
 */
package app.download.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.OrderStatus
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.AppButton
import callbacks.ActionLambda
import callbacks.CallbackLambda
import logging.Logger
import modifiers.noRippleClickable
import timeline.OrderTimeline

/**
 * Holds the state, the shared action callback and the section index, and is called like a
 * composable function. sectionIndex is public while the other two are private.
 */
class DownloadSectionLambda(
    private val state: OrderDetailUiState,
    private val onItemAction: (Any) -> Unit,
    val sectionIndex: Int,
) {

    /**
     * Picks the renderer from sectionIndex alone: 0 express, 1 standard, 2 seven-day, 3 store
     * pick-up, and any other value, negatives included, falls to the details section.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (sectionIndex) {
            0 -> renderExpress()
            1 -> renderStandard()
            2 -> renderSevenDay()
            3 -> renderStorePickUp()
            else -> renderDetails()
        }
    }

    @Composable
    private fun renderExpress() {
        // These locals are read once and reused by the header, the product rows and the action row
        // further down.
        val expressItems = state.expressItems
        val isActionTaken = state.isActionTaken
        val order = state.order
        // A null list skips this whole block, so no header and no rows are drawn. The action row
        // below is decided separately.
        if (expressItems != null) {
            // The header and timeline need at least one entry. An empty but non-null list still
            // reaches the loop, which then draws nothing.
            if (expressItems.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.sectionBackground)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count is the list size, and that includes null entries the loop later
                    // skips. For example, [a, null, b] shows 3 in the title but draws two product
                    // rows.
                    Text(
                        text = stringResource(R.string.order_detail_section_open_f, expressItems.size),
                        style = AppTypography.titleStyle.copy(
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        ),
                    )
                    // Badge chip: clip comes before background so the fill takes the rounded
                    // shape, and alpha(1f) leaves it fully opaque.
                    Row(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.extraSmall)
                            .background(MaterialTheme.colorScheme.secondary)
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                            .alpha(1f),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val label = stringResource(2131952080)
                        // The tint reuses the section background colour, so the icon shows in that
                        // colour on top of the secondary-coloured chip.
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231429),
                            contentDescription = null,
                            tint = AppColors.sectionBackground,
                        )
                        // A single line with ellipsis keeps a long label from wrapping inside the
                        // chip.
                        Text(
                            text = label,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.captionStyle.copy(
                                color = AppColors.sectionBackground,
                                fontSize = 10.sp,
                            ),
                        )
                    }
                }
                // Drawn after the header and only for a non-empty list, like the header.
                OrderTimeline(order.expressTimeline)
            }
            // The index is the position in the full list with nulls counted, so rows after a null
            // entry skip a number, for example 0 and 2 for [a, null, b].
            expressItems.forEachIndexed { index, product ->
                if (product != null) {
                    // Express rows use codes 0 and 1 for the two item actions and 0 for the order
                    // action. The other sections use 2 to 7 and 1 to 3, so the code tells
                    // onItemAction which section an action came from. remember keyed on
                    // onItemAction rebuilds the CallbackLambda only when the callback instance
                    // changes. A null isActionTaken is passed on as false.
                    OrderedProductItem(
                        product = product,
                        onPrimaryAction = ItemActionLambda(state, onItemAction, product, 0),
                        onSecondaryAction = ItemActionLambda(onItemAction, product, state, 1),
                        onOrderAction = OrderDetailActionLambda(onItemAction, product, 0),
                        isCancelled = product.status == OrderStatus.CANCELLED,
                        index = index,
                        onSectionAction = NoOpAction.express,
                        isProcessing = state.isProcessing,
                        onCallback = remember(onItemAction) { CallbackLambda(18, onItemAction) },
                        isActionTaken = isActionTaken ?: false,
                    )
                }
            }
        }
        // An empty list hides the action; a missing list still shows it.
        if (state.expressItems?.isEmpty() != true) {
            // Only the first timeline entry decides. A null or empty timeline gives false here,
            // which lets the row appear.
            val isTimelineCompleted = order.expressTimeline?.firstOrNull()?.isCompleted == true
            // The comparison is strict, so a null isActionTaken hides this row even though the
            // product rows above treat null as false. For example, with isActionTaken null and an
            // express list of two, both rows show but the button does not.
            if (!isTimelineCompleted && isActionTaken == false) {
                // The bottom padding is applied before the background, so a 4dp strip under the
                // row stays uncoloured. The row-level click goes to NoOpAction.rowClick, and the
                // button handles its own click.
                Row(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .background(AppColors.sectionBackground)
                        .fillMaxWidth()
                        .noRippleClickable(NoOpAction.rowClick)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val text = stringResource(2131952783)
                    // weight(1f) makes the button take the row's free width. A tap sends code 21
                    // through ActionLambda, which is remembered per onItemAction like the item
                    // callbacks.
                    AppButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                            .wrapContentHeight(),
                        text = text,
                        contentColor = Color.White,
                        contentPadding = PaddingValues(0.dp),
                        textStyle = AppTypography.titleStyle.copy(
                            color = AppColors.textPrimary,
                            fontSize = 14.sp,
                            lineHeight = 18.sp,
                        ),
                        iconRes = 2131231427,
                        shape = MaterialTheme.shapes.small,
                        onClick = remember(onItemAction) { ActionLambda(21, onItemAction) },
                    )
                }
            }
        }
    }

    @Composable
    private fun renderStandard() {
        // Same layout as the express section without the trailing action row. The header gets 8dp
        // of top padding outside its background to separate it from the section above.
        val standardItems = state.standardItems
        if (standardItems != null) {
            if (standardItems.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(AppColors.sectionBackground)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // As in the express section, the count includes null entries that draw no row.
                    Text(
                        text = stringResource(R.string.order_detail_section_standard_delivery, standardItems.size),
                        style = AppTypography.titleStyle.copy(
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        ),
                    )
                    // The chip differs from the express one only in its primary background colour
                    // and its label resource.
                    Row(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.extraSmall)
                            .background(MaterialTheme.colorScheme.primary)
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                            .alpha(1f),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val label = stringResource(2131951940)
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231429),
                            contentDescription = null,
                            tint = AppColors.sectionBackground,
                        )
                        Text(
                            text = label,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.captionStyle.copy(
                                color = AppColors.sectionBackground,
                                fontSize = 10.sp,
                            ),
                        )
                    }
                }
                // The timeline is read straight from state.order here rather than from a local
                // copy.
                OrderTimeline(state.order.standardTimeline)
            }
            standardItems.forEachIndexed { index, product ->
                if (product != null) {
                    // Standard rows use item codes 2 and 3, order code 1 and callback code 19.
                    OrderedProductItem(
                        product = product,
                        onPrimaryAction = ItemActionLambda(state, onItemAction, product, 2),
                        onSecondaryAction = ItemActionLambda(onItemAction, product, state, 3),
                        onOrderAction = OrderDetailActionLambda(onItemAction, product, 1),
                        isCancelled = product.status == OrderStatus.CANCELLED,
                        index = index,
                        onSectionAction = NoOpAction.standard,
                        isProcessing = state.isProcessing,
                        onCallback = remember(onItemAction) { CallbackLambda(19, onItemAction) },
                        isActionTaken = state.isActionTaken ?: false,
                    )
                }
            }
        }
    }

    @Composable
    private fun renderSevenDay() {
        // Mirrors the standard section, with its own list, timeline, badge colour and action
        // codes.
        val sevenDayItems = state.sevenDayItems
        if (sevenDayItems != null) {
            if (sevenDayItems.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(AppColors.sectionBackground)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The header count again includes null entries that are skipped below.
                    Text(
                        text = stringResource(R.string.order_detail_section_7_day_delivery, sevenDayItems.size),
                        style = AppTypography.titleStyle.copy(
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        ),
                    )
                    // Here the chip colour comes from AppColors rather than the theme colour
                    // scheme.
                    Row(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.extraSmall)
                            .background(AppColors.badgeBackground)
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                            .alpha(1f),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val label = stringResource(2131951941)
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231429),
                            contentDescription = null,
                            tint = AppColors.sectionBackground,
                        )
                        Text(
                            text = label,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.captionStyle.copy(
                                color = AppColors.sectionBackground,
                                fontSize = 10.sp,
                            ),
                        )
                    }
                }
                OrderTimeline(state.order.sevenDayTimeline)
            }
            sevenDayItems.forEachIndexed { index, product ->
                if (product != null) {
                    // Seven-day rows use item codes 4 and 5, order code 2 and callback code 20.
                    OrderedProductItem(
                        product = product,
                        onPrimaryAction = ItemActionLambda(state, onItemAction, product, 4),
                        onSecondaryAction = ItemActionLambda(onItemAction, product, state, 5),
                        onOrderAction = OrderDetailActionLambda(onItemAction, product, 2),
                        isCancelled = product.status == OrderStatus.CANCELLED,
                        index = index,
                        onSectionAction = NoOpAction.sevenDay,
                        isProcessing = state.isProcessing,
                        onCallback = remember(onItemAction) { CallbackLambda(20, onItemAction) },
                        isActionTaken = state.isActionTaken ?: false,
                    )
                }
            }
        }
    }

    @Composable
    private fun renderStorePickUp() {
        // Store pick-up uses the same list, timeline and row flow as the other sections, but its
        // header has no badge chip.
        val storePickUpItems = state.storePickUpItems
        if (storePickUpItems != null) {
            if (storePickUpItems.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(AppColors.sectionBackground)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title resource is formatted with the list size, null entries included.
                    Text(
                        text = stringResource(2131952717, storePickUpItems.size),
                        style = AppTypography.titleStyle.copy(
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        ),
                    )
                }
                OrderTimeline(state.order.storePickUpTimeline)
            }
            storePickUpItems.forEachIndexed { index, product ->
                if (product != null) {
                    // Store pick-up rows use item codes 6 and 7, order code 3 and callback code
                    // 21.
                    OrderedProductItem(
                        product = product,
                        onPrimaryAction = ItemActionLambda(state, onItemAction, product, 6),
                        onSecondaryAction = ItemActionLambda(onItemAction, product, state, 7),
                        onOrderAction = OrderDetailActionLambda(onItemAction, product, 3),
                        isCancelled = product.status == OrderStatus.CANCELLED,
                        index = index,
                        onSectionAction = NoOpAction.storePickUp,
                        isProcessing = state.isProcessing,
                        onCallback = remember(onItemAction) { CallbackLambda(21, onItemAction) },
                        isActionTaken = state.isActionTaken ?: false,
                    )
                }
            }
        }
    }

    @Composable
    private fun renderDetails() {
        // This section depends on no product list and renders for every index outside 0 to 3.
        val order = state.order
        // Writes the invoice number and link at debug level on each composition of this section.
        Logger.instance.debug("szfdsfsf ${order.invoiceNumber}  ${order.invoiceLink}")
        // Strict false, so a null isActionTaken hides the button, matching the express action row.
        if (state.isActionTaken == false) {
            Row(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 4.dp)
                    .fillMaxWidth()
                    .background(AppColors.sectionBackground)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // One flag drives both enabled and isLoading, so the two always change together. A
                // tap sends code 22 through ActionLambda.
                val isProcessing = state.isProcessing
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    text = stringResource(2131952624),
                    textStyle = AppTypography.titleStyle.copy(
                        color = Color.DarkGray,
                        fontSize = 14.sp,
                        lineHeight = 18.sp,
                    ),
                    enabled = !isProcessing,
                    isLoading = isProcessing,
                    onClick = remember(onItemAction) { ActionLambda(22, onItemAction) },
                )
            }
        }
        // Only an explicit true shows the invoice row. A null or false hides it.
        if (order.isInvoiceAvailable == true) {
            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .background(AppColors.sectionBackground)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The inner row keeps the icon and label together on the left, while SpaceBetween
                // pushes the spinner or download icon to the right edge.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(2131231258),
                        contentDescription = null,
                        tint = AppColors.textPrimary,
                    )
                    Text(
                        text = stringResource(2131951959),
                        style = AppTypography.bodyStyle.copy(
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                        ),
                    )
                }
                // While the invoice is loading, the spinner replaces the icon, so no click handler
                // is attached until loading ends.
                if (state.isInvoiceLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = AppColors.textPrimary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    // Only the icon is clickable, not the whole row. InvoiceClickLambda gets the
                    // current state and the shared callback.
                    Icon(
                        painter = painterResource(2131230991),
                        contentDescription = null,
                        modifier = Modifier.noRippleClickable(InvoiceClickLambda(state, onItemAction)),
                        tint = AppColors.textPrimary,
                    )
                }
            }
        }
    }
}

/*
 * Composable callable that shows one of three screens chosen by kind: 0 is the QR code screen, 1
 * is the history screen and any other value is the pager screen. It holds padding, two typed
 * callbacks and nine untyped values. Each branch casts those values to the types its screen needs,
 * so the same field feeds different parameters, with different shapes, in each branch. The caller
 * must fill the fields to match the kind it passes.
 */
package app.cart.update

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.history.HistoryScreen
import app.ui.pager.PagerScreen
import app.ui.qrcode.QrCodeScreen

class ContentLambda(
    private val kind: Int,
    private val colors: PaddingValues,
    private val onAction: () -> Unit,
    private val onCancel: () -> Unit,
    private val onSelect: Any?,
    private val onChange: Any?,
    private val onConfirm: Any?,
    private val onDismiss: Any?,
    private val onRetry: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val onShow: Any?,
) {
    /**
     * A function-type cast only checks the arity at runtime, so a wrong arity throws here. Wrong
     * argument types fail only when the screen calls the function. A null value cast to a non-null
     * type also throws.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // For kind 0, every untyped value must be a function: onShow takes two arguments,
                // onConfirm takes three, and onDismiss and onRetry take none.
                QrCodeScreen(
                    paddingValues = colors,
                    popupFunction = onAction,
                    openDialog = onCancel,
                    informationState = onSelect as (Any?) -> Unit,
                    onClickToyState = onConfirm as (Any?, Any?, Any?) -> Unit,
                    qrCode = onChange as (Any?) -> Unit,
                    matchCard = first as (Any?) -> Unit,
                    typeState = second as (Any?) -> Unit,
                    expand = third as (Any?) -> Unit,
                    historyName = onDismiss as () -> Unit,
                    historyList = onShow as (Any?, Any?) -> Unit,
                    failView = onRetry as () -> Unit
                )
            }
            1 -> {
                // For kind 1, first, second and third are data: a list and two nullable strings.
                // onShow must take no arguments here, unlike kind 0.
                HistoryScreen(
                    paddingValues = colors,
                    historyList = first as List<Any?>,
                    historyName = second as String?,
                    popupFunction = third as String?,
                    onAction = onAction,
                    onCancel = onCancel,
                    onSelect = onSelect as (Any?) -> Unit,
                    onChange = onChange as (Any?) -> Unit,
                    onConfirm = onConfirm as (Any?, Any?, Any?) -> Unit,
                    onDismiss = onDismiss as () -> Unit,
                    failView = onRetry as () -> Unit,
                    failDialog = onShow as () -> Unit

                )
            }
            else -> {
                // For any other kind, first and third must take five arguments, second takes none,
                // and onShow takes two.
                PagerScreen(
                    paddingValues = colors,
                    callBack = onAction,
                    openDialog = onCancel,
                    onDismiss = onDismiss as () -> Unit,
                    originalPrice = onChange as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                    event = onShow as (Any?, Any?) -> Unit,
                    msg = onRetry as () -> Unit,
                    saveState = first as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                    startActivity = second as () -> Unit,
                    onRemove = onSelect as (Any?) -> Unit,
                    pagerKey = third as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                    onSelect = onConfirm as (Any?, Any?, Any?) -> Unit
                )
            }
        }
    }
}

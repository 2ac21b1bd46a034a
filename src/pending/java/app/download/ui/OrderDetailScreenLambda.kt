/*
 * Holds every argument of OrderDetailScreen so the screen can be drawn again later from just a
 * composer and a flags value. Each invoke forwards the stored modifier, content slot and callbacks
 * unchanged, together with the given composer.
 */
package app.download.ui

import app.common.OrderDetailScreen
import J.w0_2
import e0.e_2
import e0.o_2
import app.flow.p_2

internal class OrderDetailScreenLambda(
    private val modifier: p_2,
    private val contentSlot: w0_2,
    private val onBack: () -> Unit,
    private val onRefresh: (String, String, String) -> Unit,
    private val onItemClick: (String, String) -> Unit,
    private val onAddReview: (String, String) -> Unit,
    private val onInvoice: (String) -> Unit,
    private val onDismissBottomSheet: () -> Unit,
    private val onDismissDialog: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, flags: Int) {
        // The changed value comes from the stored changedFlags with bit 0 forced on, so 6 becomes
        // 7 before it reaches e_2.N, and the stored defaultFlags are passed as they are.
        val changed = e_2.N(changedFlags or 1)
        OrderDetailScreen(
            modifier = modifier,
            contentSlot = contentSlot,
            onBack = onBack,
            onRefresh = onRefresh,
            onItemClick = onItemClick,
            onAddReview = onAddReview,
            onInvoice = onInvoice,
            onDismissBottomSheet = onDismissBottomSheet,
            onDismissDialog = onDismissDialog,
            composer = composer,
            changed = changed,
            defaultFlags = defaultFlags
        )
    }
}

package app.download.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.OrderDetailScreen
import e0.e_2

/**
 * Keeps the arguments of one OrderDetailScreen call so the same call can run again with a new
 * composer.
 */
internal class OrderDetailScreenLambda(
    private val modifier: Modifier,
    private val contentSlot: PaddingValues,
    private val onBack: () -> Unit,
    private val onRefresh: (String, String, String) -> Unit,
    private val onItemClick: (String, String) -> Unit,
    private val onAddReview: (String, String) -> Unit,
    private val onInvoice: (String) -> Unit,
    private val onDismissBottomSheet: () -> Unit,
    private val onDismissDialog: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of changedFlags is always set before e_2.N; for example, 6 becomes 7 and
        // 7 stays 7.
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

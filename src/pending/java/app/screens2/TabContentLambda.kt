/*
 * Composes one part of the transactions screen from a fixed UI state. Kind 0 shows the points
 * summary for the selected tab; any other kind lists the transactions that match that tab.
 */
package app.screens2

import androidx.compose.runtime.Composer
import app.myaccount.CartItemState
import app.ui.util.UiHelpers
import com.bumptech.glide.ComposeParts
import kotlin.jvm.internal.Lambda

class TabContentLambda(
    private val state: TransactionsHistoryUiState,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    override operator fun invoke(scope: Any?, composer: Composer, i: Int) {
        if ((i and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tabItem = state.selectedTabItem
            if (kind == 0) {
                ComposeParts.pointsSummary(
                    tabItem,
                    state.receivedPoints,
                    state.redeemPoints,
                    state.totalPoints,
                    composer,
                    8,
                )
            } else {
                val history = state.transactionList
                // Each tab branch uses its own replaceable group key, so switching tabs swaps the
                // emitted list instead of reusing the old list's slots. An unrecognized tab emits
                // an empty group.
                if (tabItem == CartItemState.All) {
                    composer.startReplaceableGroup(-1452601500)
                    for (voucher in history) {
                        UiHelpers.OrderSummaryHeader(voucher, composer, 0)
                    }
                    composer.endReplaceableGroup()
                } else if (tabItem == CartItemState.Expiring) {
                    composer.startReplaceableGroup(-1452322934)
                    // The two filters split the list with no overlap. An entry with an
                    // expiringAmount goes to Expiring; every other entry, null entries included,
                    // goes to Other. All shows every entry.
                    for (voucher in history.filter { it?.expiringAmount != null }) {
                        UiHelpers.OrderSummaryHeader(voucher, composer, 0)
                    }
                    composer.endReplaceableGroup()
                } else if (tabItem == CartItemState.Other) {
                    composer.startReplaceableGroup(-1451930288)
                    for (voucher in history.filter { it?.expiringAmount == null }) {
                        UiHelpers.OrderSummaryHeader(voucher, composer, 0)
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1451585568)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}

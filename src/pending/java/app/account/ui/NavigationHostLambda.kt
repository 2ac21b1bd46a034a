/*
 * Composable content lambda that renders account UI state through one of two composables picked by
 * kind: 0 calls BarcodeWriterBase.DisplayViewState, and any other value calls
 * AppUtils.ViewStateContent. Both branches receive the same state, onAction and onDismiss, the
 * Composer passed to invoke, and the stored changed value with its low bit set, run through
 * e0.e_2.N.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import app.common.AppUtils
import app.common.BarcodeWriterBase

class NavigationHostLambda(
    @JvmField val state: AccountUiState,
    @JvmField val onAction: (AccountEvent) -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> BarcodeWriterBase.DisplayViewState(
                state = state,
                onAction = onAction,
                onDismiss = onDismiss,
                p1,
                e0.e_2.N(changed or 1),
            )

            else -> AppUtils.ViewStateContent(
                state = state,
                onAction = onAction,
                onDismiss = onDismiss,
                p1,
                e0.e_2.N(changed or 1),
            )
        }
    }
}

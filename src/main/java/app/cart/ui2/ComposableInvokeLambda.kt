/*
 * Captures a modifier, a payment state, enabled and checked flags and a change callback, then
 * passes all five unchanged to NavigationTab when invoked as a composable.
 */
package app.cart.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.NavigationTab

// Composable: NavigationTab
class ComposableInvokeLambda(
    private val modifier: Modifier,
    private val config: PaymentState,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onChange: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() =
        NavigationTab(modifier, config, enabled, checked, onChange)
}

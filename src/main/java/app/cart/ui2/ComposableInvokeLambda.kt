package app.cart.ui2

import androidx.compose.runtime.Composable
import app.flow.Modifier3
import app.util.NavigationTab

// Composable: NavigationTab
class ComposableInvokeLambda(
    private val modifier: Modifier3,
    private val config: PaymentState,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onChange: (Boolean) -> Unit
) {
    /**
     * All five captured values go unchanged to NavigationTab, in constructor order.
     */
    @Composable
    operator fun invoke() =
        NavigationTab(modifier, config, enabled, checked, onChange)
}

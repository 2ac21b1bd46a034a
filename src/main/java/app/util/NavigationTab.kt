package app.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart.ui2.ButtonLabelLambda
import app.cart.ui2.PaymentState

/**
 * Stand-in: the delivery-or-pickup tab ([app.cart.ui2.ComposableInvokeLambda] calls it): the first commit's
 * icon and label ([ButtonLabelLambda]) in a row that toggles [checked] through [onChange].
 */
@Composable
fun NavigationTab(modifier: Modifier, config: PaymentState, enabled: Boolean, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(modifier.toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        with(ButtonLabelLambda(config, enabled, checked)) { invoke() }
    }
}

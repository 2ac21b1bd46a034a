package callbacks

import androidx.compose.ui.text.input.TextFieldValue
import app.orders.phone.OrderIdIntent

/** A screen field's change handed to its intent callback (kind 7: the order-tracking page's order id). */
class ForwardingCallback(private val kind: Int, private val onIntent: (Any?) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onIntent(OrderIdIntent(value))
    }
}

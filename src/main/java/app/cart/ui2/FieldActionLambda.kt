package app.cart.ui2

import app.address.saved.OnNavigateToDeleteAddress
import app.checkout.model.ShippingAddressItemModel

// Lambda: invokes action(item); kinds other than 0 and 1 wrap the item in OnNavigateToDeleteAddress
class FieldActionLambda(
    private val action: (Any) -> Unit,
    private val item: ShippingAddressItemModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke(): Unit {
        val v = item
        // Kinds 0 and 1 pass the raw address; any other kind sends OnNavigateToDeleteAddress, so
        // action must accept both.
        if (kind != 0 && kind != 1) {
            action(OnNavigateToDeleteAddress(v))
        } else {
            action(v)
        }
    }
}

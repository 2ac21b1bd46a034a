package checkout

import app.checkout.model.ShippingAddressItemModel

/**
 * Intent that changes the delivery address used for checkout.
 * @param address The newly selected address.
 */
class ChangeDeliveryAddress(val address: ShippingAddressItemModel) : CheckoutAction() {

    /**
     * Equality and hash depend only on address, so two intents carrying equal addresses compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeDeliveryAddress) {
            return false
        }
        if (address != other.address) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = address.hashCode()

    override fun toString(): String = "ChangeDeliveryAddress(address=$address)"
}

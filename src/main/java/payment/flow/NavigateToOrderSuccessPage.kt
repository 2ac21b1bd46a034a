/*
 * Navigation payload for the order success page, holding order id, phone number and carrier code;
 * two payloads are equal only when all three strings match.
 */
package payment.flow

internal data class NavigateToOrderSuccessPage(
     val orderId: String,
     val orderPhoneNumber: String,
     val carrierCode: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToOrderSuccessPage) {
            return false
        }
        val otherPage: NavigateToOrderSuccessPage = other
        if (this.orderId != otherPage.orderId) {
            return false
        }
        if (this.orderPhoneNumber != otherPage.orderPhoneNumber) {
            return false
        }
        if (this.carrierCode != otherPage.carrierCode) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        // Folds the fields in order with factor 31: hash = (orderId.hash * 31 + phone.hash) * 31 +
        // carrier.hash. For field hashes 1, 2, 3 this gives (1*31+2)*31+3 = 1026, and swapping
        // fields changes the result; Int overflow wraps silently.
        var hash: Int = this.orderId.hashCode()
        hash = hash * 31 + this.orderPhoneNumber.hashCode()
        hash = hash * 31 + this.carrierCode.hashCode()
        return hash
    }
    override fun toString(): String {
        val text: String = StringBuilder().append("NavigateToOrderSuccessPage(").append("orderId=").append(this.orderId).append(", ").append("orderPhoneNumber=").append(this.orderPhoneNumber).append(", ").append("carrierCode=").append(this.carrierCode).append(')').toString()
        return text
    }
}

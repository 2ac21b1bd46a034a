/*
 * Intent asking the payment web view to cancel, with an optional reason that may be null.
 */
package payment.flow

internal data class CancelTransaction(val cancelReason: String?) : PaymentWebViewIntent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CancelTransaction) {
            return false
        }
        val otherCancel: CancelTransaction = other
        // Kotlin's null-aware equality makes two null reasons count as equal, while null never
        // equals a string.
        if (this.cancelReason != otherCancel.cancelReason) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        val reason: String? = this.cancelReason
        // A null reason hashes to 0, consistent with equals treating null reasons as equal.
        return reason?.hashCode() ?: 0
    }
    override fun toString(): String {
        val text: String = StringBuilder().append("CancelTransaction(").append("cancelReason=").append(this.cancelReason).append(')').toString()
        return text
    }
}

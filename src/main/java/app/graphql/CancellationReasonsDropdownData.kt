/*
 * Holds two nullable lists, one of cancel reasons and one of cancel sources. Equality and the hash
 * code both depend on the two lists, so two instances with the same list contents are equal.
 */
package app.graphql

class CancellationReasonsDropdownData(val cancelReasons: List<CancelReason?>?, val cancelSource: List<CancelSource?>?) {
    /**
     * The printed label is Cancellation_reasons_drop_down_dataV2, not the class name, so log
     * searches must use that label.
     */
    override fun toString(): String = "Cancellation_reasons_drop_down_dataV2(cancelReasons=$cancelReasons, cancelSource=$cancelSource)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancellationReasonsDropdownData) return false

        if (cancelReasons != other.cancelReasons) return false
        if (cancelSource != other.cancelSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cancelReasons?.hashCode() ?: 0
        result = 31 * result + (cancelSource?.hashCode() ?: 0)
        return result
    }
}

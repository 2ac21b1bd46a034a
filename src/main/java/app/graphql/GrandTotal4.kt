package app.graphql

/**
 * Equals stays generated over the same three fields, so equal objects hash alike.
 */
data class GrandTotal4(
    val value: Double?,
    val currency: String?,
    val typename: String
) {
    // Combines the fields in the order currency, value, typename.
    override fun hashCode(): Int {
        // Example: currency and value both null give 0, then 0*31 + typename.hashCode().
        var result = currency?.hashCode() ?: 0
        result = result * 31 + (value?.hashCode() ?: 0)
        return result * 31 + typename.hashCode()
    }

    override fun toString(): String = "Grand_total(currency=$currency, value=$value, __typename=$typename)"
}

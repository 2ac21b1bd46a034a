/*
 * Holds one reason entry whose four fields are all nullable. Equality and hashing both cover all
 * four fields, so equal entries get equal hashes.
 */
package app.graphql

data class AllReason(
    val reasonId: Int?,
    val payer: Int?,
    val position: Int?,
    val label: String?
) {
    // Hashes in field order: reason id, label, payer, position
    override fun hashCode(): Int {
        // Each null counts as 0. For reasonId=1, label=null, payer=2 and position=3 the hash is
        // ((1*31+0)*31+2)*31+3 = 29856.
        var result = reasonId?.hashCode() ?: 0
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (payer?.hashCode() ?: 0)
        result = result * 31 + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AllReason(reason_id=$reasonId, label=$label, payer=$payer, position=$position)"
}

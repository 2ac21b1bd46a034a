/*
 * Plain holder of three nullable fields; toString prints reasonId as id.
 */
package app.graphql

data class CancelReason(
    val reasonId: Int?,
    val label: String?,
    val value: String?
) {
    override fun toString(): String = "CancelReason(id=$reasonId, label=$label, value=$value)"
}

/*
 * Holds a cancel source's nullable id, label and value, compared field by field. hashCode folds
 * the same three fields, so equal instances always give equal hashes.
 */
package app.graphql

class CancelSource(
    val id: Int?,
    val label: String?,
    val value: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelSource) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step computes 31 times the running hash plus the next field's hash, with null
        // counting as 0, so a source whose fields are all null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "CancelSource(id=$id, label=$label, value=$value)"
}

/*
 * Holds one attribute option made of a value index, a label and a code. The generated equals
 * compares the same three fields that hashCode combines, so the two stay consistent.
 */
package app.graphql

data class Attribute(
    val valueIndex: Int?,
    val label: String?,
    val code: String?,
) {
    // Hashes in the order label, code, value_index.
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = result * 31 + (code?.hashCode() ?: 0)
        return result * 31 + (valueIndex?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Attribute(label=$label, code=$code, value_index=$valueIndex)"
    }
}

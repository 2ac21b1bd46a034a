/*
 * Four nullable fields; toString prints them under snake_case names such as attribute_id and
 * value_index.
 */
package app.graphql

data class SelectedVariantOption(
    val attributeId: String?,
    val valueIndex: Int?,
    val label: String?,
    val code: String?
) {
    override fun toString(): String =
        "Selected_variant_option(attribute_id=$attributeId, value_index=$valueIndex, label=$label, code=$code)"
}

/*
 * Describes one selectable attribute value: its index, label, optional swatch data and an optional
 * integer list of non-existent attributes.
 */
package app.graphql

data class ProductAttributeValue(
    val valueIndex: Int?,
    val label: String?,
    val nonExistentAttributes: List<Int>?,
    val swatchData: SwatchData?
) {
    override fun toString(): String =
        "Value(value_index=$valueIndex, label=$label, non_existent_attributes=$nonExistentAttributes, swatch_data=$swatchData)"
}

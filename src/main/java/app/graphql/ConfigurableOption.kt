/*
 * Holds one configurable option of a product: its attribute, label, position and a nullable list
 * of attribute values that may contain nulls.
 */
package app.graphql

/**
 * * configurable option details
 * @constructor
 * @param id
 * @param productId
 * @param values
 */
data class ConfigurableOption(

    val id: Int?,
    val attributeIdV2: Int?,
    val label: String?,
    val position: Int?,
    val useDefault: Boolean?,
    val attributeCode: String?,
    val values:List<ProductAttributeValue?>?,
    val productId: Int?
) {
    /**
     * Prints with the label Configurable_option and snake_case keys, and includes the values list.
     */
    override fun toString(): String =
        "Configurable_option(id=$id, attribute_id_v2=$attributeIdV2, label=$label, position=$position, " +
            "use_default=$useDefault, attribute_code=$attributeCode, values=$values, product_id=$productId)"
}

/*
 * Holds one custom price entry as nullable strings plus a required typename, and toString prints
 * snake_case names and __typename under the label Custom_price.
 */
package app.graphql

data class CustomPrice2(
    val className: String?,
    val currency: String?,
    val id: String?,
    val label: String?,
    val textLabel: String?,
    val value: String?,
    val typename: String
) {
    override fun toString(): String {
        return "Custom_price(class_name=$className, currency=$currency, id=$id, label=$label, text_label=$textLabel, value=$value, __typename=$typename)"
    }
}

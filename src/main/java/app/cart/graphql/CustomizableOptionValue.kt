/*
 * Holds one option value whose four fields are all required; toString prints it under the label
 * Value.
 */
package app.cart.graphql

data class CustomizableOptionValue(
    val customizableOptionValueUid: String,
    val price: Price,
    val label: String,
    val value: String
) {
    override fun toString(): String {
        return "Value(customizable_option_value_uid=$customizableOptionValueUid, price=$price, label=$label, value=$value)"
    }
}

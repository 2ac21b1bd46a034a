/*
 * Holds one option value: its uid, price, label and value string, none of which may be null.
 */
package app.cart.graphql

data class OptionValue(
    val customizableOptionValueUid: String,
    val price: PriceValue,
    val label: String,
    val value: String
) {
    override fun toString(): String =
        "Value(customizable_option_value_uid=$customizableOptionValueUid, price=$price, label=$label, value=$value)"
}

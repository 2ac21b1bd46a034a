/*
 * Holds a nullable amount value; toString prints it under the label Amount.
 */
package app.graphql

/**
 * * Amount
 * @constructor
 */
data class Amount4(
    val value: Double?
) {
    override fun toString(): String = "Amount(value=$value)"
}

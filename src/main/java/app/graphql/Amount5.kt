/*
 * Holds one nullable amount value and prints it under the label Amount.
 */
package app.graphql

data class Amount5(
    val value: Double?,
) {
    override fun toString(): String = "Amount(value=$value)"
}

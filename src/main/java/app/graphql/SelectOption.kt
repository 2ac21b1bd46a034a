/*
 * One selectable option: value is required, while count and label may be null.
 */
package app.graphql

data class SelectOption(
    val count: Int?,
    val label: String?,
    val value: String,
) {
    override fun toString(): String = "Option1(count=$count, label=$label, value=$value)"
}

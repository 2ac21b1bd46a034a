/*
 * Labeled option with index and value; toString shows the label, empty when null.
 */
package app.checkout.model

data class SelectableOption(
    val index: Int?,
    val label: String?,
    val value: String?
) {
    override fun toString(): String {
        return label ?: ""
    }
}

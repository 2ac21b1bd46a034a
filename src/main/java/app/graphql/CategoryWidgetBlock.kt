/*
 * Holds a widget block's nullable content; toString prints it under a different label.
 */
package app.graphql

data class CategoryWidgetBlock(
    val content: String?
) {
    override fun toString(): String {
        return "Category_widget_block(content=$content)"
    }
}

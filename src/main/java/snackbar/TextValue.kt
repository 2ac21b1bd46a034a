/*
 * Snackbar text wrapping a literal String, printed as Text(value=...).
 */
package snackbar

data class TextValue(val text: String) : SnackbarText {
    override fun toString() = "Text(value=$text)"
}

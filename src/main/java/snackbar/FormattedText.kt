/*
 * Snackbar text built from a resource id plus any number of format arguments.
 */
package snackbar

class FormattedText(
    val resId: Int,
    vararg val formatArgs: Any
) : SnackbarText

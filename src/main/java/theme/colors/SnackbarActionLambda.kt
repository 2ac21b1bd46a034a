/*
 * Wraps one snackbar click as a function object. Invoking it performs the action for kinds 0 and 3
 * and dismisses for every other kind. It returns true for kind 2 and Unit otherwise.
 */
package theme.colors

import androidx.compose.material3.SnackbarData

// kind selects which snackbar action this instance performs
internal class SnackbarActionLambda(private val kind: Int, private val snackbarData: SnackbarData) : () -> Any {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                snackbarData.performAction()
            }
            1 -> {
                snackbarData.dismiss()
            }
            2 -> {
                snackbarData.dismiss()
                return true
            }
            3 -> {
                snackbarData.performAction()
            }
            else -> {
                // Any unlisted kind dismisses, such as the 4 passed by SnackbarLayoutLambda.
                snackbarData.dismiss()
            }
        }
        return Unit
    }
}

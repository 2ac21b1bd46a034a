/*
 * Singleton snackbar result handler that ignores every result it receives.
 */
package snackbar

import androidx.compose.material3.SnackbarResult

object NoOpSnackbarResultLambda : (SnackbarResult) -> Unit {
    override fun invoke(snackbarResult: SnackbarResult) = Unit
}

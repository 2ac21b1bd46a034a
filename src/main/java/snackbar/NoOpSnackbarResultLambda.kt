package snackbar

import androidx.compose.material3.SnackbarResult as A4_2

/**
 * Result handler that ignores every snackbar result, shared as a single instance.
 */
object NoOpSnackbarResultLambda : (A4_2) -> Unit {
    override fun invoke(snackbarResult: A4_2) = Unit
}

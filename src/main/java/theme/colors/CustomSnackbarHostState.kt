/*
 * Bundles a material3 snackbar host state with an optional integer leading icon.
 */
package theme.colors

import androidx.compose.material3.SnackbarHostState

data class CustomSnackbarHostState(
    val snackbarHostState: SnackbarHostState,
    val leadingIcon: Int?
)

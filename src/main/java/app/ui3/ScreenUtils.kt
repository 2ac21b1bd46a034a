package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the shell's snackbar shows. */
object ScreenUtils {
    /** The dismiss button's close icon. */
    fun getCloseIcon(): ImageVector = Icons.Filled.Close
}

package theme.colors

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui3.ScreenUtils

// Close icon shown inside the snackbar's dismiss button
val EmptySnackbarContent: @Composable () -> Unit = {
    val closeIcon = ScreenUtils.getCloseIcon()
    Icon(
        imageVector = closeIcon,
        contentDescription = ""
    )
}

package components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import app.text.AppTypography

/**
 * The page's main button: text, or a spinner while isLoading. A click while loading is dropped;
 * otherwise the keyboard closes and onClick runs.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = Color.White,
    disabledContainerColor: Color = MaterialTheme.colorScheme.primaryContainer,
    disabledContentColor: Color = MaterialTheme.colorScheme.primary,
    textStyle: TextStyle = AppTypography.body,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Button(
        onClick = {
            if (!isLoading) {
                keyboardController?.hide()
                onClick()
            }
        },
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        ),
    ) {
        if (isLoading) {
            CircularProgressIndicator(color = contentColor)
        } else {
            Text(text = text, style = textStyle, color = if (enabled) contentColor else disabledContentColor)
        }
    }
}

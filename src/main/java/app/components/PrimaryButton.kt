/*
 * Wraps buttons.AppButton with this app's defaults: white text and loader, the theme's primary
 * background and gray when disabled. Along the way it renames textColor to contentColor and
 * disabledColor to disabledBackgroundColor.
 */
package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.AppTypography
import buttons.AppButton

/** The filled button (buttons.AppButton): disabledColor while not enabled. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = AppTypography.button,
    loaderColor: Color = Color.White,
    textColor: Color = Color.White,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    disabledColor: Color = Color.Gray,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // Each argument passes through unchanged, and nothing is remembered here, so enabled and
    // isLoading depend entirely on the caller.
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledColor,
        contentColor = textColor,
        enabled = enabled,
        isLoading = isLoading,
        loaderColor = loaderColor,
        onClick = onClick,
    )
}

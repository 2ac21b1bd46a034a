package components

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

/** The filled button (buttons.AppButton) with a border. */
@Composable
fun AppButton(
    text: String,
    borderColor: Color? = null,
    disabledColor: Color = Color.Gray,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    textStyle: TextStyle = AppTypography.button,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledColor,
        borderColor = borderColor,
        enabled = enabled,
        onClick = onClick,
    )
}

/** The large filled button with a title (white on the theme's primary colour). */
@Composable
fun ButtonL(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = modifier,
        text = title,
        textStyle = AppTypography.button.copy(color = Color.White),
        enabled = enabled,
        onClick = onClick,
    )
}

/** The retry button under a list whose next page failed: outlined, in the theme's primary colour. */
@Composable
fun RetryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = AppTypography.button.copy(color = MaterialTheme.colorScheme.primary),
        backgroundColor = Color.White,
        borderColor = MaterialTheme.colorScheme.primary,
        onClick = onClick,
    )
}

/** A text button for an action beside a line (Apply, Remove ...). */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    text: String,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    buttons.AppTextButton(modifier = modifier, containerColor = backgroundColor, text = text, textStyle = textStyle, onClick = onClick)
}

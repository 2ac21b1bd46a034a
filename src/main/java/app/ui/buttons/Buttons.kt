/*
 * Thin wrappers that give screens named entry points into the buttons package: a filled button and
 * a link-style text button on a transparent background. Each passes its arguments straight
 * through.
 */
package app.ui.buttons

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

/** The filled button (buttons.AppButton) in the theme's primary colour. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = AppTypography.button,
    onClick: () -> Unit,
) {
    // The explicit import of buttons.AppButton takes precedence over this same-named package
    // function, so the call goes there rather than recursing.
    AppButton(modifier = modifier, text = text, textStyle = textStyle, onClick = onClick)
}

/** A link-like text button: the label on backgroundColor (usually transparent). */
@Composable
fun TextLinkButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    text: String,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // The backgroundColor argument is handed on as containerColor, with every other argument
    // passed unchanged.
    buttons.AppTextButton(modifier = modifier, containerColor = backgroundColor, text = text, textStyle = textStyle, onClick = onClick)
}

/*
 * Draws an outlined button through buttons.AppButton, passing every argument on as given, with
 * textColor becoming AppButton's contentColor; the border and label default to the theme's primary
 * color on a white background.
 */
package app.buttons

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

/** An outlined button (buttons.AppButton with a border): the label in textStyle on backgroundColor. */
@Composable
fun OutlinedTextButton(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    borderColor: Color = MaterialTheme.colorScheme.primary,
    textColor: Color = MaterialTheme.colorScheme.primary,
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // The outline comes only from borderColor being passed, and onClick is passed unwrapped, so a
    // tap runs the caller's lambda directly.
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        borderColor = borderColor,
        shape = shape,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

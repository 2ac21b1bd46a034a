/*
 * Supplies outlined-button defaults (a white fill with dark grey border and text) and forwards
 * them to buttons.AppButton.
 */
package app.ui.common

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

/** An outlined button (buttons.AppButton with a border). */
@Composable
fun OutlinedAppButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    borderColor: Color = Color.DarkGray,
    textColor: Color = Color.DarkGray,
    text: String,
    textStyle: TextStyle,
    shape: Shape = MaterialTheme.shapes.small,
    onClick: () -> Unit,
) {
    // The textColor argument travels as contentColor. Because borderColor defaults to a colour
    // rather than null, a border colour is always passed on. The explicit import makes this call
    // resolve to buttons.AppButton, not to this function.
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        borderColor = borderColor,
        shape = shape,
        onClick = onClick,
    )
}

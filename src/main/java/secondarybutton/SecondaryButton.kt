/*
 * Wraps AppButton with the defaults for the outlined look: a white background, dark gray border
 * and text, the theme's small shape and the button text style. Every argument passes straight
 * through. containerColor becomes AppButton's backgroundColor.
 */
package secondarybutton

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

/** The outlined secondary button (buttons.AppButton with a border). */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    borderColor: Color = Color.DarkGray,
    contentColor: Color = Color.DarkGray,
    text: String,
    textStyle: TextStyle = AppTypography.button,
    shape: Shape = MaterialTheme.shapes.small,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // Nothing is adjusted here, so any look beyond these defaults comes from the caller's
    // arguments or from AppButton itself.
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        shape = shape,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

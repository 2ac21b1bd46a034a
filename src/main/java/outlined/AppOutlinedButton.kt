/*
 * Wraps Material 3's OutlinedButton so callers pass plain colors, a shape and a label instead of
 * building ButtonDefaults colors and a BorderStroke themselves. The content is always a single
 * Text in textStyle, so an icon or other content cannot be placed inside.
 */
package outlined

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The app's outlined button. */
@Composable
fun AppOutlinedButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    borderColor: Color,
    contentColor: Color,
    text: String,
    textStyle: TextStyle,
    shape: Shape,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // The border width is fixed at 1.dp and only its color varies. Disabled colors are not passed,
    // so outlinedButtonColors supplies its own defaults for them.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColor, contentColor = contentColor),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = contentPadding,
    ) { Text(text, style = textStyle) }
}

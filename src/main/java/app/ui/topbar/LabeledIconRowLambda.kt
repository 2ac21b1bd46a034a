/*
 * Renders a painter, a label, supporting text and a click callback as one horizontal row: an
 * optional round icon, then the label, then an optional trailing caption. The two composable
 * methods build the same layout and differ only in the caption's font size, 14 sp versus 16 sp.
 * The click callback is attached only to the icon, so when painter is null the row has no click
 * target and onClick is never invoked from here.
 */
package app.ui.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography
import app.ui.modifier.simpleClickable

/**
 * All four values are fixed at construction and are not Compose state, so the rendered row changes
 * only when a different instance is rendered.
 */
class LabeledIconRowLambda(
    private val painter: Painter?,
    private val label: String,
    private val supportingText: String,
    private val onClick: () -> Unit
) {
    /**
     * Must be called from a composable context; each call emits a Row that is sized to its
     * content.
     */
    @Composable
    fun Content() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null painter drops both the icon and its 12 dp end gap, so the label starts at the
            // row's leading edge.
            painter?.let {
                // Modifier order matters here. The 12 dp end padding sits outside the 36 dp box,
                // and the click area and the circular secondary-color background both cover
                // exactly that 36 dp circle. The final 9 dp padding shrinks the glyph to 36 − 2×9
                // = 18 dp inside the circle.
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 12.dp).size(36.dp)
                        .simpleClickable { onClick() }
                        .background(MaterialTheme.colorScheme.secondary, CircleShape)
                        .padding(9.dp),
                    tint = AppColors.background
                )
            }
            Text(
                text = label,
                style = AppTypography.body.copy(color = AppColors.primary, fontSize = 18.sp)
            )
            // isNotBlank also hides text made only of whitespace, such as "  ", so no empty
            // caption with a 4 dp gap follows the label.
            if (supportingText.isNotBlank()) {
                // The outline color is set both as the color argument and inside the style, so
                // both must change together to recolor the caption.
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.outline,
                    style = AppTypography.caption.copy(
                        color = MaterialTheme.colorScheme.outline,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }

    /**
     * Same layout as Content, except the caption font grows to 16 sp while its 18 sp line height
     * stays, so wrapped caption lines sit closer together.
     */
    @Composable
    fun ContentLargeSupportingText() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            painter?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 12.dp).size(36.dp)
                        .simpleClickable { onClick() }
                        .background(MaterialTheme.colorScheme.secondary, CircleShape)
                        .padding(9.dp),
                    tint = AppColors.background
                )
            }
            Text(
                text = label,
                style = AppTypography.body.copy(color = AppColors.primary, fontSize = 18.sp)
            )
            if (supportingText.isNotBlank()) {
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.outline,
                    style = AppTypography.caption.copy(
                        color = MaterialTheme.colorScheme.outline,
                        fontSize = 16.sp,
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}

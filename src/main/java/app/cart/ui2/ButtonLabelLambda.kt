/*
 * Composable content for a button row, drawn from the icon and label resources held in the payment
 * state. It is written as a RowScope extension, so it can only be invoked inside a Row's content
 * block.
 */
package app.cart.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.graphics.BrushColor
import androidx.compose.foundation.layout.RowScope
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.Icon
import app.ui.content.Text
import app.ui3.ComposeHelpers
import com.bumptech.glide.I
import com.bumptech.glide.y

// Button content: an icon followed by a single-line label, both tinted by enabled
class ButtonLabelLambda(
    private val config: PaymentState,
    private val enabled: Boolean,
    private val selected: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        val painter = y(config.iconRes)
        // The same tint is reused for the label text below, so icon and label always change colour
        // together.
        val iconTint = if (enabled) AppColors.activeColor else BrushColor.inactive
        Icon(painter, null, Modifier.size(24.dp), iconTint)
        // The label is limited to one line, with 4dp of horizontal padding between it and the
        // icon, and keeps the base text style apart from its colour, font size and line height.
        Text(
            text = I(currentComposer, config.labelRes),
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
            overflow = 2,
            maxLines = 1,
            style = AppTypography.baseStyle.copy(
                color = iconTint,
                fontSize = ComposeHelpers.packInt(14),
                lineHeight = ComposeHelpers.packInt(20)
            )
        )
    }
}

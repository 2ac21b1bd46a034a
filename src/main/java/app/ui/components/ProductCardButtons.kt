/*
 * Gives the product card two buttons under the names it calls. The first is a PrimaryButton
 * overload whose parameters map onto the main PrimaryButton in this package. The second is an
 * action button with an icon and text that swaps to a spinner while loading. The overload never
 * passes enabled, so its clicks reach onClick even while isLoading is true. The action button, by
 * contrast, drops taps while loading.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The product card's buttons (ProductViews.renderProductCard) under the names and parameters it calls.

/** PrimaryButton with the card's names: its text, background, text and progress colours. */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color = Color.White,
    textStyle: TextStyle,
    isLoading: Boolean,
    progressColor: Color = ProgressIndicatorDefaults.circularColor,
    shape: CornerBasedShape,
    onClick: () -> Unit,
) = PrimaryButton(
    modifier = modifier,
    buttonText = text,
    containerColor = backgroundColor,
    contentColor = textColor,
    textStyle = textStyle,
    isLoading = isLoading,
    progressIndicatorColor = progressColor,
    shape = shape,
    onClick = onClick,
)

/** A button with a leading icon (the card's WhatsApp order); a spinner while loading. */
@Composable
fun actionButton(
    modifier: Modifier,
    text: String,
    iconRes: Int,
    backgroundColor: Color,
    textStyle: TextStyle,
    shape: CornerBasedShape,
    onClick: () -> Unit,
    isLoading: Boolean,
) {
    // Clipping before background and clickable keeps both the fill and the touch ripple inside the
    // shape. The clickable is disabled while isLoading is true.
    Row(
        modifier.clip(shape).background(backgroundColor, shape).clickable(enabled = !isLoading, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isLoading) {
            // The spinner replaces both the icon and the label, drawn at the same 20dp as the
            // icon.
            CircularProgressIndicator(Modifier.size(20.dp))
        } else {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.Unspecified)
            Text(text, style = textStyle)
        }
    }
}

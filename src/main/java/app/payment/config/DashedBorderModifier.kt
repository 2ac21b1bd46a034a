/*
 * Adds a dashed outline behind a composable's content by converting the Dp dash sizes to pixels
 * with the current density and handing them to DashedBorderDrawer.
 */
package app.payment.config

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

fun Modifier.dashedBorder(color: Color, dashLength: Dp, dashGap: Dp): Modifier
{
    // composed is needed so LocalDensity can be read from the composition.
    return composed()
    {
        val density = LocalDensity.current
        // For example, 4.dp at density 2.5 gives 10 px.
        val dashLengthPx = with(density) { dashLength.toPx() }
        val dashGapPx = with(density) { dashGap.toPx() }
        // dashLengthPx and dashGapPx are the dash pattern; the outline is a hairline with square corners
        this.then(
            Modifier.drawWithCache()
            {
                // onDrawBehind paints before the content, so the content is drawn over the
                // outline.
                onDrawBehind { DashedBorderDrawer(Stroke.HairlineWidth, 0f, color, floatArrayOf(dashLengthPx, dashGapPx))(this) }
            }
        )
    }
}

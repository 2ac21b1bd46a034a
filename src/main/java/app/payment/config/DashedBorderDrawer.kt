/*
 * Draws a dashed rounded-rectangle outline as a function object that can be invoked on any
 * DrawScope. Stroke width, corner radius, colour and dash intervals are fixed at construction, and
 * each invoke draws the outline once.
 */
package app.payment.config

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DashedBorderDrawer(
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val borderColor: Color,
    private val dashIntervals: FloatArray
) : (DrawScope) -> Unit
{
    // With no topLeft or size given, the rectangle spans the whole scope, from the origin to its
    // size.
    override fun invoke(scope: DrawScope)
    {
        // The dash pattern is dashIntervals (on, off) with phase 0.
        scope.drawRoundRect(
            color = borderColor,
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            style = Stroke(
                width = strokeWidth,
                pathEffect = PathEffect.dashPathEffect(dashIntervals, 0f),
            )
        )
    }
}

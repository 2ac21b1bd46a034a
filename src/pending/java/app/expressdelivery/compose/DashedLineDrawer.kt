/*
 * Draws a 1 dp dashed line in the dashed-line color along the top edge of the canvas, from x 0 to
 * the full width at y 0.
 */
package app.expressdelivery.compose

import android.graphics.DashPathEffect
import app.text.AppColors
import canvas.CanvasScope
import geometry.sizeWidth
import graphics.PlatformPathEffect
import position.offsetOf

public object DashedLineDrawer : Function1<CanvasScope, Unit> {
    override fun invoke(p1: CanvasScope) {
        // DashPathEffect alternates 10 pixels drawn with 10 pixels skipped, starting at phase 0.
        CanvasScope.drawLine(
            p1,
            AppColors.dashedLineColor,
            offsetOf(0f, 0f),
            offsetOf(sizeWidth(p1.size()), 0f),
            p1.dpToPx(1),
            0,
            PlatformPathEffect(DashPathEffect(floatArrayOf(10f, 10f), 0f)),
            464
        )
    }
}

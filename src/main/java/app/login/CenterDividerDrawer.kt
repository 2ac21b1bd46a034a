/*
 * Draws a 1dp horizontal line in the divider colour across the full width at mid-height, so a
 * 48px-tall area gets its line at y = 24px.
 */
package app.login

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.text.AppColors

object CenterDividerDrawer : (DrawScope) -> Unit{
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val strokeWidth1Dp : Float =  1.dp.toPx()
        val center = size.height / 2
        drawLine(AppColors.divider,Offset(0f,center),Offset(size.width,center),strokeWidth1Dp)
    }
}

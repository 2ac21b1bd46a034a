/*
 * Builds a row of two top-bar controls: a clickable chip and a badged icon button. The chip shows
 * a leading icon, then either a formatted points label or a second small icon, and it reports taps
 * to onNavigationClick through ComposeHelpers.clickableOnce. The button calls onActionClick and
 * shows badgeCount over BadgedBoxIcon.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.ComposeHelpers
import app.logging.LoggerHolder
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.AppColorsLocal
import app.ui.content.AppShapesLocal
import androidx.compose.material3.BadgedBox
import app.ui.list.ListItemViews
import androidx.compose.material3.Text
import app.ui.shared.AppUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

/**
 * points is only read when compact is false and showPoints is true. badgeCount is always rendered,
 * including 0, because the badge text has no condition.
 */
@Composable
fun TopAppBarContent(
    scope: RowScope,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit,
    compact: Boolean,
    showPoints: Boolean,
    points: Int,
    badgeCount: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = androidx.compose.foundation.layout.d_2.x(Modifier),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            // Bordered, padded chip that shows the points or a placeholder icon
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = ComposeHelpers.clickableOnce(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(
                            android.support.v4.media.session.b_2.p(
                                androidx.compose.foundation.layout.d_2.x(Modifier),
                                1.dp,
                                AppColors.borderColor,
                                AppShapesLocal.current.containerShape,
                            ),
                            Color.White,
                            AppShapesLocal.current.containerShape,
                        ),
                        12.dp,
                    ),
                    onClick = onNavigationClick,
                ),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    AppUtils.IconWithLabel(
                        contentDescription = null,
                        modifier = androidx.compose.foundation.layout.d_2.o(Modifier, 18.dp),
                        painter = c_2.y(2131231184),
                    )
                    if (!compact && showPoints) {
                        // This runs on every composition of this branch, so the log line repeats
                        // each time the bar recomposes while points are visible.
                        LoggerHolder.logger.log("pointss " + points)
                        // For example, with compact false, showPoints true and points 150, the
                        // value 150 is logged and then passed to e_2.H in a one-element array; the
                        // result becomes the label.
                        val text = e_2.H(2131952568, arrayOf<Any>(points))
                        // Only colour and size are overridden, so every other style attribute
                        // still comes from AppTypography.pointsStyle.
                        Text(
                            style = AppTypography.pointsStyle.copy(
                                color = AppColorsLocal.current.textColor,
                                fontSize = 14.sp,
                            ),
                            text = text,
                        )
                    } else {
                        // Reached when compact is true or showPoints is false, for example compact
                        // false with showPoints false; the chip then shows two icons and no text.
                        AppUtils.IconWithLabel(
                            contentDescription = null,
                            modifier = androidx.compose.foundation.layout.d_2.f(Modifier, 16.dp),
                            painter = c_2.y(2131231356),
                        )
                    }
                },
            )
            ListItemViews.Button(
                onClick = onActionClick,
                content = {
                    BadgedBox(badge = { Text(text = badgeCount.toString()) }) {
                        // Here this is BadgedBox's BoxScope content receiver, which is passed on
                        // as BadgedBoxIcon's scope.
                        BadgedBoxIcon(this)
                    }
                },
            )
        },
    )
}

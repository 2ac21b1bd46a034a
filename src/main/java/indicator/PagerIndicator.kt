package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * A pager's page dots: each dot widens from 8dp to 20dp as its page comes into view, following
 * the scroll (currentPage and pageOffsetFraction) between the settled pages.
 */
@Composable
fun PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    settledPage: Int,
    pageOffsetFraction: Float,
    indicatorColor: Color,
) {
    // The position the pager shows now, in pages: 1.5 is half way from page 1 to page 2.
    val position = currentPage + pageOffsetFraction
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        repeat(pageCount) { page ->
            val shown = (1f - abs(position - page)).coerceIn(0f, 1f)
            Box(
                Modifier
                    .height(8.dp)
                    .width(8.dp + 12.dp * shown)
                    .background(
                        indicatorColor.copy(alpha = if (page == settledPage) 1f else 0.5f + 0.5f * shown),
                        RoundedCornerShape(4.dp),
                    ),
            )
        }
    }
}

package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import common.shimmerBrush

/** One shimmering block of a skeleton. */
@Composable
private fun SkeletonBlock(width: Dp, height: Dp, corner: Dp = 4.dp) {
    Box(modifier = Modifier.width(width).height(height).background(shimmerBrush(), RoundedCornerShape(corner)))
}

/** The rows of a loading page's skeleton, as LazyRow content. */
object SkeletonRows {
    /** Image thumbnails. */
    val firstRow: LazyListScope.() -> Unit = {
        items(4) { Box(modifier = Modifier.padding(4.dp).size(64.dp).background(shimmerBrush(), RoundedCornerShape(4.dp))) }
    }

    /** Option boxes. */
    val secondRow: LazyListScope.() -> Unit = {
        items(3) { Box(modifier = Modifier.padding(horizontal = 4.dp)) { SkeletonBlock(100.dp, 32.dp) } }
    }

    /** Chips. */
    val chipRow: LazyListScope.() -> Unit = {
        items(4) { SkeletonBlock(72.dp, 28.dp, corner = 14.dp) }
    }
}

/** The contents of a loading page's skeleton cards (the card itself shimmers). */
object SkeletonCards {
    val firstCard: @Composable ColumnScope.() -> Unit = {}

    val secondCard: @Composable ColumnScope.() -> Unit = {}

    /** Eight short lines, four to a row. */
    val flowItems: @Composable FlowRowScope.() -> Unit = {
        repeat(8) { SkeletonBlock(72.dp, 20.dp) }
    }
}

package app.ui.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import common.shimmerBrush

/** The fill of the bars that stand in for content while it loads: common.shimmerBrush. */
@Composable
fun loadingBrush(): Brush = shimmerBrush()

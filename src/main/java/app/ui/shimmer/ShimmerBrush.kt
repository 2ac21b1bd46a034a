package app.ui.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import common.shimmerBrush as loadingShimmer

/** The loading placeholders' animated shimmer (common.shimmerBrush). */
@Composable
fun shimmerBrush(): Brush = loadingShimmer()

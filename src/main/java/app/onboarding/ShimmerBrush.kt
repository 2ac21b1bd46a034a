package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import common.shimmerBrush as loadingShimmer

/** The loading placeholders' animated shimmer (common.shimmerBrush), as the home skeleton calls it. */
@Composable
fun shimmerBrush(): Brush = loadingShimmer()

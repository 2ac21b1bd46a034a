package effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import common.shimmerBrush

/** The loading placeholders' animated shimmer (common.shimmerBrush). */
@Composable
fun placeholderBrush(): Brush = shimmerBrush()

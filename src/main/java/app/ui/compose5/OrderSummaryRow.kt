package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.AppColors
import app.ui.shimmer.shimmerBrush

// Stand-in: the first commit calls OrderSummaryRow (the product grid's loading cell) from FeedComposables' package,
// which does not hold it. Drawn like the list's cell there (TypographyPreview), stacked for a grid column.

/** One loading product cell of the grid: the picture's and the text lines' shimmering blocks. */
@Composable
fun OrderSummaryRow(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(AppColors.background, MaterialTheme.shapes.small)
            .border(width = 1.dp, color = AppColors.border, shape = MaterialTheme.shapes.small)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(Modifier.fillMaxWidth().aspectRatio(0.86f).clip(MaterialTheme.shapes.extraSmall).background(shimmerBrush()))
        ShimmerLine(Modifier.fillMaxWidth(), 14.dp)
        ShimmerLine(Modifier.width(110.dp), 14.dp)
        ShimmerLine(Modifier.width(90.dp), 16.dp)
    }
}

@Composable
private fun ShimmerLine(modifier: Modifier, height: Dp) =
    Box(modifier.height(height).clip(MaterialTheme.shapes.extraSmall).background(shimmerBrush()))

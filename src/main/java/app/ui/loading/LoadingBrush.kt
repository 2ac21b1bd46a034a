package app.ui.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The grey fill of the bars that stand in for content while it loads. */
@Composable
fun loadingBrush(): Brush =
    Brush.linearGradient(listOf(Color(0xFFE6E6E6), Color(0xFFF4F4F4), Color(0xFFE6E6E6)))

package gradient

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/** The loading placeholders' shimmer brush (app.onboarding's), under the name some screens import. */
@Composable
fun createGradientBrush(): Brush = app.onboarding.createGradientBrush()

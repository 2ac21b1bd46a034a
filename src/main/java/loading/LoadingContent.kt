package loading

import androidx.compose.runtime.Composable

/** A page's content while it loads: the spinner in the middle of the area (LoadingScreen). */
@Composable
fun LoadingContent() = LoadingScreen()

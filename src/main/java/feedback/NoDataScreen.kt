package feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productui.ErrorContent

/** A page whose content failed: the error's message and Retry (the app's ErrorContent) in [modifier]'s area. */
@Composable
fun NoDataScreen(modifier: Modifier = Modifier, errorCode: String?, onRetry: () -> Unit) {
    Box(modifier) { ErrorContent(errorCode, onRetry) }
}

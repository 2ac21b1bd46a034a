package errorview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose5.ErrorWithRetry

/** A failed load: its message (the first commit's own text when it has none) and a retry (ErrorWithRetry). */
@Composable
fun ErrorView(modifier: Modifier = Modifier, message: String?, onRetry: () -> Unit) {
    if (message != null) ErrorWithRetry(modifier, message, onRetry) else ErrorWithRetry(modifier, onRetry = onRetry)
}

/*
 * Draws a full-screen error page with the message and a retry button, centred both ways with 16 dp
 * gaps. The caller supplies the text and the retry action.
 */
package app.productui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.BodyTextStyle
import app.text.TextPrimary
import components.RetryButton

/** A page whose content failed to load: the cause's message and a retry button. */
@Composable
fun ErrorContent(message: String?, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // A null message falls back to the generic try-again string resource, while a non-null
        // message, even an empty one, is shown as given.
        Text(message ?: stringResource(app.R.string.something_went_wrong_try_again), style = BodyTextStyle.copy(color = TextPrimary))
        RetryButton(text = stringResource(app.R.string.try_again), onClick = onRetry)
    }
}

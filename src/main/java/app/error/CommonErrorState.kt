/*
 * Shows a centered message with a retry button below it; the caller supplies both the text and
 * what a retry does.
 */
package app.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** A failure's message with a retry button. */
@Composable
fun CommonErrorState(message: String?, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        // A null message falls back to the generic something-went-wrong string, but an empty
        // non-null message is shown as it is.
        Text(message ?: stringResource(R.string.throwable_something_went_wrong))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
    }
}

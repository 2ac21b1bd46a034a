package feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import errors.ErrorTypes

/** The error view amazon/billing/BookingComposables.kt calls: [errorType]'s title and a retry (errorview.ErrorView). */
@Composable
fun ErrorView(modifier: Modifier = Modifier, errorType: ErrorTypes, onRetry: () -> Unit) {
    errorview.ErrorView(modifier, stringResource(errorType.message), onRetry)
}

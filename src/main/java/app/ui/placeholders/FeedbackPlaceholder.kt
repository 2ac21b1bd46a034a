package app.ui.placeholders

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The review form's feedback field placeholder. */
val FeedbackPlaceholder: @Composable () -> Unit = { Text(stringResource(2131952770)) }

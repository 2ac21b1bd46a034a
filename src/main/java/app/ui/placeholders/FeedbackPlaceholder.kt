package app.ui.placeholders

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The review form's feedback field placeholder: the field holds the review's title (FeedbackChanged = UpdateTitleName). */
val FeedbackPlaceholder: @Composable () -> Unit = { Text(stringResource(com.dralavel.R.string.review_title_hint)) }

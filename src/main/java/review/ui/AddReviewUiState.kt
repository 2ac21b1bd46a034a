/*
 * Holds the add-review screen's state as one value: load status, title and comment inputs, rating,
 * button and loading flags, validation text and success flag.
 */
package review.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.account.model.Rating
import status.LoadStatus

data class AddReviewUiState(
    val contentViewState: LoadStatus,
    val titleName: TextFieldValue,
    val comment: TextFieldValue,
    val fromScreen: String?,
    val rating: Rating?,
    val buttonEnabled: Boolean,
    val validationError: String,
    val productSku: String?,
    val userName: String?,
    val isLoading: Boolean,
    val addReviewSuccess: Boolean,
    val commentLength: String?
)

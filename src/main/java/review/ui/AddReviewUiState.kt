package review.ui

import app.account.model.Rating
import com.bumptech.glide.e_2
import e1.B_2

/**
 * As a data class, equality covers all twelve fields, so a change to any one of them gives an
 * unequal state.
 */
data class AddReviewUiState(
    val contentViewState: e_2,
    val titleName: B_2,
    val comment: B_2,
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

/*
 * Sets only addReviewSuccess to true in the add-review UI state; no other field changes.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import kotlinx.coroutines.flow.update

suspend fun ReviewFormResetter(viewModel: AddReviewViewModel) {
    viewModel._uiState.update { it.copy(addReviewSuccess = true) }
}

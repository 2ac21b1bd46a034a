package app.common

import app.account.model.AddReviewModel
import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import com.dralavel.account.presentation.viewmodel.ProceedAddReview
import kotlinx.coroutines.flow.Flow
import review.ui.SubmitReviewClick

/** The add_review page's events (AddReviewEvent) to the view model; proceed submits the review the state holds. */
fun AddReviewViewModel.onEvent(event: Any) {
    if (event == ProceedAddReview) {
        val state = publicState.value
        onEventReceived(SubmitReviewClick(AddReviewModel(state.productSku, state.userName, state.titleName.text, state.comment.text, state.rating?.value?.toDouble())))
    } else {
        onEventReceived(event)
    }
}

/** The view model's one-time events (the review sent); the page leaves on any. */
val AddReviewViewModel.effects: Flow<Any> get() = eventFlow

package ui

import status.LoadStatus as e_2
import app.account.model.ProductReviewModel

data class ReviewUiState(
    val contentViewState: e_2,
    val interestedReviewingItems: List<ProductReviewModel>,
    val reviewedProducts: List<ProductReviewModel>
) {
    /**
     * Returns a copy whose two item lists are the same instances as the original's.
     */
    fun withContentViewState(e: e_2): ReviewUiState {
        val localAppUiUtils = e
        return copy(contentViewState = localAppUiUtils)
    }
}

/*
 * An immutable snapshot of the load status and the two product review lists.
 */
package ui

import status.LoadStatus
import app.account.model.ProductReviewModel

data class ReviewUiState(
    val contentViewState: LoadStatus,
    val interestedReviewingItems: List<ProductReviewModel>,
    val reviewedProducts: List<ProductReviewModel>
) {
    /**
     * Returns a copy that replaces only the status, while both lists keep their references.
     */
    fun withContentViewState(e: LoadStatus): ReviewUiState {
        val localAppUiUtils = e
        return copy(contentViewState = localAppUiUtils)
    }
}

/*
 * Intent carrying the review model to submit. Two instances are equal and hash alike exactly when
 * their models are, so it can serve as a map key.
 */
package review.ui

import review.AddReviewIntent

import app.account.model.AddReviewModel

class SubmitReviewClick(val model: AddReviewModel) : AddReviewIntent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitReviewClick) return false

        if (!model.equals(other.model)) return false

        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        return "SubmitReviewClick(model=$model)"
    }
}

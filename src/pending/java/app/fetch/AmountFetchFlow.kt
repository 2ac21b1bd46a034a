/*
 * Applies a reward points amount to the cart through a TaggedHolder. Its third member checks
 * connectivity, its second sends the request and its first supplies the cart id.
 */
package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.core.TaggedHolder
import app.graphql.FetchAmountRequest
import app.graphql.UseRewardPointsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Applies reward points to the cart and emits the points used
fun TaggedHolder.amountFetchFlow(amount: Double): Flow<Any> = flow {
    if (!third.isOnline()) { emit(FlowError(LoadingState)); return@flow }

    val r = second.executeSingle(
        FetchAmountRequest(
            cartId = first.getStatusText(),
            rewardPoints = amount
        )
    )

    // Both error types collapse to DataEmptyError with ErrorCodes.emptyState, so any server
    // message is dropped.
    if (r is GenericError) emit(FlowError(DataEmptyError(ErrorCodes.emptyState)))
    else if (r is HttpError) emit(FlowError(DataEmptyError(ErrorCodes.emptyState)))
    else if (r is ApiSuccess) {
        val d = (r.body as UseRewardPointsData).useRewardPoints
        // Only a non-null usedPoints is emitted. If any step of the chain is null, the flow
        // completes with no emission.
        d?.cart?.rewardsUsed?.usedPoints?.let { emit(FlowSuccess(it)) }
    }
}

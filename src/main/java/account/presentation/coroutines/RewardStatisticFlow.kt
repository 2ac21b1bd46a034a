/*
 * Emits one result per call. A signed-out user gets FlowError(LoadingState), a successful query
 * gives a FlowSuccess with a RewardStatisticModel copied field by field, and a failed request or
 * missing statistics gives a FlowError with the generic error code.
 */
package account.presentation.coroutines

import app.checkout.model.RewardStatisticModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetRewardStaticsQuery
import app.graphql.GetRewardsStatisticData
import app.product.flow.ShopRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * The signed-in customer's loyalty points (GetRewardStatics): balance, rewarded, redeemed, expired
 * and held points. Signed-out users get LoadingState and no request is sent.
 */
suspend fun FlowCollector<Any?>.collectRewardStatistic(repository: ShopRepository) {
    // The sign-in check comes first, so a signed-out user triggers no network request.
    if (!repository.dataStoreStore.isSignedIn()) {
        emit(FlowError(LoadingState))
        return
    }
    // The let returns Unit after its emit, so the elvis branch runs only when rewardsStatistic is
    // null. redeemedAmount is always null because this query fills no amount.
    when (val result = repository.api.executeRequestLogged(GetRewardStaticsQuery())) {
        is ApiSuccess -> (result.body as GetRewardsStatisticData).rewardsStatistic?.let { stats ->
            emit(
                FlowSuccess(
                    RewardStatisticModel(
                        balance = stats.balance,
                        rewarded = stats.rewarded,
                        redeemed = stats.redeemed,
                        expired = stats.expired,
                        hold = stats.hold,
                        redeemedAmount = null
                    )
                )
            )
        } ?: emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
        else -> emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    }
}

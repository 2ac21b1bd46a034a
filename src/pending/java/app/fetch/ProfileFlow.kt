/*
 * Fetches reward statistics through holder.second and emits them as a RewardStatisticModel. When
 * offline it emits LoadingState; any non-success response emits DataEmptyError with genericError.
 */
package app.fetch

import app.checkout.model.RewardStatisticModel
import app.common.error.ErrorCodes
import app.core.TaggedHolder
import app.graphql.GetRewardStaticsQuery
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.profileFlow(holder: TaggedHolder) {
    if (!holder.third.isConnected()) {
        emit(FlowResult.Error(ErrorState.LoadingState))
        return
    }
    val r = holder.second.runQuery(GetRewardStaticsQuery())
    when (r) {
        is ApiOutcome.Success -> {
            val n = r.body.rewardsStatistic?.let { stats ->
                RewardStatisticModel(
                    balance = stats.balance,
                    rewarded = stats.rewarded,
                    redeemed = stats.redeemed,
                    expired = stats.expired,
                    hold = stats.hold,
                    baseCurrencyCode = stats.qarPoints?.firstOrNull()?.qarBalance
                )
            }

            // When rewardsStatistic is null, nothing is emitted.
            n?.let { emit(FlowResult.Success(it)) }

        }

        else -> emit(FlowResult.Error(ErrorState.DataEmptyError(ErrorCodes.genericError)))

    }

}

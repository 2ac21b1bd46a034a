/*
 * Fetches the customer's rewards and reshapes them into a TransactionHistoryModel: a balance plus
 * a HistoryModel of entries. As in the other flows, connectivity is checked first, and API
 * failures go out as DataEmptyError with the default code. Nested run blocks copy each level of
 * the rewards DTO. A null source level therefore stays null in the model instead of becoming an
 * empty object.
 */
package app.product.flow

import app.account.model.HistoryDetailsModel
import app.account.model.HistoryModel
import app.account.model.TransactionHistoryModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetRewardsQuery
import app.graphql.RewardsData
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsFlow(private val repository: ShopRepository) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // Without a network connection a LoadingState (no internet) error comes, and the rewards request is skipped.
        if (!repository.auth.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // A result that is not a GenericError, HttpError or ApiSuccess hits the empty else branch,
        // and nothing is emitted.
        when (val rewards = repository.api.getRewards(GetRewardsQuery())) {
            is GenericError, is HttpError -> collector.emit(
                FlowError(DataEmptyError(ErrorCodes.DEFAULT_ERROR))
            )

            is ApiSuccess -> {
                // The cast assumes the success body is RewardsData; a different body type throws.
                val data = rewards.body as RewardsData
                // run makes the rewards object the receiver, so balance and history below are read
                // from it. Null rewards leaves mutableResult null.
                val mutableResult = data.rewards?.run {
                    TransactionHistoryModel(
                        balance = balance,
                        history = history?.run {
                            // A null history yields a null history field, not an empty
                            // HistoryModel.
                            HistoryModel(
                                totalCount = totalCount,
                                items = items?.mapNotNull { item ->
                                    item ?: return@mapNotNull null
                                    // Null entries are dropped, but totalCount is copied
                                    // unchanged. For example, three entries with one null give two
                                    // items while totalCount stays 3.
                                    HistoryDetailsModel(
                                        actionDate = item.actionDate,
                                        amount = item.amount,
                                        comment = item.comment,
                                        action = item.action,
                                        pointsLeft = item.pointsLeft,
                                        visibleForCustomer = item.visibleForCustomer,
                                        adminName = item.adminName,
                                        expirationDate = item.expirationDate,
                                        expiringAmount = item.expiringAmount,
                                        daysLeft = item.daysLeft,
                                        earned = item.earned,
                                    )
                                },
                            )
                        },
                    )
                }

                // Emits only when rewards was present. Otherwise the collector gets neither a
                // success nor an error.
                mutableResult?.let { collector.emit(FlowSuccess(it)) }
            }

            else -> {}
        }
    }
}

/*
 * Fetches tip data through holder.second after a connectivity check on holder.third, and emits it
 * as a TipDetailsModel. Every request failure becomes DataEmptyError with emptyData, and the
 * server message is dropped.
 */
package app.fetch

import app.common.error.ErrorCodes
import app.core.TaggedHolder
import app.graphql.TipDataQuery
import app.checkout.model.TipDetailsModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.listFlow(holder: TaggedHolder) {
    if (!holder.third.isConnected()) {
        emit(FlowResult.Error(ErrorState.LoadingState))
        return
    }

    when (val r = holder.second.runQuery(TipDataQuery())) {
        is ApiOutcome.GenericError -> {
            emit(FlowResult.Error(ErrorState.DataEmptyError(ErrorCodes.emptyData)))
        }
        is ApiOutcome.HttpError -> {
            emit(FlowResult.Error(ErrorState.DataEmptyError(ErrorCodes.emptyData)))

        }

        is ApiOutcome.Success -> {
            // A null tipData emits nothing, so the collector gets no value at all.
            r.body.tipData?.let {
                emit(
                    FlowResult.Success(
                        TipDetailsModel(
                            tipImage = it.tipImage,
                            tipTitle = it.tipTitle,
                            tipContent = it.tipContent,
                            it.tipAmounts?.map { Pair(it?.label, it?.value) }
                        )
                    )
                )
            }
        }
    }
}

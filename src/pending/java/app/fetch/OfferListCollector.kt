package app.fetch

import app.checkout.model.SavedCardItemModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetSavedCardsQuery
import kotlinx.coroutines.flow.FlowCollector

class OfferListCollector(private val repository: ProductRepository) {

    suspend fun FlowCollector<Any>.collect() {
        if (!repository.networkMonitor.isConnected()) {
            emit(FlowError(LoadingState))
            return
        }
        // Saved cards go through paymentRequestExecutor rather than apolloRequestExecutor.
        val result = repository.paymentRequestExecutor.runSubscription(GetSavedCardsQuery())
        when (result) {
            is GenericError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }

            is HttpError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }

            is ApiSuccess -> {
                val getTapSavedCardList = result.body.getTapSavedCardList

                // Every entry is mapped, a null entry gives a model of empty values
                val items = getTapSavedCardList?.items?.map { item ->
                    SavedCardItemModel(
                        id = item?.saveCardId,
                        isSelected = item?.isDefault == true,
                        cardNumber = item?.cardNumber,
                        cardHolderName = item?.cardHolder,
                        expiredIn = "Expires in ${item?.cardExpiryMonth}/${item?.cardExpiryYear}",
                        cardImageUrl = item?.imageUrl ?: "",
                        cardFingerprint = item?.fingerprint
                    )
                }
                // items is null, not empty, when the card list or its items are absent.
                emit(FlowSuccess(items))
            }
        }
    }
}

/*
 * Loads the user's saved payment cards and emits them into a flow as SavedCardItemModel values, or
 * emits a FlowError. A connectivity check on repository.cachedPages runs first and ends the call
 * with LoadingState when it fails. Otherwise one runSubscription call is made, and the result type
 * decides what is emitted, one value for each handled outcome.
 */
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
import app.graphql.GetTapSavedCardListData
import kotlinx.coroutines.flow.FlowCollector

class OfferListCollector(private val repository: ProductRepository) {

    /**
     * As an extension on FlowCollector<Any>, emit sends to whatever collector the caller supplies,
     * so success and error values travel in one untyped stream.
     */
    suspend fun FlowCollector<Any>.collect() {
        if (!repository.cachedPages.isConnected()) {
            emit(FlowError(LoadingState))
            return
        }
        // Saved cards go through the executor's runSubscription(GetSavedCardsQuery).
        val result = repository.cachedItems.runSubscription(GetSavedCardsQuery())
        when (result) {
            is GenericError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }

            is HttpError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }

            is ApiSuccess -> {
                // The cast assumes the success body is GetTapSavedCardListData; the list itself
                // may be null.
                val getTapSavedCardList = (result.body as GetTapSavedCardListData).getTapSavedCardList

                // Every entry is mapped, a null entry gives a model of empty values
                val items = getTapSavedCardList?.items?.map { item ->
                    SavedCardItemModel(
                        id = item?.saveCardId,
                        isDefault = item?.isDefault == true,
                        cardNumber = item?.cardNumber,
                        holderName = item?.cardHolder,
                        expDate = "Expires in ${item?.cardExpiryMonth ?: ""}/${item?.cardExpiryYear ?: ""}",
                        image = item?.imageUrl ?: "",
                        fingerPrint = item?.fingerprint
                    )
                }
                // items is null when the card list or its items field is missing, and that null is
                // still wrapped in FlowSuccess; expiry month 4 and year 27 give "Expires in 4/27",
                // and a missing part is left blank.
                emit(FlowSuccess(items))
            }
        }
    }
}

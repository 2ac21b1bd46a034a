/*
 * Backs the gift-card step that follows choosing a wrap. On creation it loads the gift cards into
 * the state and copies the wrap price from the navigation arguments. The wrap id, price and the
 * wrapped item list arrive through the SavedStateHandle; the item list is a JSON string parsed
 * with fromJsonList. Applying a card builds a GiftWrapModel from those arguments plus the intent's
 * card id and message. On success it clears the status and sends MessageRoute, and any failure is
 * stored as an Error status.
 */
package com.dralavel.cart.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.checkout.model.GiftWrapModel
import app.checkout.model.GiftCardItemModel
import datastore.DataStoreRepository
import app.common.error.ErrorInfo
import giftcard.GiftCardApplyAction
import giftcard.GiftCardIntent
import giftcard.GiftCardState
import giftcard.SelectGiftCard
import giftcard.UpdateMessage
import json.fromJsonList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.LoadStatus as UiStatus
import timber.log.Timber
import app.usecase.CartUseCase
import app.cart.coroutines.MessageRoute

class GiftCardViewModel(
    savedStateHandle: SavedStateHandle,
    dataStoreRepository: DataStoreRepository,
    internal val cartUseCase: CartUseCase
) : BaseViewModel<GiftCardState, GiftCardIntent, Any>(
    initialState = GiftCardState(
        dataStoreRepository.isGuest(),
        false,
        emptyList(),
        null,
        UiStatus.Idle,
        TextFieldValue(""),
        null,
        null,
        null
    )
) {

    private val wrapId: String = savedStateHandle["arg_wrap_id"] ?: ""
    /**
     * This is null when the argument is missing, and GiftCardApplyAction then does nothing.
     */
    private val wrapItems: List<String>? = savedStateHandle.get<String>("arg_wrap_items")?.fromJsonList()
    private val wrapPrice: String = savedStateHandle["arg_wrap_price"] ?: ""

    init {
        Timber.d("wrapId" + wrapItems)

        // The load keeps only GiftCardItemModel entries from data, treating null data as an empty
        // list, and also copies title and description.
        viewModelScope.launch {
            // Loads the available gift cards into the state
            cartUseCase.getGiftCards()
                .onSuccess { giftCards -> uiState.update { it.copy(giftCards = giftCards.data.orEmpty().filterIsInstance<GiftCardItemModel>(), title = giftCards.title, description = giftCards.description) } }
                .onFailure { showError(it) }
        }

        // This runs right away, before the launched load finishes, and sets "" when no price was
        // passed.
        uiState.update { it.copy(wrapPrice = wrapPrice) }
    }

    override fun handleIntent(action: GiftCardIntent) {
        when(action){
            is GiftCardApplyAction -> {
                // Without wrap items, apply sends nothing and records no error.
                wrapItems?.let {
                    val giftWrapModel = GiftWrapModel(
                        cardId = action.giftCardId,
                        wrapId = wrapId,
                        giftMessage = action.message,
                        wrapItems = it
                    )
                    viewModelScope.launch {
                        // Both onSuccess blocks act on the same result, so the status is reset to
                        // Idle before MessageRoute is sent.
                        cartUseCase.addGiftWrap(giftWrapModel)
                            .onSuccess { clearError() }
                            // The screen opens the cart only once the wrap is applied.
                            .onSuccess { sendRequest(MessageRoute) }
                            .onFailure { showError(it) }
                    }
                }
            }
            is SelectGiftCard -> uiState.update {
                // The selection and message kept in the state are not read by apply, which uses
                // the values carried by GiftCardApplyAction itself.
                it.copy(selectedGiftCard = action.giftCard)
            }
            is UpdateMessage -> uiState.update {
                it.copy(
                    message = action.message
                )
            }
        }

    }

    /**
     * Any error value, including null, is wrapped in UiStatus.Error for the screen to show.
     */
    private fun showError(error: Any?) {
        uiState.update { it.copy(status = UiStatus.Error(error)) }
    }

    internal fun clearError() {
        uiState.update { it.copy(status = UiStatus.Idle) }
    }
}

/*
 * Lists the gift wraps available for cart items. On creation it loads them into the state and sets
 * the content status to Loaded. Tapping a wrap stores it as the selection. The next button
 * forwards the intent's wrap id and price, together with the item ids parsed from the
 * arg_wrap_items JSON argument, to the gift-card screen.
 */
package com.dralavel.cart.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import datastore.DataStoreRepository
import app.giftwrap.GiftWrapClicked
import app.giftwrap.GiftWrapIntent
import app.giftwrap.GiftWrapUiState
import app.giftwrap.NavigateToGiftCardScreen
import app.giftwrap.NextButtonClick
import json.fromJsonList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.LoadStatus as UiStatus
import timber.log.Timber
import app.usecase.CartUseCase

class GiftWrapViewModel(
    savedStateHandle: SavedStateHandle,
    dataStoreRepository: DataStoreRepository,
    val cartUseCase: CartUseCase
) : BaseViewModel<GiftWrapUiState, GiftWrapIntent, Any>(
    initialState = GiftWrapUiState(
        dataStoreRepository.isGuest(),
        false,
        emptyList(),
        null,
        null,
        null,
        UiStatus.Idle
    )
) {
    /**
     * This is null when the argument is missing, and then NextButtonClick sends nothing.
     */
    private val wrapItems: List<String>? = savedStateHandle.get<String>("arg_wrap_items")?.fromJsonList()

    init {
        Timber.d("selectedgiftitem" + wrapItems)
        // A failure is shown in place of the wraps (the content state carries its cause).
        viewModelScope.launch {
            // Loads the available gift wraps into the state
            cartUseCase.getGiftWraps().onSuccess { giftWraps ->
                uiState.update { it.copy(items = giftWraps, contentViewState = UiStatus.Loaded) }
            }.onFailure { error -> uiState.update { it.copy(contentViewState = UiStatus.Error(error)) } }
        }
    }

    override fun handleIntent(action: GiftWrapIntent) {
        when(action) {
            is GiftWrapClicked -> uiState.update {
                it.copy(selectedItem = action.wrapItem)
            }
            is NextButtonClick -> {
                wrapItems?.let {
                    // The wrap id and price come from the intent, not from selectedItem in the
                    // state.
                    sendRequest(NavigateToGiftCardScreen(wrapId = action.wrapId, selectedItemsForWrap = it, wrapPrice = action.wrapPrice))
                }
            }
        }
    }
}

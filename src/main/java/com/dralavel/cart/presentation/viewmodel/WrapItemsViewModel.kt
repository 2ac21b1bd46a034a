/*
 * Holds which items the user picks for gift wrapping. The guest flag comes from the data store
 * when the initial state is built, and init starts WrapItemsLoader with this view model. Events
 * then toggle a single item, select or clear all items, or pass the chosen items on in a
 * navigation request. Selection is a list in uiState, and every change replaces it with a new list
 * inside uiState.update.
 */
package com.dralavel.cart.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.cart.coroutines.WrapItemsLoader
import status.LoadStatus
import app.usecase.CartUseCase
import giftwrap.ItemClicked
import giftwrap.NavigateToGiftWrap
import giftwrap.NextButtonClick
import giftwrap.SelectAllItemsClicked
import giftwrap.WrapItemsEvent
import giftwrap.WrapItemsUiState

class WrapItemsViewModel(dataStoreRepository: DataStoreRepository, internal val cartUseCase: CartUseCase) : BaseViewModel<WrapItemsUiState, WrapItemsEvent, Any>(
    WrapItemsUiState(
        dataStoreRepository.isGuest(),
        false,
        LoadStatus.Idle,
        emptyList(),
        emptyList(),
        null
    )
) {

    init {
        viewModelScope.launch {
            WrapItemsLoader(this@WrapItemsViewModel)
        }
    }

    override fun processIntent(intent: WrapItemsEvent) {
        when (intent) {
            is ItemClicked -> {
                val selectedItems = uiState.value.selectedItems
                val newItem = intent.item

                // Tapping toggles the item: an item already in the list (compared by equality) is
                // removed, otherwise it is appended.
                if (selectedItems.contains(newItem)) {
                    uiState.update { state ->
                        val updated = state.selectedItems.toMutableList().apply {
                            remove(newItem)
                        }
                        state.copy(selectedItems = updated)
                    }
                } else {
                    uiState.update { state ->
                        val updated = state.selectedItems.toMutableList().apply {
                            add(newItem)
                        }
                        state.copy(selectedItems = updated)
                    }
                }
            }

            is SelectAllItemsClicked -> {
                val newItem = intent.item
                uiState.update { state ->
                    val updated = if (state.selectedItems.size != newItem.size) {
                        state.copy(selectedItems = newItem)
                    } else {
                        state.copy(selectedItems = emptyList())
                    }
                    updated
                }
            }

            is NextButtonClick -> {
                // The items sent come from the event itself, not from selectedItems in the state.
                sendRequest(NavigateToGiftWrap(intent.items))
            }
        }
    }
}

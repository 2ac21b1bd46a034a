/*
 * Holds the express delivery screen state and changes it in response to UI events. Intents arrive
 * through handleIntent, and most of them copy new field values into _uiState. A submit click
 * changes no state and only forwards SubmitRequest through sendRequest. An ExpressDeliveryObserver
 * is created with this view model when it is built.
 */
package com.dralavel.expressdelivery.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.feedback.BaseViewModel
import contract.ClearInstruction
import contract.ClearInstructionText
import app.expressdelivery.ui.ExpressDeliveryUiState
import contract.HideLoading
import app.expressdelivery.ui.SaveButtonClick
import contract.ShowLoading
import contract.SubmitClick
import contract.SubmitRequest
import app.expressdelivery.ui.UiEvent
import app.expressdelivery.ui.UpdateInstructionValue
import datastore.DataStoreRepository as DelegateHolder
import app.delivery.ExpressDeliveryDetailModel
import kotlinx.coroutines.flow.update
import observer.ExpressDeliveryObserver
import status.LoadStatus
import app.express.ExpressDeliveryUseCase

/**
 * Starts in the LoadStatus.IDLE state, with an empty detail model, empty instruction values and
 * false.
 */
class ExpressDeliveryViewModel(
    val expressDeliveryUseCase: ExpressDeliveryUseCase,
    dataStoreRepository: DelegateHolder
) : BaseViewModel<ExpressDeliveryUiState, UiEvent, Any>(
    ExpressDeliveryUiState(
        LoadStatus.IDLE,
        ExpressDeliveryDetailModel(),
        TextFieldValue(""),
        "",
        false
    )
) {

    init {
        launchOnDefault(ExpressDeliveryObserver(this))
    }

    /**
     * Singleton events are matched with == and event classes with is; an unmatched intent changes
     * nothing.
     */
    override fun handleIntent(intent: UiEvent) {
        when {
            intent == ShowLoading -> _uiState.update { it.copy(isLoading = true) }

            intent == HideLoading -> _uiState.update { it.copy(isLoading = false) }

            // Replaces the whole field value, so the typed text is rebuilt from intent.value
            // alone.
            intent is UpdateInstructionValue -> {
                _uiState.update {
                    it.copy(deliveryInstruction = TextFieldValue(intent.value))
                }
            }

            // Puts the saved text into deliveryInstructionText, empties the input field and turns
            // off loading in one update.
            intent is SaveButtonClick -> {
                _uiState.update {
                    it.copy(
                        deliveryInstruction = TextFieldValue(""),
                        deliveryInstructionText = intent.value,
                        isLoading = false
                    )
                }
            }

            intent == ClearInstructionText -> {
                _uiState.update {
                    it.copy(deliveryInstructionText = "")
                }
            }

            intent == ClearInstruction -> {
                _uiState.update {
                    it.copy(deliveryInstruction = TextFieldValue(""))
                }
            }

            // Sends SubmitRequest on; loading is set only by later ShowLoading or HideLoading
            // events.
            intent == SubmitClick -> {
                sendRequest(SubmitRequest)
            }
        }
    }
}

/*
 * Keeps the saved-cards screen's state: the card list, a loading flag for the progress indicator
 * and a content status. Card work runs in viewModelScope through the SavedCards helpers, each
 * given this view model, while screen-level events go out through sendRequest. Removing a card
 * takes two steps: OnRemoveClicked stores the card id in token and requests the loading event, and
 * RetryClicked follows. Adding a card starts with AddNewCardClicked, which shows progress, and
 * CreateCharge then either creates the charge or hides the progress again for a duplicate
 * fingerprint.
 */
package com.dralavel.account.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.AddNewCardClicked
import app.payment.CardEvent
import app.payment.CreateCharge
import payment.DismissProgress
import app.payment.OnRemoveClicked
import payment.RetryClicked
import app.payment.SavedCardsUiState
import app.payment.SetDefaultClicked
import app.payment.ShowLoadingEvent
import app.payment.StartPaymentEvent
import app.fetch.ProductRepository
import status.AccountStatus
import account.presentation.coroutines.SavedCardsActionLambda
import account.presentation.coroutines.loadSavedCards
import account.presentation.coroutines.SavedCardsFetchFlow
import account.presentation.coroutines.SavedCardsLoadLambda

class SavedCardsViewModel(
    application: Application,
    val cardsUseCase: ProductRepository
) : BaseViewModel<SavedCardsUiState, CardEvent, Any>(
    initialState = SavedCardsUiState(
        contentViewState = AccountStatus.DEFAULT,
        savedCards = listOf(),
        loading = false
    )
) {
    /**
     * Id of the card picked by OnRemoveClicked. Each later pick overwrites it, and it is null when
     * the picked card has no id.
     */
    var token : String? = null

    var goToPayment = false

    /** Set once a saved card's payment page is opened. */
    var isLoading = false

    init {
        loadCards()
    }

    fun loadCards() {
        // Every load resets goToPayment before the fetch is started.
        goToPayment = false

        viewModelScope.launch {
            SavedCardsFetchFlow()
        }
    }

    fun hideProgress() = _uiState.update {
        it.copy(loading = false)
    }

    override fun handleIntent(intent: CardEvent) {
        when (intent) {
            is SetDefaultClicked -> viewModelScope.launch(
                block = SavedCardsActionLambda(
                    this,
                    intent.savedCardItemModel.id.orEmpty()
                )::invoke
            )

            is OnRemoveClicked -> {
                token = intent.savedCardItemModel.id

                sendRequest(
                    ShowLoadingEvent
                )
            }

            RetryClicked -> {
                // The page's remove confirmation: the card OnRemoveClicked picked is removed.
                viewModelScope.launch { loadSavedCards() }
            }

            is CreateCharge -> {
                // A new card counts as a duplicate when a saved card has its fingerprint.
                // In that case no charge is created and the progress shown by AddNewCardClicked is
                // hidden.
                if (uiState.value.savedCards.any {
                        it.fingerPrint == intent.fingerPrint
                    }
                ) {
                    showMessage("Card already exists")

                    hideProgress()
                } else {
                    viewModelScope.launch(
                        block = SavedCardsLoadLambda(
                            this,
                            intent.token
                        )::invoke
                    )
                }
            }

            AddNewCardClicked -> {
                // Progress goes on before the payment event is sent, and it stays visible until
                // CreateCharge finds a duplicate or DismissProgress arrives.
                showProgress()

                sendRequest(
                    StartPaymentEvent
                )
            }

            DismissProgress -> {
                hideProgress()
            }
        }
    }

    fun showProgress() = _uiState.update {
        it.copy(loading = true)
    }
}

/*
 * Handles two intents against a store held in the UI state. Text changes update and submit the
 * store, and a snapshot request sends the store's current snapshot as a ViewEvent.
 */
package account.presentation.coroutines

import app.ui.feedback.BaseViewModel
import intents.IntentState
import intents.SnapshotRequest
import intents.TextChangeEvent
import intents.ViewEvent
import intents.ViewIntent

class IntentViewModel : BaseViewModel<IntentState, ViewIntent>(IntentState()) {
    override fun handleIntent(intent: ViewIntent) {
        val state = _uiState
        when (intent) {
            is TextChangeEvent -> {
                // The store is changed in place and _uiState is never reassigned, so state flow
                // observers get no new value.
                state.value.store.updateText(intent.text)
                // submit comes after updateText so that the submitted content includes the new
                // text.
                state.value.store.submit()
            }

            SnapshotRequest -> {
                sendRequest(ViewEvent(uiState.value.store.snapshot()))
            }
        }
    }
}

package com.dralavel.order.presentation.viewmodel

import app.widgets.CancelCompletedAction
import app.widgets.CancelCompletedIntent
import app.ui.feedback.BaseViewModel

/**
 * ViewModel for the cancel completed screen.
 *
 * Sends [CancelCompletedAction] when [CancelCompletedIntent] arrives.
 *
 * @param initialState The initial UI state.
 */
class CancelCompletedViewModel(
    initialState: Any
) : BaseViewModel<Any, CancelCompletedIntent, Any>(initialState) {

    /**
     * Each CancelCompletedIntent sends one CancelCompletedAction, so repeated intents send
     * repeated actions; any other intent is ignored.
     */
    override fun handleIntent(intent: CancelCompletedIntent) {
        when (intent) {
            CancelCompletedIntent -> {
                sendRequest(
                    CancelCompletedAction
                )
            }

            else -> {
            }
        }
    }
}

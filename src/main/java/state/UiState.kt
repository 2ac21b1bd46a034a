package state

import app.common.error.ErrorInfo

/** What a page's content area shows: a loader, the content, or the failure its load ended in. */
sealed class UiState {
    object Loading : UiState()

    object Success : UiState()

    data class Error(val failure: ErrorInfo) : UiState()
}

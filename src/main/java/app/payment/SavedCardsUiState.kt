package app.payment

import app.checkout.model.SavedCardItemModel
import status.LoadStatus

/** The saved cards screen: the list, its content status and whether progress shows. */
data class SavedCardsUiState(
    val contentViewState: LoadStatus,
    val savedCards: List<SavedCardItemModel>,
    val loading: Boolean
)

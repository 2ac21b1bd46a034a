package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.flow.update
import app.checkout.model.SavedCardItemModel as UserCard
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2 as Result
import status.LoadStatus

/**
 * Hides progress for every error or success result, and on success stores the card list with
 * content marked Loaded. An error leaves the list and status unchanged.
 */
internal fun SavedCardsViewModel.SavedCardsResultHandler(it: Result<*>) {
    when (it) {
        is FlowError -> { hideProgress() }
        is FlowSuccess -> {
            hideProgress()
            // Null data becomes an empty list, so savedCards is never set to null here.
            val cardList = (it.data as List<UserCard>?) ?: emptyList()
            uiState.update { currentState -> currentState.copy(contentViewState = LoadStatus.Loaded, savedCards = cardList) }
        }
    }
}

package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel

/**
 * Only shows progress; loadSavedCards calls it from onStart, before the delete runs.
 */
fun SavedCardsViewModel.fetchCardToken() {
    showProgress()

}

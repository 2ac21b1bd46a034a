package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel

/**
 * Shows progress when SavedCardsFetchFlow starts; SavedCardsResultHandler hides it again.
 */
internal fun SavedCardsViewModel.SavedCardsReload() {
    showProgress()
}

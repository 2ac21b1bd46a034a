package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel

// Every action variant ends the same way: the loading indicator is hidden.
suspend fun `DeleteAddressStateCoroutine`(viewModel: `DeleteAddressViewModel`, action: Int) {
    // No other part of the view model state changes here.
    viewModel.hideLoading()
}

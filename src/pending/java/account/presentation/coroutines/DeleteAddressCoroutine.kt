package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel

suspend fun `DeleteAddressCoroutine`(viewModel: `DeleteAddressViewModel`) {
    // This only shows the loading indicator and starts no request itself.
    viewModel.showLoading()
}

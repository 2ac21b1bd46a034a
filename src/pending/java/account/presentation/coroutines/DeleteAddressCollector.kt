package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel

class DeleteAddressCollector(private val viewModel: DeleteAddressViewModel) {

    suspend fun collect() {
        // This only marks the view model as pending and collects nothing itself.
        viewModel.markPending()
    }
}

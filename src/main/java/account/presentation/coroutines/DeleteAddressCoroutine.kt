/*
 * Builds a flow start action that only shows the view model's loading indicator.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel

fun <T> `DeleteAddressCoroutine`(viewModel: `DeleteAddressViewModel`): suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit = {
    viewModel.showLoading()
}

/*
 * Shows loading, authorizes a guest, then launches the flow or reports failure.
 */
package app.cart.coroutines

import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel

internal suspend fun GuestLoginCollector(viewModel: GuestLoginViewModel) {
    viewModel.showLoading()
    viewModel.authenticationUseCase.authorizer.authorize {
        val token = it?.token
        // A missing result or token clears the error state, then shows the something-went-wrong
        // snackbar.
        if(token == null){
            viewModel.clearError()
            val context = viewModel.context
            viewModel.showSnackbar(context.getString(R.string.something_went_wrong), icon = 2131231145)
        } else {
            viewModel.launchFlow(it)
        }
    }
}

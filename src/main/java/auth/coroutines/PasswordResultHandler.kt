/*
 * Applies a customer fetch result on the password screen: an error clears the previous one and
 * shows the new error on the password field, while a success stores the membership flag and
 * navigates by it.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import app.model.CustomerModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.text.ErrorMessage
import auth.PasswordFailureNavigation
import auth.PasswordSuccessNavigation

internal suspend fun PasswordResultHandler(viewModel: PasswordViewModel, result: FlowResult) {
    when (result) {
        is FlowError -> {
            viewModel.clearError()
            viewModel._uiState.value.password.showError(result.error as ErrorMessage?)
        }

        is FlowSuccess -> {
            viewModel.clearError()
            val customerModel = result.data as CustomerModel
            customerModel.isCaldezaMember?.let {
                viewModel.dataStoreRepository.setCaldezaMember(it)
            }

            // A null flag is not stored and, just like false, sends PasswordFailureNavigation.
            if (customerModel.isCaldezaMember == true) {
                viewModel.sendRequest(PasswordSuccessNavigation)
            } else {
                viewModel.sendRequest(PasswordFailureNavigation)
            }
        }
    }
}

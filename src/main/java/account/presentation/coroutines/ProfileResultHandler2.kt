/*
 * Builds the handler for one profile-save result: both outcomes first clear the view model's
 * message, then an error shows an "error" snackbar and a success sends ProfileFormEvent.Completed.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.profile.form.ProfileFormEvent
import com.dralavel.account.presentation.viewmodel.ProfileViewModel

fun ProfileResultHandler2(viewModel: ProfileViewModel): suspend (Result2<*>) -> Unit {
    return { value->
        when (value) {
            is FlowError -> {
                viewModel.clearMessage()
                viewModel.showSnackbar("error")
            }
            is FlowSuccess -> {
                viewModel.clearMessage()
                viewModel.sendRequest(ProfileFormEvent.Completed)
            }
        }
    }
}

/*
 * Reads the current and new password text from the view model's state once, then runs the
 * repository's change-password collection as a flow, resetting through ChangePasswordResetter
 * before emission and passing each result to ChangePasswordResultHandler.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel
import app.checkout.result.Result2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

suspend fun `ChangePasswordCoroutine`(viewModel: `ChangePasswordViewModel`) {
    val currentPassword = viewModel.uiState.value.currentPassword.getValue().text
    val newPassword = viewModel.uiState.value.newPassword.getValue().text
    val flow = flow<Any?> { collectChangePassword(viewModel.repository, currentPassword, newPassword) }
    flow
        .onStart { ChangePasswordResetter(viewModel)(this) }
        .collectLatest { ChangePasswordResultHandler(viewModel)(it as Result2<*>) }
}

package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun `ChangePasswordCoroutine`(viewModel: `ChangePasswordViewModel`) {
    // Both passwords are read from the UI state once, when the flow is built, so edits made
    // afterwards are not sent.
    val flow = viewModel.repository.changePassword(
        currentPassword = viewModel.uiState.value.currentPassword.value.text,
        newPassword = viewModel.uiState.value.newPassword.value.text
    )
    flow
        .onStart { `ChangePasswordResponseFlowManager`(viewModel) }
        .collectLatest { `ReceiptDtoSerializerCoroutine`(viewModel, it) }
}

/*
 * Turns a fixed index into one view-model action, sent again on every invocation.
 */
package app.account.ui

import com.dralavel.account.presentation.viewmodel.AccountViewModel

class AccountActionLambda(
    val viewModel: AccountViewModel,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        // Indices 0 and 1 both send Back, and 4 and 5 both send Orders. Any other index, negatives
        // included, sends Logout.
        when (index) {
            0 -> viewModel.onAction(AccountActionTypes.Back)
            1 -> viewModel.onAction(AccountActionTypes.Back)
            2 -> viewModel.onAction(AccountActionTypes.Profile)
            3 -> viewModel.onAction(AccountActionTypes.Addresses)
            4 -> viewModel.onAction(AccountActionTypes.Orders)
            5 -> viewModel.onAction(AccountActionTypes.Orders)
            else -> viewModel.onAction(AccountActionTypes.Logout)
        }
    }
}

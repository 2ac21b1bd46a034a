/*
 * Shows the password loading state when a flow starts; the receiver is unused.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.PasswordRetryLambda(passwordViewModel: PasswordViewModel) {
    passwordViewModel.showLoading()
}

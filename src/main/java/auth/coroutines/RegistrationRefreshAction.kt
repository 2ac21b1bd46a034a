/*
 * Marks the registration view model as submitting and does nothing else.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel

internal suspend fun RegistrationViewModel.registrationRefreshAction() {
    markSubmitting()
}

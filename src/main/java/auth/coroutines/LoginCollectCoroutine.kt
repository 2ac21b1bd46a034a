/*
 * Shows loading, then collects the social sign-in flow for the given activity, passing each
 * outcome to a LoginResponseHandler.
 */
package auth.coroutines

import androidx.activity.result.ActivityResultRegistryOwner
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

internal suspend fun loginCollectCoroutine(
    viewModel: LoginViewModel,
    activity: ActivityResultRegistryOwner
) {
    viewModel.showLoading()
    viewModel.authenticationUseCase.socialSignIn.collect(
        activity,
        LoginResponseHandler(viewModel, 1)
    )
}

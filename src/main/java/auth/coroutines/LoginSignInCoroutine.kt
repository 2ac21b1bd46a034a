/*
 * Runs the social sign-in for the activity. A missing account or token shows the failure snackbar;
 * otherwise the account goes to launchWithIntent.
 */
package auth.coroutines

import android.app.Activity
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

internal suspend fun loginSignInCoroutine(
    viewModel: LoginViewModel,
    context: Activity
) {
    val account = viewModel.authenticationUseCase.socialSignIn.signIn(context)
    if (account?.token == null) {
        viewModel.showSnackbar(
            viewModel.applicationContext.getString(R.string.str_social_login_fail_msg),
            leadingIcon = 2131231145
        )
    } else {
        viewModel.launchWithIntent(account)
    }
}

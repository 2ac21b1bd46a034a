/*
 * Handles a social sign-in result as a plain function of a nullable response, and picks its branch
 * from the kind given at construction. A missing response or token shows a login-failed snackbar
 * with a close icon. A response that has a token goes to launchWithIntent.
 */
package auth.coroutines

import app.model3.SocialMediaResponseModel
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

class LoginResponseHandler(
    private val viewModel: LoginViewModel,
    private val kind: Int
) : Function1<SocialMediaResponseModel?, Unit> {
    override fun invoke(response: SocialMediaResponseModel?) {
        when (kind) {
            0 -> {
                // The safe call sends a null response and a response with a null token into this
                // same failure branch.
                if (response?.token == null) {
                    viewModel.showSnackbar(
                        viewModel.applicationContext.getString(R.string.login_failed),
                        leadingIcon = R.drawable.ic_close
                    )
                } else {
                    viewModel.launchWithIntent(response)
                }
            }

            else -> {
                // Unlike kind 0, any other kind also hides loading before it shows the failure
                // snackbar. For example, kind 1 with a null token does both.
                if (response?.token == null) {
                    viewModel.hideLoading()
                    viewModel.showSnackbar(
                        viewModel.applicationContext.getString(R.string.login_failed),
                        leadingIcon = R.drawable.ic_close
                    )
                } else {
                    viewModel.launchWithIntent(response)
                }
            }
        }
    }
}

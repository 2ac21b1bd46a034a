/*
 * Signs in with Google from the given activity and starts the guest login flow with the sign-in
 * result.
 */
package app.cart.coroutines

import android.app.Activity
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import kotlinx.coroutines.CoroutineScope

public suspend fun GuestLoginWithActivityCoroutine(
  flow: CoroutineScope,
  viewmodel: GuestLoginViewModel,
  expressPreOrderData: Activity,
): Unit {
  val tmp0_repo = viewmodel.authenticationUseCase.getGoogleLoginUseCase
  val tmp3 = tmp0_repo.googleSignIn.signIn(expressPreOrderData)
  // A null result or a missing token shows an error snackbar and returns before any login flow is
  // launched.
  if (tmp3?.token == null) {
    viewmodel.showSnackbar(viewmodel.context.getString(2131952228), iconRes = 2131231145)
    return
  }
  viewmodel.launchFlow(tmp3)
}

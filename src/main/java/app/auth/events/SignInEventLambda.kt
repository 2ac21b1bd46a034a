/*
 * On each call, builds an AuthEvent from kind and forwards it to callback.
 */
package app.auth.events

import android.app.Activity
import app.login.GoogleLoginClick

class SignInEventLambda(
	val callback: (AuthEvent) -> Unit,
	val activity: Activity,
	val kind: Int,
) : () -> Unit {
	override fun invoke() {
		callback(
			when (kind)
			{
				// Kind 0 only; any other value yields GoogleLoginClick.
				0    -> SigInInWithGoogleClick(activity)
				else -> GoogleLoginClick(activity)
			}
		)
	}
}

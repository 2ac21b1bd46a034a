/*
 * On each call, picks an AuthEvent by kind from context and passes it to callback.
 */
package app.auth.events

import android.content.Context
import androidx.activity.result.ActivityResultRegistryOwner
import app.login.FacebookLoginClick
import app.ui.screens.AppScreens

class SignInLauncherLambda(
	val kind: Int,
	val context: Context,
	val callback: (AuthEvent) -> Unit,
) : () -> Unit {
	override fun invoke() {
		callback(
			when (kind)
			{
				// Kind 0 and any kind other than 1 cast context with as, so a non-owner context
				// throws ClassCastException.
				0    -> SigInInWithFacebookClick(context as ActivityResultRegistryOwner)
				1    -> SigInInWithGoogleClick(AppScreens.findActivity(context))
				else -> FacebookLoginClick(context as ActivityResultRegistryOwner)
			}
		)
	}
}

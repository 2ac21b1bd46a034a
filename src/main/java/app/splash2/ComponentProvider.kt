package app.splash2

import com.dralavel.com.activity.AuthenticationActivity

/** Fills the @Inject fields of AuthenticationActivity (Hilt's generated injector for it). */
interface ComponentProvider {
    fun injectAuthenticationActivity(activity: AuthenticationActivity)
}

package app.splash2

import com.dralavel.com.activity.SplashActivity

/** Fills the @Inject fields of SplashActivity (Hilt's generated injector for it). */
interface ViewModelStoreOwner {
    fun injectSplashActivity(activity: SplashActivity)
}

package app.splash2

import com.dralavel.com.activity.MainActivity

/** Fills the @Inject fields of MainActivity (Hilt's generated injector for it). */
interface ViewModelOwner {
    fun injectMainActivity(activity: MainActivity)
}

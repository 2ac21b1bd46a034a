package splash.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import app.ui.screen.createImageLoader

/** Saves a nav controller's state. */
object CitySelectedEvent : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle? = controller.saveState()
}

/** A nav controller for [context] restored from its saved state. */
class SplashRouter(private val context: Context, private val kind: Int) : (Bundle) -> NavHostController? {
    override fun invoke(state: Bundle): NavHostController? = createImageLoader(context).apply { restoreState(state) }
}

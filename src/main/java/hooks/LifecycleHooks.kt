package hooks

/** Resume and pause calls of a screen holder (app.ui.screen.CartScreens). */
interface LifecycleHooks {
    fun onResume()

    fun onPause()
}

package shared

/** The screens' shared instance (CartScreens.sharedInstance). */
typealias SharedInstance = app.ui.screen.CartScreens

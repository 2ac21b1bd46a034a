package animation

/** A supertype of app.ui.screen.CartScreens; the class overrides none of its members. */
interface AnimationCallbacks

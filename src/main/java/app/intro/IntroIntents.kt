package app.intro

import app.ui4.CartItemAdapter2

/** Load the intro slides again (after an error). */
object IntroReload : CartItemAdapter2()

/** Go on from the intro. */
object IntroNextClicked : CartItemAdapter2()

/** An intent the intro screen sends but the view model leaves alone. */
object UnhandledIntroIntent : CartItemAdapter2()

/** The intro is done: on to the next screen. */
object IntroNavigateNext

package app.util

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Helpers shared by the nav graph's transition blocks and the screens. */
object AppHelpers {
    /** Enter transition of the graph's destinations: a fade on a Float spring. */
    fun floatSpring(): EnterTransition = fadeIn(animationSpec = spring())

    /** Exit transition of the graph's destinations: a fade out on a Float spring. */
    fun intSpring(): ExitTransition = fadeOut(animationSpec = spring())
}

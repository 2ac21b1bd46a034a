/*
 * Suspend action that animates screen to 180 when collapsed and to 0 otherwise.
 */
package app.caldavel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class RotationSuspendLambda(
    val screen: Animatable<Float, AnimationVector1D>,
    val collapsed: Boolean
) {
    suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the animation finishes, or until a newer animation on the same
        // Animatable cancels it.
        screen.animateTo(if (collapsed) 180.0f else 0.0f)
    }
}

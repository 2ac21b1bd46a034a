/*
 * Suspend block that animates the given Animatable to 1.0 from whatever value it currently holds.
 * It suspends until the tween finishes or the calling coroutine is cancelled.
 */
package app.myaccount

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope

class PulseAnimation(private val animatable: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val easing = A.E_2.d
        // 300 ms animation after a 1200 ms delay
        val spec = TweenSpec<Float>(300, 1200, easing)
        val target = 1.0f
        animatable.animateTo(target, spec)
    }
}

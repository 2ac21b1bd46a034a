/*
 * Suspending callable that animates the held Animatable to 1 with a 300 ms tween after a 1200 ms
 * delay, suspending until it finishes.
 */
package app.myaccount

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec

class FadeInAnimator(
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        animatable.animateTo(
            1f,
            TweenSpec(
                300,
                1200,
                A.E_2.d,
            )
        )
    }
}

/*
 * Suspending callable that moves a ShakeState's animatable so the given symbol's slot is shown. It
 * does this only once stepSize has been measured.
 */
package app.myaccount

import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.delay

class ShakeAnimator(
    private val data: ShakeState,
    private val symbol: Char,
    private val animate: Boolean,
) {
    suspend operator fun invoke() {
        // Wait until the step size has been measured.
        while (data.stepSize == -1)
            delay(10)

        // If the symbol is not found, indexOfFirst returns -1, which gives a target of +stepSize.
        val index = android.support.v4.media.session.b_2.y().indexOfFirst {
            it == symbol.toString()
        }

        // Example: index 3 with stepSize 40 gives a target of -120. With animate set, this runs as
        // a 1500 ms tween after a 1000 ms delay; otherwise it uses the spec from A.e_2.i().
        if (animate) {
            require(data.stepSize != -1)
            data.animatable.animateTo(
                targetValue = (-index * data.stepSize).toFloat(),
                animationSpec = TweenSpec(
                    1500,
                    1000,
                    A.D_2.a
                )
            )
        } else {
            require(data.stepSize != -1)
            data.animatable.animateTo(
                targetValue = (-index * data.stepSize).toFloat(),
                A.e_2.i()
            )
        }
    }
}

package A

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Compose's easing curves: a is FastOutSlowIn. */
object E_2 {
    val a: Easing = FastOutSlowInEasing
}

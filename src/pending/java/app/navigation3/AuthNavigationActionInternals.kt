package app.navigation3

import N0.w_2
import W.Y
import W.r_2
import w0.b_2

/**
 * The Compose popup-position callback that R8 merged into the class of [AuthNavigationAction]
 * (its indices above 6), separated from the navigation branches. Nothing in the app builds it.
 */
class AuthNavigationActionInternals(val host: Any?) {
  fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = when (0) {
    else->{
      // Any index above 6, or below 0, expects a different argument shape: Boolean, w_2, two b_2
      // values, Boolean, r_2, and a Y host.
      val withinBounds: kotlin.Boolean = p1 as kotlin.Boolean
      val containerSize: w_2 = p2 as w_2
      // The b_2 values are unwrapped to their Long field a before being passed to Y.a.
      val mouseClickOffset: kotlin.Long = (p3 as b_2).a
      val anchorSize: kotlin.Long = (p4 as b_2).a
      val fillOppositeDirection: kotlin.Boolean = p5 as kotlin.Boolean
      val preferredPosition: r_2 = p6 as r_2
      (host as Y).run {
        // Both positions are computed before l(withinBounds) runs, so anything l changes is not
        // seen by them. Keep this order if l's effects matter.
        val newPosition: kotlin.Long = Y.a(this, containerSize, mouseClickOffset)
        val previousPosition: kotlin.Long = Y.a(this, containerSize, anchorSize)
        l(withinBounds)
        // For indices outside 0-6, the result of p is what invoke returns.
        p(newPosition, previousPosition, fillOppositeDirection, preferredPosition)
      }
    }
  }
}

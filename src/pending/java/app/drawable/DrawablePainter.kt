/*
 * Wraps an Android Drawable for drawing through its supertypes. Two observable holders keep an
 * invalidation counter and the current size. While attached, PainterCallbackAdapter is installed
 * as the drawable's callback; it bumps the counter and recomputes the size whenever the drawable
 * invalidates itself. c attaches the callback, shows the drawable and starts any animation, b
 * undoes those steps in reverse order, and a does the same as b.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : C0.b_2(), e0.E0_2 {
    /**
     * Incremented by the callback adapter on each invalidation and read only while drawing.
     */
    val invalidateCount = e0.e_2.C(0, e0.f0_2.e)
    /**
     * The value h reports, recomputed by the callback adapter from the intrinsic size on each
     * invalidation.
     */
    val size = e0.e_2.C(
        w0.e_2(
            // falls back to the packed "unspecified" size when the drawable has no intrinsic size
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                rg.h_2.d(drawable.intrinsicWidth, drawable.intrinsicHeight)
            } else {
                9205357640488583168L
            }
        ),
        e0.f0_2.e,
    )

    // Callback used by the underlying Drawable to invalidate itself
    val callback = lazy { PainterCallbackAdapter(this, 0) }

    /**
     * Bounds start at the intrinsic size when both dimensions are known; otherwise they stay
     * unchanged until the first draw sets them.
     */
    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun h(): Long = size.value.a

    /**
     * The callback is set before setVisible and start, so any invalidation or scheduling those
     * calls trigger reaches the adapter.
     */
    override fun c() {
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    /**
     * Animation stops before the drawable is hidden, and the callback is detached last; after
     * that, invalidations no longer reach this painter.
     */
    override fun b() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun a() = b()

    override fun d(alpha: Float) {
        // Maps 0..1 to 0..255 and clamps anything outside. For example, 0.5 gives 127.5, which
        // rounds to 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
    }

    override fun e(colorFilter: x0.p_2?) {
        // A null argument leaves the drawable with no color filter.
        drawable.colorFilter = colorFilter?.a
    }

    override fun f(layoutDirection: l1.k_2) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                l1.k_2.Ltr -> android.util.LayoutDirection.LTR
                l1.k_2.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override fun z0.d_2.i() {
        val canvas = f0().f()
        // read so that an invalidation of the drawable triggers a redraw
        invalidateCount.value
        // The two values read from e() are rounded to whole pixels and reset on every draw. For
        // example, 100.4 and 50.6 become right 100 and bottom 51.
        val right = w0.e_2.d(this.e()).roundToInt()
        val bottom = w0.e_2.b(this.e()).roundToInt()
        drawable.setBounds(0, 0, right, bottom)
        // The finally block runs canvas.r() even when draw throws, keeping it paired with
        // canvas.e().
        try {
            canvas.e()
            drawable.draw(x0.d_2.a(canvas))
        } finally {
            canvas.r()
        }
    }

}

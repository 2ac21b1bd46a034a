/*
 * Implements Drawable.Callback for two kinds of target, chosen by kind. With kind 0 the target
 * must be a DrawablePainter; with any other value it must be an l4.e_2, and a mismatch throws
 * ClassCastException on the first callback. For kind 0, invalidation updates the painter's counter
 * and size, and scheduling posts or removes runnables on the handler held in i7.e_2.a. Other kinds
 * forward each call to the target's own invalidateSelf, scheduleSelf and unscheduleSelf.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler

class PainterCallbackAdapter(
    val target: Any,
    val kind: Int,
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        when (kind) {
            0 -> {
                val painter = target as DrawablePainter
                // Changing the counter is what makes the painter redraw, since its draw method
                // reads this value.
                painter.invalidateCount.value = painter.invalidateCount.value + 1
                // The size is recomputed because an invalidation may come with a new intrinsic
                // size.
                painter.size.value = run {
                    val drawable = painter.drawable
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    // falls back to the packed "unspecified" size when the drawable has no intrinsic size
                    w0.e_2(if (width >= 0 && height >= 0) rg.h_2.d(width, height) else 9205357640488583168L)
                }
            }
            else -> (target as l4.e_2).invalidateSelf()
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        when (kind) {
            // time is an absolute uptime in milliseconds, as Drawable.Callback defines it, which
            // is what postAtTime expects.
            0 -> (i7.e_2.a.value as Handler).postAtTime(what, time)
            else -> (target as l4.e_2).scheduleSelf(what, time)
        }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        when (kind) {
            // Removes every pending post of this runnable from the handler.
            0 -> (i7.e_2.a.value as Handler).removeCallbacks(what)
            else -> (target as l4.e_2).unscheduleSelf(what)
        }
    }

}

/*
 * Records reported objects in a weak-keyed set and, when BuildInfo.isEnabled() holds, passes the
 * throwable to d_2 and e_2. Nothing happens while enabled is false.
 */
package app.crashreport

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import config.BuildInfo
import instrument.PlainTextItem
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    /**
     * Weak keys let retained objects still be garbage-collected; membership uses equals and
     * hashCode.
     */
    private val retainedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    var enabled: Boolean = false

    fun report(e: Throwable?, o: Any) {
        if (!enabled) return

        retainedObjects.add(o)

        if (BuildInfo.isEnabled()) {
            d_2.i0(e)
            e_2.n(
                e,
                PlainTextItem.CrashShield
            ).b()
        }
    }

    fun isRetained(o: Any): Boolean {
        return retainedObjects.contains(o)
    }
}

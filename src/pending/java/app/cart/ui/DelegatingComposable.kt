/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * Composer. The text constructor sets kind 0 and leads to renderLabel, and the M0 constructor sets
 * kind 1 and leads to calling b on that payload.
 */
package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.content.M0

// Re-invokes a composable with updated change flags when its scope recomposes.
class DelegatingComposable private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val position: Int,
    private val payload: Any,
    private val changed: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    constructor(
        builder: M0,
        position: Int,
        modifier: Modifier,
        changed: Int,
        flags: Int,
    ) : this(1, modifier, position, builder, changed, flags)

    constructor(
        modifier: Modifier,
        position: Int,
        text: String,
        changed: Int,
        flags: Int,
    ) : this(0, modifier, position, text, changed, flags)

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The incoming p2 is ignored. The stored changed value, with its lowest bit set, is passed
        // through updateChangedFlags instead.
        val mchanged = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> {
                val index = position
                // The cast holds because kind and payload type are only set together, by the two
                // constructors.
                val text = payload as String
                val flagsVal = flags
                renderLabel(modifier, index, text, p1, mchanged, flagsVal)
            }
            else -> {
                val lbField = payload as M0
                val index = position
                val flagsVal = flags
                lbField.b(index, mchanged, flagsVal, p1, modifier)
            }
        }
    }
}

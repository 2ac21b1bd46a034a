/*
 * A two-argument composable lambda that forwards its stored row settings to ToggleRows.toggleRow
 * when type is 0, or to SwitchRows.switchRow otherwise. The two public constructors differ only in
 * the order of src and enabled, and that order decides type: (src, enabled, …) gives 1 and
 * (enabled, src, …) gives 0.
 */
package app.ui.compose2

import e0.o_2
import kotlin.jvm.internal.Lambda
import app.flow.p_2
import switches.SwitchRows
import toggles.ToggleRows

class ForwardingLambda private constructor(
    val type: Int,
    val src: p_2,
    val enabled: Boolean,
    val handler: (Boolean) -> Unit,
    val bitmask: Int,
    val extraMask: Int
) : Lambda<Unit>(2), Function2<o_2?, Int, Unit> {

    constructor(
        src: p_2,
        enabled: Boolean,
        handler: (Boolean) -> Unit,
        bitmask: Int,
        extraMask: Int
    ) : this(1, src, enabled, handler, bitmask, extraMask)

    constructor(
        enabled: Boolean,
        src: p_2,
        handler: (Boolean) -> Unit,
        bitmask: Int,
        extraMask: Int
    ) : this(0, src, enabled, handler, bitmask, extraMask)

    override fun invoke(p1: o_2?, p2: Int) {
        when (type) {
            0 -> {
                // The lowest bit is always set before N is called. For example, bitmask 6 becomes
                // 7, while 7 stays 7.
                val dst = e0.e_2.N(bitmask or 1)
                ToggleRows.toggleRow(dst, extraMask, p1, handler, src, enabled)
            }
            else -> {
                val dst = e0.e_2.N(bitmask or 1)
                SwitchRows.switchRow(dst, extraMask, p1, handler, src, enabled)
            }
        }
    }
}

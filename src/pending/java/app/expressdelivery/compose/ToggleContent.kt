/*
 * Replays a toggleContent call with its stored modifier, color, enabled flag and mask; the stored
 * changed mask gets its low bit set, and p2 is not used.
 */
package app.expressdelivery.compose

import app.flow.Modifier3
import runtime.Composer
import runtime.changedFlags
import widgets.toggleContent

public class ToggleContent(
    private val modifier: Modifier3,
    private val color: Long,
    private val enabled: Boolean,
    private val changed: Int,
    private val mask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val i = changed
        val i2 = changedFlags(i or 0x1)
        toggleContent(modifier, color, enabled, p1, i2, mask)
    }
}

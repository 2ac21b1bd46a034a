/*
 * Replays a titleContent call with its stored modifier, color and mask, setting the low bit of the
 * stored changed mask; the incoming p2 is ignored.
 */
package app.expressdelivery.compose

import app.flow.Modifier3
import runtime.Composer
import runtime.changedFlags
import widgets.titleContent

public class TitleContent(
    private val modifier: Modifier3,
    private val color: Long,
    private val changed: Int,
    private val mask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val i = changed
        val i2 = changedFlags(i or 0x1)
        titleContent(modifier, color, p1, i2, mask)
    }
}

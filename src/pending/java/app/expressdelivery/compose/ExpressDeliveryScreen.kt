/*
 * Stores every argument of one b_2.g call and replays that call with whatever composer is given,
 * so it can be re-run later with the same inputs.
 */
package app.expressdelivery.compose

import android.support.v4.media.session.b_2
import app.flow.Modifier3
import order.model.OrderedProductModel
import runtime.Composer
import runtime.changedFlags

public class ExpressDeliveryScreen(
    private val modifier: Modifier3,
    private val state: OrderedProductModel,
    private val onSaveClick: Function0<Unit>,
    private val onInstructionClick: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val enabled: Boolean,
    private val flags: Int,
    private val onClose: Function0<Unit>,
    private val visible: Boolean,
    private val onValueChange: Function1<String, Unit>,
    private val readOnly: Boolean,
    private val changed: Int,
    private val changed2: Int,
    private val mask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val i = changed
        // Only the first changed mask gets its low bit set before changedFlags, and the second
        // goes through changedFlags as stored; the incoming p2 is never used.
        val i2 = changedFlags(i or 0x1)
        val i3 = changedFlags(changed2)
        b_2.g(modifier, state, onSaveClick, onInstructionClick, onDismiss, enabled,
            flags, onClose, visible, onValueChange, readOnly, p1,
            i2, i3, mask)
    }
}

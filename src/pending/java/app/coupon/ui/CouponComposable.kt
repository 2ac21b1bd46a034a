/*
 * Serves as a Compose restart callback that draws one of five screens again with the padding and
 * callbacks it captured. invoke takes the Composer and a flag value, then calls the screen picked
 * by label. The secondary constructor only swaps its first two parameters before delegating to the
 * primary one.
 */
package app.coupon.ui

import J.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.mycoupon.MyCouponScreen
import app.payment.PaymentMethodRoute
import app.screens.ApplyCouponScreen
import app.screens.ChangePasswordScreen
import app.settings.NotificationSettingsMenuScreen
import kotlin.jvm.internal.Lambda

/** Recomposition callback shared by several screens; [label] selects the screen that is drawn again. */
class CouponComposable(
    private val padding: w0_2,
    private val onApply: Function0<Unit>,
    private val onRemove: Function0<Unit>,
    private val changed: Int,
    private val label: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(onApply: Function0<Unit>, padding: w0_2, onRemove: Function0<Unit>, changed: Int, label: Int) :
        this(padding, onApply, onRemove, changed, label)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        (obj2 as Number).toInt()
        // Labels 0 to 3 pick fixed screens; any other label, negative ones included, draws
        // NotificationSettingsMenuScreen.
        when (this.label) {
            // The lowest bit of changed is set before updateChangedFlags adjusts the flags for the
            // restarted call.
            0 -> ApplyCouponScreen(updateChangedFlags(changed or 1), padding, composer, onApply, onRemove)
            1 -> MyCouponScreen(updateChangedFlags(changed or 1), padding, composer, onApply, onRemove)
            2 -> PaymentMethodRoute(updateChangedFlags(changed or 1), padding, composer, onApply, onRemove)
            3 -> ChangePasswordScreen(updateChangedFlags(changed or 1), padding, composer, onApply, onRemove)
            else -> NotificationSettingsMenuScreen(updateChangedFlags(changed or 1), padding, composer, onApply, onRemove)
        }
        return Unit
    }
}

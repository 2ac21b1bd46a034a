/*
 * Wraps a modifier, three slot lambdas and flags as a (Composer, Int) callback that calls one of
 * seven screens, chosen by a stored index.
 */
package app.generalcontent.ui

import J.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bridge.ReviewListScreen
import app.common.AddReviewScreen
import app.common.GiftCardScreen
import app.common.OrderSummaryScreen
import app.routing.DeliveryMethodMapper
import app.util.ProductsCompareScreen
import app.view.AddBillingAddressScreen

internal class ContentSlotLambda(
    private val modifier: w0_2, private val slot1: () -> Unit,
    private val slot2: () -> Unit, private val slot3: () -> Unit,
    private val flags: Int, private val switchIndex: Int
) : (Composer, Int) -> Unit {

    /**
     * Fixes the index at 5, so invoke calls OrderSummaryScreen; here the modifier is the second
     * argument.
     */
    constructor(slot1: () -> Unit, modifier: w0_2, slot2: () -> Unit, slot3: () -> Unit, flags: Int) : this(modifier, slot1, slot2, slot3, flags, 5)
    /**
     * Fixes the index at 3, so invoke calls AddBillingAddressScreen; here the modifier is the
     * third argument.
     */
    constructor(slot1: () -> Unit, slot2: () -> Unit, modifier: w0_2, slot3: () -> Unit, flags: Int) : this(modifier, slot1, slot2, slot3, flags, 3)

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored: the stored flags, with bit 1 set, go through
        // updateChangedFlags instead. Any index outside 0..5 falls to AddReviewScreen.
        val r = updateChangedFlags(flags or 1); when (switchIndex) {
            0 -> ProductsCompareScreen(r, modifier, composer, slot1, slot2, slot3)
            1 -> DeliveryMethodMapper.DeliveryMethodScreen(r, modifier, composer, slot1, slot2, slot3)
            2 -> ReviewListScreen(r, modifier, composer, slot1, slot2, slot3)
            3 -> AddBillingAddressScreen(r, modifier, composer, slot1, slot2, slot3)
            4 -> GiftCardScreen(r, modifier, composer, slot1, slot2, slot3)
            5 -> OrderSummaryScreen(r, modifier, composer, slot1, slot2, slot3)
            else -> AddReviewScreen(r, modifier, composer, slot1, slot2, slot3)
        }
    }
}

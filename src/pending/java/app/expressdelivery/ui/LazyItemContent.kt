/*
 * Lazy list item that composes one of four fixed widgets, picked by kind, each called with a null
 * modifier and a zero changed mask. The companion holds one shared instance per kind.
 */
package app.expressdelivery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import com.bumptech.glide.e_2
import deliverypartner.DeliveryPartnerCard
import packing.packingStatusBanner
import rating.RatingStars
import runtime.Composer
import runtime.ComposerImpl

public class LazyItemContent(
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val i = p3
        // Same skip rule as other item bodies: (i and 0x51) must equal 16 and the composer must
        // allow skipping.
        if (((i and 0x51) == 16) && ((p2 as ComposerImpl).canSkip())) {
            p2.skipRemaining()
            return
        }
        // Kinds 0 to 2 each map to one widget, while kind 3 and any other value go to e_2.i.
        when (kind) {
            0 -> packingStatusBanner(p2, 0)
            1 -> DeliveryPartnerCard(modifier = null, composer = p2, changed = 0, mask = 1)
            2 -> RatingStars(modifier = null, composer = p2, changed = 0, mask = 1)
            else -> e_2.i(null, p2, 0, 1)
        }
    }

    /**
     * Ready-made instances for kinds 0 to 3, matching the branches above in order.
     */
    public companion object {
        public val PackingStatusBannerItem: LazyItemContent = LazyItemContent(0)

        public val DeliveryPartnerCardItem: LazyItemContent = LazyItemContent(1)

        public val RatingStarsItem: LazyItemContent = LazyItemContent(2)

        public val StatusBannerItem: LazyItemContent = LazyItemContent(3)
    }
}

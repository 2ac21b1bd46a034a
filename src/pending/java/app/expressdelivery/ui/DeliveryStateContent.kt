/*
 * Lazy list item that shows the delivery details from a stored UI state, using b_2.j for kind 0
 * and d_2.I for any other kind.
 */
package app.expressdelivery.ui

import android.support.v4.media.session.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import com.bumptech.glide.d_2
import runtime.Composer
import runtime.ComposerImpl

public class DeliveryStateContent(
    private val state: ExpressDeliveryUiState,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Skips when (p3 and 0x51) equals 16 and the composer can skip; for example, p3 = 16 can
        // skip, but p3 = 17 never does.
        if (((p3 and 0x51) == 16) && ((p2 as ComposerImpl).canSkip())) {
            p2.skipRemaining()
            return
        }
        when (kind) {
            0 -> b_2.j(state.expressDeliveryDetails, p2, 8)
            else -> d_2.I(state.expressDeliveryDetails, p2, 8)
        }
    }
}

/*
 * Draws an express delivery detail model, sending it to the summary content when variant is 0 and
 * to the detail content for any other value.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import app.delivery.ExpressDeliveryDetailModel
import app.ui.shared.ComposeUtils
import com.bumptech.glide.AppViewUtils
import app.ui.topbar.DetailSummaryUtils
import kotlin.jvm.internal.Lambda

class SwitchContentLambda(
    @JvmField val model: ExpressDeliveryDetailModel,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Both branches ignore the incoming changed value and pass the stored flags, with
                // the low bit set, through updateChangedFlags.
                val flags = ComposeUtils.updateChangedFlags(changedFlags or 1)
                DetailSummaryUtils.summaryContent(model, composer, flags)
            }
            else -> {
                val flags = ComposeUtils.updateChangedFlags(changedFlags or 1)
                AppViewUtils.detailContent(model, composer, flags)
            }
        }
    }
}

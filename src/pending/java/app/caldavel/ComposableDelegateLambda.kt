/*
 * Adapts a composable call to the Function2<Composer, Int, Unit> shape. Id 0 renders
 * PacketUtils.ItemCard and any other id renders ComposeComponents.ItemRow, each given the same
 * model, category, listener and trailing high value.
 */
package app.caldavel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.browse.BrowseModel
import app.model.CategoryModel

class ComposableDelegateLambda(
    val browseModel: BrowseModel,
    val error: CategoryModel,
    val downloadListener: (Any) -> Unit,
    val trueh: Int,
    val high: Int,
    val id: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; the changed flags come from trueh with its lowest bit forced on, e.g. trueh 4
     * gives updateChangedFlags(5).
     */
    override fun invoke(p1: Composer, p2: Int) = when (id) {
        0 -> app.onboarding.PacketUtils.ItemCard(
            browseModel,
            error,
            downloadListener,
            p1,
            updateChangedFlags(trueh or 1),
            high
        )
        else -> app.deliveryaddress.ui.ComposeComponents.ItemRow(
            browseModel,
            error,
            downloadListener,
            p1,
            updateChangedFlags(trueh or 1),
            high
        )
    }
}

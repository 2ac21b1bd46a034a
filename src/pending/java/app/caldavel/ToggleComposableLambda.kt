/*
 * Draws one list entry for an ElectronicConfigurationModel: id 0 uses
 * DeliveryAddressComposables.SearchResultItem and other ids use ListItemViews.renderItem, both
 * taking author, the model and downloadListener.
 */
package app.caldavel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.model.ElectronicConfigurationModel

class ToggleComposableLambda(
    val author: Boolean,
    val electronicConfigurationModel: ElectronicConfigurationModel,
    val downloadListener: (ElectronicConfigurationModel) -> Unit,
    val high: Int,
    val id: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Unlike LazyItemContentLambda, the boolean comes from the caller rather than being computed.
     * Flags come from high with the lowest bit set, and p2 is unused.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) = when (id) {
        0 -> app.ui.compose5.DeliveryAddressComposables.SearchResultItem(
            author,
            electronicConfigurationModel,
            downloadListener,
            p1,
            updateChangedFlags(high or 1)
        )
        else -> app.ui.list.ListItemViews.renderItem(
            author,
            electronicConfigurationModel,
            downloadListener,
            p1,
            updateChangedFlags(high or 1)
        )
    }
}

/*
 * Wraps a composable for Function2 use: id 0 draws SortFilterComposables.SortFilterCompareBar and
 * other ids draw ProductViews.renderSelectableItem, both given catalog and downloadListener.
 */
package app.caldavel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.model.ElectronicConfigurationBaseModel

class ComposableLambda(
    val catalog: ElectronicConfigurationBaseModel,
    val downloadListener: (Any) -> Unit,
    val high: Int,
    val id: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 is not used; flags are rebuilt from high with its lowest bit set, so high 0
     * passes updateChangedFlags(1).
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) = when (id) {
        0 -> app.ui.compose5.SortFilterComposables.SortFilterCompareBar(
            catalog,
            downloadListener,
            p1,
            updateChangedFlags(high or 1)
        )
        else -> app.productui.ProductViews.renderSelectableItem(
            catalog,
            downloadListener,
            p1,
            updateChangedFlags(high or 1)
        )
    }
}

/*
 * Fills the compare lazy list in a fixed order. It adds a header item built from the whole UI
 * state and callbacks, then a spacer item, then one CompareItemRow for each attribute of the
 * current compare list.
 */
package app.generalcontent.ui

import app.catalog.model.ProductAttributeModel
import app.nav.ComposableLambda
import display.ListTransform
import app.brand.ListItemBuilder
import lazylist.LazyListScope
import runtime.MutableState

class CompareListContent(
        private val state: ProductsCompareUiState,
        private val position: Int,
        private val itemScale: Double,
        private val listTheme: ListTransform,
        private val onAction: (CompareIntent) -> Unit,
        private val expanded: MutableState<Boolean>,
        private val selected: MutableState<Boolean>,
        private val elevation: Float
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val headerScope = scope
        val exp  = expanded
        val sel  = selected
        headerScope.item(ComposableLambda(860939543, true, ItemListLambda(position, state, itemScale, listTheme, onAction, exp, sel)))

        val pos  = this.position
        val scl  = this.itemScale
        val elev = elevation
        headerScope.item(ComposableLambda(-161121970, true, SpacerLambda(pos, scl, elev, 0)))

        // A null compareList or null attributes yields an empty list, so only the two leading
        // items appear.
        val rawItems = state.compareList?.attributes ?: emptyList<ProductAttributeModel>()
        // The row count equals rawItems.size, so CompareItemRow never indexes past the list. The
        // position is handed over as its count, so each row header's height scales with it.
        headerScope.items(
            rawItems.size, null,
            ListItemBuilder(rawItems, 15),
            ComposableLambda(-1091073711, true, CompareItemRow(rawItems, itemScale, this.position, listTheme))
        )
    }
}

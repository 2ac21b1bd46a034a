package app.generalcontent.ui

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel

/**
 * Sends an intent built from the given item id to the view model;
 * [kind] selects which intent.
 */
class CompareActionDispatcher(
    private val model: ProductsCompareViewModel,
    private val kind: Int,
) : (@ParameterName(name = "itemId") Int) -> Unit {
    override fun invoke(p1: Int) {
        // Kind 0 sends ReferenceDtoCompanion; every other kind sends FavoriteRemoveEvent with the
        // same id.
        when (kind) {
            0    -> model.onIntent(ReferenceDtoCompanion(p1))
            else -> model.onIntent(FavoriteRemoveEvent(p1))
        }
    }
}

/*
 * Routes one composable call to four targets by id. The arguments are held as untyped error and
 * string, and each branch casts them to the types its target needs.
 */
package app.caldavel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.model.SelectionModel
import app.model.ProductModel

class MultiCaseComposableLambda(
    val error: Any,
    val string: Any,
    val high: Int,
    val id: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) = when (id) {
        // Casts to the generic List<String> are unchecked at runtime, so only a non-List fails
        // here; wrong element types fail later, when read.
        0 -> app.ui.components.ItemListComposables.ItemRow(
            error as List<String>,
            string as SelectionModel,
            p1,
            updateChangedFlags(high or 1)
        )
        // string must be a one-argument function; its parameter type is not checked by the cast.
        1 -> app.search.SearchComponents.ProductSearchItem(
            error as ProductModel,
            string as (ProductModel) -> Unit,
            p1,
            updateChangedFlags(high or 1)
        )
        // Id 2 expects a composable content lambda; any id other than 0 to 2 falls to
        // SpecificationRow with two Strings.
        2 -> SpecificationComposables.SpecificationSection(
            error as String,
            string as (Composer, Int) -> Unit,
            p1,
            updateChangedFlags(high or 1)
        )
        else -> SpecificationComposables.SpecificationRow(
            error as String,
            string as String,
            p1,
            updateChangedFlags(high or 1)
        )
    }
}

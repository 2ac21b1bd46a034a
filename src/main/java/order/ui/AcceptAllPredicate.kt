/*
 * Gives a SheetValue predicate that answers true for every value, never refusing a sheet state.
 */
package order.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
@OptIn(ExperimentalMaterial3Api::class)
object AcceptAllPredicate : Function1<SheetValue, Boolean> {
    override fun invoke(it: SheetValue): Boolean {
        return true
    }
}

package order.ui

import androidx.compose.material3.SheetValue
/**
 * Accepts every value, so filtering with it keeps all items.
 */
object AcceptAllPredicate : Function1<SheetValue, Boolean> {
    override fun invoke(it: SheetValue): Boolean {
        return true
    }
}

package app.generalcontent.ui

import androidx.compose.material3.SheetValue
/**
 * Simple predicate object that always returns true.
 */
internal object AcceptAllPredicate : (SheetValue) -> Boolean {
    /**
     * The argument is never read, so nothing is filtered out.
     */
    override fun invoke(it: SheetValue): Boolean = true
}

package checkout

import androidx.compose.material3.SheetValue
/**
 * Sheet value check that accepts every change.
 */
object AlwaysTrueLambda : (SheetValue) -> Boolean {
    /**
     * Returning true for every value means no change is ever refused.
     */
    override fun invoke(it: SheetValue): Boolean = true
}

/*
 * Sheet state change predicate that never vetoes a transition.
 */
package payment.flow

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

// Accepts every sheet value change
@OptIn(ExperimentalMaterial3Api::class)
internal object AlwaysTrueFilter : (SheetValue) -> Boolean {
    /**
     * The argument is ignored, so hidden, partially expanded and expanded states all pass.
     */
    override fun invoke(it: SheetValue): Boolean {
        val accepted: Boolean = true
        return accepted
    }
}

package checkout

import app.ui.content.M3_2

/**
 * Sheet value check that accepts every change.
 */
object AlwaysTrueLambda : (M3_2) -> Boolean {
    /**
     * Returning true for every value means no change is ever refused.
     */
    override fun invoke(it: M3_2): Boolean = true
}

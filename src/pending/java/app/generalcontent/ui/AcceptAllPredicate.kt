package app.generalcontent.ui

import app.ui.content.M3_2

/**
 * Simple predicate object that always returns true.
 */
internal object AcceptAllPredicate : (M3_2) -> Boolean {
    /**
     * The argument is never read, so nothing is filtered out.
     */
    override fun invoke(it: M3_2): Boolean = true
}

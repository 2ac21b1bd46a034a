/*
 * Predicate that accepts every M3_2 state it is given.
 */
package app.download.ui

import app.ui.content.M3_2

internal object AlwaysTrueFilter : (M3_2) -> Boolean {
    override fun invoke(state: M3_2): Boolean = true
}

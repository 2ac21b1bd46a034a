/*
 * Bottom-sheet predicate that accepts every state; ACCEPT_ALL shares one instance.
 */
package app.cart.update

import app.ui.content.BottomSheetState

class AcceptAllPredicate : (BottomSheetState) -> Boolean {
    override fun invoke(it: BottomSheetState): Boolean = true

    companion object {
        val ACCEPT_ALL = AcceptAllPredicate()
    }
}

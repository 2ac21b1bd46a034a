/*
 * Predicate that returns true for every BottomSheetState it is given.
 */
package app.cart.actions

import app.ui.content.BottomSheetState

object AlwaysTrueLambda : Function1<BottomSheetState, Boolean> {
    override fun invoke(it: BottomSheetState): Boolean =
        true
}

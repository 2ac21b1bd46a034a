/*
 * Predicate that returns true for any BottomSheetState it is given.
 */
package app.expressdelivery.ui

import app.ui.content.BottomSheetState

public object AcceptAll : Function1<BottomSheetState, Boolean> {
    override fun invoke(p1: BottomSheetState): Boolean {
        return true
    }
}

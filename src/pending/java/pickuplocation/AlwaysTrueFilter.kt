/*
 * Predicate over bottom-sheet states that accepts every state; ALWAYS_TRUE is a shared instance.
 */
package pickuplocation

import app.ui.content.BottomSheetState

internal class AlwaysTrueFilter : (BottomSheetState) -> Boolean {

    override fun invoke(it: BottomSheetState): Boolean {
        return true
    }

    companion object {

        val ALWAYS_TRUE = AlwaysTrueFilter()
    }

}

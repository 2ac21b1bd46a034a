/*
 * Writes into one MutableState from a callback argument, with kind choosing how the argument
 * becomes the stored value. The value can be the argument as is, a focus flag, a copied
 * Configuration, a selection anchor, a negated boolean or a pixel width. Kind 7 instead reads the
 * state and sets it as the semantics state description, but only when it is not blank.
 */
package app.ui.compose

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import android.content.res.Configuration

class StateSetterLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind == 0) { state.value = p1 as Any? }
        else if (kind == 1) { state.value = (p1 as FocusState).isFocused }
        else if (kind == 2) { state.value = (p1 as FocusState).isFocused }
        else if (kind == 3) { state.value = Configuration(p1 as Configuration?) }
        else if (kind == 4) {
            val selection = (p1 as Selection)
            // Crossed handles mean start lies after end, so this always stores the anchor that
            // comes earlier in the text.
            state.value = if (selection.handlesCrossed) {
                selection.end
            } else {
                selection.start
            }
        }
        else if (kind == 5) { if (state != null) { state.value = p1 as Any? } }
        else if (kind == 6) { state.value = p1 as Any? }
        else if (kind == 7) { if ((state.value as CharSequence).isNotBlank()) { val text = (state.value as String); (p1 as SemanticsPropertyReceiver).set(SemanticsProperties.StateDescription, text) } }
        else if (kind == 8) { state.value =  !(p1 as Boolean) }
        else { state.value = (p1 as LayoutCoordinates).size.width }
    }
}

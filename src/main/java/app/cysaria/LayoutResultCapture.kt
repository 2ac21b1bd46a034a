package app.cysaria

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

/**
 * Callback that captures TextLayoutResult from the Text composable.
 */
class LayoutResultCapture(val layoutResultRef: Ref.ObjectRef<TextLayoutResult?>) : Function1<TextLayoutResult, Unit> {
    override fun invoke(result: TextLayoutResult) {
        // Overwritten on every layout, so taps use the most recent result.
        layoutResultRef.element = result
    }
}

package ui.widgets

import callbacks.AppTheme
import callbacks.ThemeCallback
import kotlin.jvm.internal.Lambda

// Runs the action and notifies the callback; cases 0 and 1 fire when the condition is false, the others when it is true.
class ToggleCallbackLambda(
    val condition: Boolean,
    val action: () -> Unit,
    val theme: AppTheme?,
    val caseIndex: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        // Cases 0 and 1 behave alike, as do 2 and every other index, negatives included; only 0
        // and 1 fire on a false condition.
        when (caseIndex) {
            0 -> if (!condition) {
                // The action always runs before the dispatch; a null theme skips the dispatch, but
                // a non-null theme that is not a ThemeCallback throws ClassCastException.
                action()
                (theme as ThemeCallback?)?.dispatch()
            }
            1 -> if (!condition) {
                action()
                (theme as ThemeCallback?)?.dispatch()
            }
            2 -> if (condition) {
                action()
                (theme as ThemeCallback?)?.dispatch()
            }
            else -> if (condition) {
                action()
                (theme as ThemeCallback?)?.dispatch()
            }
        }
    }
}

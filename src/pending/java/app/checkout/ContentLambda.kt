/*
 * Stores every argument of one ScreenUtils.OtpLoginContent call so the call can be replayed later
 * as a (Composer, Int) -> Unit. Each invoke passes the stored callbacks and content slots
 * unchanged, together with the composer it receives and flag values derived from the stored
 * fields.
 */
package app.checkout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.ScreenUtils

class ContentLambda(
    val content: Function3<Any?, Any?, Any?, Unit>,
    val onBack: Function0<Unit>,
    val onNext: Function0<Unit>,
    val onHelp: Function0<Unit>,
    val onCancel: Function0<Unit>,
    val onSubmit: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    val onSecondary: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    val onSelect: Function1<Any?, Unit>,
    val onDismiss: Function0<Unit>,
    val onRetry: Function0<Unit>,
    val onInput: Function1<Any?, Unit>,
    val footer: Function3<Any?, Any?, Any?, Unit>,
    val changedFlags: Int, val defaultFlags: Int, val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the stored fields, not from the changed argument. changedFlags has
        // its low bit set first, so 6 becomes 7 before updateChangedFlags sees it.
        ScreenUtils.OtpLoginContent(content, onBack, onNext, onHelp, onCancel,
            onSubmit, onSecondary, onSelect, onDismiss, onRetry, onInput, footer,
            composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(defaultFlags), extraFlags)
    }
}

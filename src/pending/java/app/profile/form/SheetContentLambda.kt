/*
 * Draws one text button whose click runs interval through a GuardedInvokeLambda, so a set disabled
 * flag on packageName blocks the action. Token 0 guards with the primary flag and shows primary
 * content, and any other token guards with the secondary flag and shows secondary content.
 */
package app.profile.form

import kotlin.jvm.internal.Lambda
import app.ui.content.ButtonFactory
import runtime.ComposeContext
import runtime.ComposeContextImpl

class SheetContentLambda(
    @JvmField val packageName: BoundedTextItem,
    @JvmField val interval: Function0<Unit>,
    @JvmField val token: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {

    override fun invoke(composer: ComposeContext, changed: Int) {
        when (token) {
            // Skipping needs both a masked result of 2 from bits 0, 1 and 3 and a skipping
            // composer; otherwise the button is emitted again.
            0 -> if ((changed and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                // A new wrapper is created on every pass that does not skip, holding the same item
                // and action.
                ButtonFactory.textButton(
                    GuardedInvokeLambda(packageName, interval, 0), null, false, null, null,
                    ButtonContents.primaryContent, composer, 196608, 30
                )
            }
            else -> if ((changed and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                // Edge 2 makes the wrapper read isSecondaryDisabled, just as edge 1 would.
                ButtonFactory.textButton(
                    GuardedInvokeLambda(packageName, interval, 2), null, false, null, null,
                    ButtonContents.secondaryContent, composer, 196608, 30
                )
            }
        }
    }
}

/*
 * Redraws AppScreens.stepContent for the held step. It ignores the incoming changed value and
 * passes the stored flags, with the low bit set, through updateChangedFlags.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import app.screens.AppScreens
import app.ui.shared.ComposeUtils
import kotlin.jvm.internal.Lambda

class ForwardingContentLambda(
    @JvmField val step: Int,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val flags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        AppScreens.stepContent(step, composer, flags)
    }
}

/*
 * Draws an icon from a resource id through AppIcon, as a shared three-argument composable lambda
 * taking the id, the composer and change flags.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.content.AppIcon
import app.ui.shared.PainterHelpers
import kotlin.jvm.internal.Lambda

class ActionButtonLambda(arity: Int) : Lambda<Unit>(arity),
    (Int, Composer, Int) -> Unit {

    override fun invoke(iconRes: Int, composer: Composer, changed: Int) {
        var flagsValue = changed
        // Record whether the icon id changed since the last composition
        if ((flagsValue and 0xe) == 0) {
            flagsValue = flagsValue or if ((composer as ComposerImpl).changed(iconRes)) 4 else 2
        }
        // Skips only when the masked flags equal 18. A caller passing 16 with an unchanged id ends
        // at 18 and skips while the composer is skipping; a caller passing 0 ends with 2 or 4 and
        // always draws.
        if ((flagsValue and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the icon id's change bits (and 0xe) are forwarded to painterResource.
            AppIcon(
                PainterHelpers.painterResource(iconRes, composer, flagsValue and 0xe),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124
            )
        }
    }

    companion object {
        @JvmField
        val instance = ActionButtonLambda(3)
    }
}

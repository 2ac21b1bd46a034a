/*
 * Draws one Text from a fixed string resource, styled from titleStyle in secondaryText with a
 * value packed from 16. It takes no parameters of its own, so a single shared instance serves
 * every call site, and only the change flags decide whether it redraws.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.text.AppColors
import app.text.AppTypography
import app.text.TextStyleConfig
import app.ui3.ComposeHelpers
import app.ui.content.Text
import com.bumptech.glide.ComposeUiHelpers
import kotlin.jvm.internal.Lambda

class StatusTextLambda(arity: Int) : Lambda<Unit>(arity),
    (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the masked flags equal 2 and the composer is skipping. For example, changed 2
        // skips while skipping is on, and changed 0 always draws the text.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                ComposeUiHelpers.stringResource(composer, 2131951982),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyleConfig.copy(
                    AppTypography.titleStyle,
                    AppColors.secondaryText,
                    ComposeHelpers.packInt(16),
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    16777212
                ),
                composer,
                0,
                0,
                65534
            )
        }
    }

    /**
     * Prebuilt instance of arity 2, matching the composer and flags arguments.
     */
    companion object {
        @JvmField
        val instance = StatusTextLambda(2)
    }
}

/*
 * Stores a state holder, changed flags and a variant number, and on each call with a Composer it
 * runs the composable that the variant selects, so one class serves seven different content
 * composables.
 */
package app.billing

import J.w0_2
import app.onboarding.AddressDtoCompanion
import app.screens.AppScreens
import app.ui.compose5.LoadingShimmer
import app.ui.screen.CartScreens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import items.ItemKeys
import loading.LoadingIndicator

// Re-invokes one of several composables with the same holder and its changed flags.
internal class ContentRenderLambda(
    private val stateHolder: w0_2,
    private val changed: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Variants 0 to 5 each pick one composable, and any other value, negatives included, calls
        // AddressDtoCompanion.onboardingContent.
        when (this.variant) {
            // Each branch ORs 1 into the stored changed flags and passes the result through
            // updateChangedFlags, so a stored value of 4 becomes 5.
            0 -> CartScreens.contentScreen(this.stateHolder, composer, updateChangedFlags(this.changed or 1))
            1 -> AppScreens.ContentSection(this.stateHolder, composer, updateChangedFlags(this.changed or 1))
            2 -> ItemKeys.itemsContent(this.stateHolder, composer, updateChangedFlags(this.changed or 1))
            3 -> android.support.v4.media.session.b_2.l(this.stateHolder, composer, updateChangedFlags(this.changed or 1))
            4 -> LoadingIndicator(this.stateHolder, composer, updateChangedFlags(this.changed or 1))
            5 -> LoadingShimmer(this.stateHolder, composer, updateChangedFlags(this.changed or 1))
            else -> AddressDtoCompanion.onboardingContent(this.stateHolder, composer, updateChangedFlags(this.changed or 1))
        }
    }
}

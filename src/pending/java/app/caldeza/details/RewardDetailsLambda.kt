/*
 * Renders parts of a captured details UI state as lazy-list items. Variant 0 draws the cards
 * section from the card list, customer and pending points, and every other variant draws the
 * customer summary. The state is fixed at construction, so showing new data needs a new instance.
 * redeemPoints, currentTier, items, loading and contentViewState are not read here.
 */
package app.caldeza.details

import app.ui3.ComposeHelpers
import app.ui3.OrderDetailsSummary
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import runtime.UiComposer
import runtime.UiComposerImpl

/** Lazy-list items that render parts of [state]; [variant] selects which part. */
class RewardDetailsLambda(@JvmField val state: CaldezaDetailsUiState, @JvmField val variant: Int) :
    Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 is unused, p2 is the composer and p3 holds the change flags. The flags are tested against
     * mask 0x51 before the group is skipped, as in the card lambdas.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = state
                    // The state is read into a local once, then its three fields are passed in
                    // parameter order together with flag value 8.
                    ComposeHelpers.cardsSection(uiState.cardList, uiState.customerData, uiState.pendingPoints, composer, 8)
                }
            }
            else -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // customerData may be null here and is passed through to the summary
                    // unchanged.
                    OrderDetailsSummary.customerSummary(state.customerData, composer, 0)
                }
            }
        }
    }
}

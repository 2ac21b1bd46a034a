/*
 * Wraps one of four screen composables as a (Composer, Int) function, with kind choosing which
 * one. Kind 0 calls ComparisonsKt.u, 1 calls TrackOrderScreen, 2 calls WrapItemsScreen, and any
 * other value calls CountryPickerScreen. Each receives the same padding and callbacks.
 */
package obvavan

import app.catalog.model.BrandListModel
import amazon.billing.CountryPickerScreens
import layout.PaddingValues
import app.ui.shared.AppUtils
import runtime.ComposeUtils
import runtime.Composer
import app.bridge.ScreenComposablesKt

class ObvaVanScreenLambda(
    val modifier: PaddingValues,
    val onClick: () -> Unit,
    val onSelect: (BrandListModel) -> Unit,
    val onBack: () -> Unit,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Takes onSelect before onClick and always sets kind 2, the WrapItemsScreen branch.
     */
    constructor(
        modifier: PaddingValues,
        onSelect: (BrandListModel) -> Unit,
        onClick: () -> Unit,
        onBack: () -> Unit,
        flags: Int
    ) : this(modifier, onClick, onSelect, onBack, flags, 2)

    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is ignored; instead, flags with its lowest bit set is passed to
        // updateChangedFlags.
        val changedFlags = ComposeUtils.updateChangedFlags(flags or 1)
        val select = onSelect
        val back = onBack
        when (kind) {
            0 -> kotlin.comparisons.ComparisonsKt.u(changedFlags, modifier, composer, onClick, back, select)
            1 -> AppUtils.TrackOrderScreen(changedFlags, modifier, composer, onClick, back, select)
            2 -> ScreenComposablesKt.WrapItemsScreen(changedFlags, modifier, composer, onClick, back, select)
            else -> CountryPickerScreens.CountryPickerScreen(changedFlags, modifier, composer, onClick, back, select)
        }
    }
}

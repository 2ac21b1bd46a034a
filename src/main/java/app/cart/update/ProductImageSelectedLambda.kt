/*
 * Image-selection callback for a banner that sets the shared visibility flag to true and stores
 * the selected index in the shared counter.
 */
package app.cart.update

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalog.model.BannerItem

class ProductImageSelectedLambda(
    private val visibleState: MutableState<Boolean>,
    private val counter: MutableIntState,
    private val variant: Int,
) : (BannerItem, Int) -> Unit {
    override fun invoke(productImages: BannerItem, intValue: Int) {
        visibleState.value = true
        counter.intValue = intValue
    }
}

/*
 * Captures every argument of ShopComponents.ProductImageCarousel so it can be invoked later as a
 * plain Composer-and-Int function, with no id switch.
 */
package app.caldavel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.model.ReviewsRequest
import app.nav.PagerConfig
import app.shop.ui.ShopComponents

class ScreenContentLambda(
    val text: List<String>,
    val number: (Int, Int) -> Unit,
    val state: ReviewsRequest,
    val boolean: Float,
    val context: PagerConfig,
    val modifier: Int,
    val trueh: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; flags come from modifier with its lowest bit set, and trueh is passed as the
     * final argument.
     */
    override fun invoke(p1: Composer, p2: Int) = ShopComponents.ProductImageCarousel(
        text,
        number,
        state,
        boolean,
        context,
        p1,
        updateChangedFlags(modifier or 1),
        trueh
    )
}

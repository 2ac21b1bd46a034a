/*
 * Renders one lazy-list item as a titled section of product cells. Kind 0 shows the
 * you_viewed_products title with the arity-zero no-op and a grid filled by ProductRowContent. Any
 * other kind shows similar_items with the arity-three no-op and a grid filled by
 * SimilarProductRowContent. Both branches share one layout: a title row on the section background
 * and default shape, then a full-width grid with 12.dp side and 16.dp bottom content padding.
 * Products, state, width, click sink and host pass through unchanged to the row content.
 */
package app.cart.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProductModel
import app.ui.compose5.OrderItemComposables
import app.ui.graphics.ColorUtils
import app.ui.host.ScreenHost
import app.ui.layout.ListLayouts
import app.text.AppColors
import com.bumptech.glide.e_2

internal class SectionItem(
    private val products: List<ProductModel?>,
    private val state: ProductDetailsUiState,
    private val maxWidth: Int,
    private val onClick: (CartEvent) -> Unit,
    private val host: ScreenHost,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing relevant changed: let Compose skip this item
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only kind 0 takes the first branch; every other value, not just 1, takes the
        // similar-items branch.
        when (kind) {
            0 -> {
                // The padding before the background leaves a 4.dp gap outside the section colour.
                // The padding after it insets the title by 16.dp on the sides and top.
                val editIcons = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(1.0f)
                    .background(AppColors.sectionBackground, ColorUtils.defaultShape)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)

                OrderItemComposables.TitleWithIcons(
                    EmptyAction.Zero,
                    editIcons,
                    e_2.I(composer, R.string.you_viewed_products),
                    null,
                    null,
                    0L,
                    0L,
                    0L,
                    composer,
                    6,
                    248,
                )

                // There is no padding before the background, so the grid's colour runs edge to
                // edge and spacing comes only from the content padding.
                val wishim = Modifier
                    .background(AppColors.sectionBackground, ColorUtils.defaultShape)
                    .fillMaxWidth(1.0f)
                val contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 16.dp)

                // The row content object is built anew on each composition and fills the grid with
                // one cell per product entry.
                ListLayouts.SelectableGrid(
                    wishim,
                    null,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    ProductRowContent(products, state, maxWidth, onClick, host),
                    composer,
                    384,
                    250,
                )
            }

            else -> {
                // The layout is identical to kind 0; only the no-op action, the title string and
                // the row content type differ.
                val editIcons = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(1.0f)
                    .background(AppColors.sectionBackground, ColorUtils.defaultShape)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)

                OrderItemComposables.TitleWithIcons(
                    EmptyAction.Three,
                    editIcons,
                    e_2.I(composer, R.string.similar_items),
                    null,
                    null,
                    0L,
                    0L,
                    0L,
                    composer,
                    6,
                    248,
                )

                val wishim = Modifier
                    .background(AppColors.sectionBackground, ColorUtils.defaultShape)
                    .fillMaxWidth(1.0f)
                val contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 16.dp)

                // SimilarProductRowContent gets the same five arguments that ProductRowContent
                // gets in the kind 0 branch.
                ListLayouts.SelectableGrid(
                    wishim,
                    null,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    SimilarProductRowContent(products, state, maxWidth, onClick, host),
                    composer,
                    384,
                    250,
                )
            }
        }
    }
}

/*
 * Renders one cart list row for a given index. The product at that index is read from the
 * ProductSource and joined to the cart entries and wishlist entries. The quantity, cart id and
 * wishlist match are passed to a CartItemLambda, which rc.f_2.b receives together with
 * minPriceValue and the label "animated item change".
 */
package app.cart

import app.category.CategoryViewState
import app.model.ProductModel
import app.model3.CartDbModel
import app.model3.WishlistDbModel
import app.paging.ProductSource
import kotlin.jvm.internal.Ref

class AnimatedItemChange(
    private val listOfProductModel: ProductSource,
    private val filters2CategoryDbModel: List<CartDbModel>,
    private val itemsDbModel: List<WishlistDbModel>,
    private val minPriceValue: CategoryViewState,
    private val filters: List<Any>,
    private val focusedField: Boolean,
    private val settings: Boolean,
    private val onClick: Boolean,
    private val onLongClick: ProductModel?,
    private val onFilterClick: (Int) -> Unit,
    private val onItemAction: (Int) -> Unit,
    private val onReset: Int?,
    private val setName: () -> Unit,
    private val onSearchActionClick: (Int) -> Unit
) : (L.l, Int, e0.o_2, Int) -> Unit {
    override fun invoke(
        itemScope: L.l,
        itemIndex: Int,
        composer: e0.o_2,
        itemsIndex: Int,
    ) {
        // A null product at this index returns before anything is emitted for the row.
        val product = listOfProductModel.get(itemIndex) as ProductModel? ?: return
        // Cart entries are matched by comparing integers, so product.id must parse with toInt().
        // Only the first matching entry counts.
        val itemInFilters2 = filters2CategoryDbModel.firstOrNull { it.id == product.id.toInt() }
        // A product with no cart entry gets quantity 0 and cart id -1.
        val quantityInCart = itemInFilters2?.countInCart ?: 0
        val cartId = itemInFilters2?.productId?.toInt() ?: -1

        // Wishlist entries are matched as strings: the entry's name text must equal product.id.
        val filters2Entity = itemsDbModel.find { it.name.toString() == product.id }
        // Shared flag handed to the item content; set when a wishlist entry matches the product.
        val filters2Item = Ref.BooleanRef()
        if (filters2Entity != null) {
            filters2Item.element = true
        }

        // Index 4 gives true and index 3 gives false.
        val isEvenItem = itemIndex % 2 == 0
        // The cast requires the composer to be an e0.s_2. The value it reads is cast to F0.a_2 and
        // passed on as contentColor.
        val contentColor = (composer as e0.s_2).l(Q0.t0_2.j) as F0.a_2
        rc.f_2.b(
            minPriceValue,
            null,
            DetailDefault,
            null,
            "animated item change",
            null,
            m0.b_2.c(
                -948319727,
                composer,
                CartItemLambda(
                    isEvenItem,
                    filters2Item,
                    filters2Entity,
                    filters2CategoryDbModel,
                    product,
                    cartId,
                    filters,
                    focusedField,
                    settings,
                    onClick,
                    onLongClick,
                    onFilterClick,
                    onItemAction,
                    onReset,
                    setName,
                    quantityInCart,
                    onSearchActionClick,
                    contentColor,
                )
            ),
            composer,
            1597824,
            42
        )
    }
}

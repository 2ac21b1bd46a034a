/*
 * Draws one product cell of a lazy grid as a Compose item body that receives the scope, index,
 * composer and change flags. It joins the product at the index with the state's local cart and
 * wishlist records, builds an updated copy and passes it to UiHelpers.CompareItemRow. The kind
 * flag picks the group keys, the select handler class, the no-op action and the callback codes.
 * Click callbacks are remembered in the composer and rebuilt only when onClick changes.
 */
package app.cart.update

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProductModel
import app.ui.actions.ClickActionCallback
import app.ui.callbacks.ClickCallback
import app.ui.util.UiHelpers
import app.ui.host.ScreenHost
import kotlin.jvm.internal.Ref

internal class ProductRowRenderer(
    private val products: List<ProductModel?>,
    private val state: ProductDetailsUiState,
    private val width: Int,
    private val onClick: (CartEvent) -> Unit,
    private val host: ScreenHost,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller left the scope bits unset, compare the scope here: 4 marks changed, 2
        // marks unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        // The same check for the index, using 32 for changed and 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Neither the scope nor the index changed: let Compose skip this item
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val product = products[index]
        composer.startReplaceableGroup(if (kind == 0) -1210677946 else -1216742507)
        // Local cart records match on productId against the product's id as an Int. With no match,
        // the count stays 0.
        val selectedProduct = state.localProductData?.find { it.productId == product?.id?.toInt() }
        val productAddedInCart = selectedProduct?.countInCart ?: 0
        // This is the matched record's own id, not its productId, or -1 when nothing matches.
        val productId = state.localProductData?.find { it.productId == product?.id?.toInt() }?.id?.toInt() ?: -1
        // The comparison is done as text, so a productId of 42 matches the id "42" but not "042".
        val wishListProductLocal = state.wishlistLocal.find {
            it.productId.toString() == product?.id
        }
        // The flag is held in a Ref so the select handler reads the same object. It is true
        // exactly when a wishlist record was found.
        val itemToRemove = Ref.BooleanRef()
        if (wishListProductLocal != null)
            itemToRemove.element = true

        // Each cell is 1/2.4 of the given width, so a width of 360 gives 150.dp, before 4.dp of
        // padding on each side.
        val itemModifier = Modifier
            .width((width / 2.4).toFloat().dp)
            .padding(4.dp)

        // From here the entry must be non-null; a null entry at this index throws a
        // NullPointerException.
        product!!
        val isInWishList = itemToRemove.element
        val wishlistItemId = wishListProductLocal?.id?.toInt() ?: -1
        val userProductsCartId = state.localProductData?.find {
            it.productId == Integer.parseInt(product.id)
        }?.countInCartApi ?: 0
        // The copy resets countInCart to 0 and clears tag and note. The real count reaches
        // CompareItemRow separately as productAddedInCart.
        val updatedProduct = product.copy(
            isInWishList = isInWishList,
            countInCart = 0,
            productId = productId,
            userProductsCartId = userProductsCartId,
            tag = null,
            note = null,
            wishlistItemId = wishlistItemId
        )
        // Kind 0 uses ProductSelectHandler; any other kind uses SimilarProductSelectHandler. Both
        // share the same flag Ref.
        val selectHandler = if (kind == 0) {
            ProductSelectHandler(host, itemToRemove, onClick)
        } else {
            SimilarProductSelectHandler(host, itemToRemove, onClick)
        }

        composer.startReplaceableGroup(if (kind == 0) 376683617 else 376483113)
        // The callback is cached in the composer slot and rebuilt on the first run
        // (Composer.Empty) or when onClick differs from the last composition.
        val eventCallbackInvalid = composer.changed(onClick)
        var eventCallback = composer.rememberedValue()
        if (eventCallbackInvalid || eventCallback === Composer.Empty) {
            eventCallback = ClickCallback(if (kind == 0) 23 else 27, onClick)
            composer.updateRememberedValue(eventCallback)
        }
        val onItemEvent = eventCallback as Function1<*, *>
        composer.endReplaceableGroup()

        // Kind 0 passes the shared arity-one no-op, and other kinds pass the arity-four one.
        val emptyAction = if (kind == 0) EmptyAction.One else EmptyAction.Four

        // This uses the same remember pattern in its own group, so each callback keeps its own
        // slot.
        composer.startReplaceableGroup(if (kind == 0) 376710831 else 376508787)
        val actionCallbackInvalid = composer.changed(onClick)
        var actionCallback = composer.rememberedValue()
        if (actionCallbackInvalid || actionCallback === Composer.Empty) {
            actionCallback = ClickActionCallback(if (kind == 0) 5 else 6, onClick)
            composer.updateRememberedValue(actionCallback)
        }
        val onItemAction = actionCallback as Function2<*, *, *>
        composer.endReplaceableGroup()

        UiHelpers.CompareItemRow(
            productAddedInCart,
            2097216,
            54,
            284,
            updatedProduct,
            state.updatedItem,
            composer,
            0,
            emptyAction,
            selectHandler,
            null,
            onItemEvent,
            onItemAction,
            itemModifier,
            false,
            false,
            false,
            state.isLoading,
        )
        // Closes the kind-keyed group opened before the lookups. Start and end calls must stay
        // paired on this path.
        composer.endReplaceableGroup()
    }
}

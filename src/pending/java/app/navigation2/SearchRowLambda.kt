/*
 * Item body for lazy lists with three layouts chosen by variant: 0 draws a category card, 1 draws
 * a product card filled from a CartUiState's cart and wishlist, and any other value draws a
 * service option sheet. The untyped fields state, config, focus and callback are cast to different
 * types per branch. The creator must therefore pass the objects that branch expects, or a
 * ClassCastException follows. Each branch takes the index from p2, the composer from p3 and the
 * change mask from p4, and reads its element from items at that index.
 */
package app.navigation2

import android.content.res.Configuration
import app.actions.CategoryItemLambda
import app.compose.screens.ItemActionLambda
import app.bridge.pxToDp
import app.cart2.CartUiState
import app.catalog.model.ServiceOptionModel
import app.category.CategoryLambda
import app.detail.ServiceOptionSheet
import app.caldavel.StepAction
import app.model.CategoryModel
import app.model.ProductModel
import app.runtime.Composer
import app.runtime.ComposerDefaults
import app.runtime.ComposerImpl
import app.runtime.MutableIntState
import app.scope.LaunchScope
import app.cart.ui2.EmptyLambda
import app.search.SearchActionLambda
import app.search.WishlistToggleLambda
import app.service.ServiceOptionsData
import app.sheet.SheetController
import app.state.FavoriteState
import app.ui.category.CategoryItem
import app.ui.compose5.SelectedItemRow
import app.ui.modifier.EmptyModifier
import app.unit.Density
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
internal class SearchRowLambda(
    private val items: List<*>,
    private val state: Any?,
    private val config: Any?,
    private val focus: Any?,
    private val callback: Any?,
    private val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Constructor for the product layout: it fixes variant to 1 and swaps the last two arguments,
     * so focus lands before callback in the primary constructor.
     */
    constructor(
        items: List<*>,
        state: CartUiState,
        configuration: Configuration,
        callback: (NavigationEvent) -> Unit,
        focus: FavoriteState
    ) : this(items, state, configuration, focus, callback, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (variant) {
            0 -> {
                val lazyIndex = p2 as Int
                val composer = p3 as Composer
                val flags = p4 as Int
                // Skip when neither the scope nor the index changed since the last composition
                var effectiveFlags = if ((flags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(p1)) 4 else 2) or flags
                } else {
                    flags
                }
                // If the caller left the bits in 48 clear, the index is compared too, adding 32 if
                // changed or 16 if not. With flags 128 and nothing changed, the mask becomes 146,
                // and 146 and 147 is 146, so the body may be skipped. With flags 0 the mask
                // becomes 18, which never matches, so the body always composes.
                if ((flags and 48) == 0) {
                    effectiveFlags = effectiveFlags or (if ((composer as ComposerImpl).changedInt(lazyIndex)) 32 else 16)
                }
                if ((effectiveFlags and 147) != 146 || !(composer as ComposerImpl).isSkipping()) {
                    val storeModel = items[lazyIndex] as CategoryModel
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-136237897)
                    // The int state in config is divided by 5.5 and rounded before pxToDp, e.g.
                    // 1100 gives 200.
                    val imageWidth = pxToDp(composerImpl, ((config as MutableIntState).intValue() / 5.5).roundToInt())
                    val cardModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.s(EmptyModifier.INSTANCE, imageWidth),
                        1.9310344f
                    )
                    composerImpl.startReplaceGroup(-1112735626)
                    val density = state as Density
                    val densityChanged = composerImpl.changed(density)
                    var cached = composerImpl.rememberedValue()
                    // The CategoryLambda built from density and focus is kept in the composer
                    // slot; only a density change or an empty slot rebuilds it, not a change in
                    // focus.
                    if (densityChanged || cached === ComposerDefaults.Empty) {
                        cached = CategoryLambda(density, focus as MutableIntState, 2)
                        composerImpl.updateRememberedValue(cached)
                    }
                    val eventDispatcher = cached as (Any?) -> Unit
                    composerImpl.endGroup(false)
                    val finalModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.ui.layout.a_2.d(cardModifier, eventDispatcher),
                        4f,
                        0.0f,
                        2
                    )
                    val onItemClick = callback as (Any?) -> Unit
                    // The click handler is rebuilt on every composition from callback and this
                    // category, unlike the remembered dispatcher above.
                    CategoryItem(0, storeModel, composerImpl, CategoryItemLambda(onItemClick, storeModel, 2), finalModifier)
                    // Closes the group opened before the width calculation; the inner group was
                    // already closed, keeping starts and ends balanced.
                    composerImpl.endGroup(false)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            1 -> {
                val position = p2 as Int
                val composer = p3 as Composer
                val mask = p4 as Int
                var effectiveMask = if ((mask and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(p1)) 4 else 2) or mask
                } else {
                    mask
                }
                if ((mask and 48) == 0) {
                    effectiveMask = effectiveMask or (if ((composer as ComposerImpl).changedInt(position)) 32 else 16)
                }
                // Same mask rule as the category branch: skip only when the masked value is 146
                // and the composer is skipping.
                if ((effectiveMask and 147) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // A null element draws nothing, but both groups below are still opened and
                    // closed.
                    val storeModel = items[position] as ProductModel?
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(2101534824)
                    composerImpl.startReplaceGroup(1314717559)
                    if (storeModel != null) {
                        val cartListState = state as CartUiState
                        val currentCartItems = cartListState.cartItems
                        val currentId = storeModel.id
                        // Cart rows are matched by parsing the product id as Int, so a non-numeric
                        // id throws NumberFormatException; no matching row gives a count of 0.
                        val matchedCart = currentCartItems.firstOrNull { it.productId == currentId.toInt() }
                        val cartQuantity = matchedCart?.selectedCount ?: 0
                        val allCartItems = cartListState.cartItems
                        val matchedItem = allCartItems.firstOrNull { it.productId == currentId.toInt() }
                        // A missing cart row or a null quantityText yields -1, while non-numeric
                        // quantity text throws.
                        val matchedQty = matchedItem?.quantityText?.toInt() ?: -1
                        val wishlistItem = cartListState.wishlistItems.firstOrNull { it.productId.toString() == currentId }
                        // The shared reference records whether the product is wishlisted, so the
                        // toggle handler built below sees that same value when tapped.
                        val selectedRef = Ref.BooleanRef()
                        if (wishlistItem != null) {
                            selectedRef.element = true
                        }
                        // The card width is screenWidthDp divided by 2.4, e.g. 360 gives 150,
                        // before the second modifier call.
                        val cardWidth = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.s(
                                EmptyModifier.INSTANCE,
                                (config as Configuration).screenWidthDp / 2.4f
                            ),
                            4f
                        )
                        val isInWishlist = selectedRef.element
                        val wishlistId = wishlistItem?.wishlistId?.toInt() ?: -1
                        // The copy takes its cart and wishlist facts from the lookups above. For
                        // id "42" with a cart row of quantity "3" and maxSelect 5, and no wishlist
                        // entry, it gets quantity 3, maxSelect 5, isWishlist false and
                        // wishlistItemId -1.
                        val updatedItem = storeModel.copy(
                            isWishlist = isInWishlist, quantity = matchedQty,
                            maxSelect = allCartItems.find { it.productId == currentId.toInt() }?.maxSelect ?: 0,
                            wishlistItemId = wishlistId
                        )
                        val focusState = focus as FavoriteState
                        val onEvent = callback as (NavigationEvent) -> Unit
                        // The toggle handler is created anew on every composition, whereas the two
                        // handlers below are remembered.
                        val selectionHandler = WishlistToggleLambda(focusState, selectedRef, onEvent)
                        composerImpl.startReplaceGroup(2039247663)
                        val selectChanged = composerImpl.changed(onEvent)
                        var cachedSelect = composerImpl.rememberedValue()
                        val empty = ComposerDefaults.Empty
                        // The selection handler is rebuilt only when onEvent changes or the slot
                        // is empty; the action handler below follows the same rule.
                        if (selectChanged || cachedSelect === empty) {
                            cachedSelect = SearchActionLambda(9, onEvent)
                            composerImpl.updateRememberedValue(cachedSelect)
                        }
                        val onSelected = cachedSelect as (Any?) -> Unit
                        composerImpl.endGroup(false)
                        val initialCount: Int? = 0
                        val onClick = EmptyLambda.noOp
                        composerImpl.startReplaceGroup(2039276495)
                        val actionChanged = composerImpl.changed(onEvent)
                        var cachedAction = composerImpl.rememberedValue()
                        if (actionChanged || cachedAction === empty) {
                            cachedAction = ItemActionLambda(14, onEvent)
                            composerImpl.updateRememberedValue(cachedAction)
                        }
                        val onAction = cachedAction as (Any?, Any?) -> Unit
                        composerImpl.endGroup(false)
                        // Receives the cart's selected count, the enriched product, the display
                        // settings and the loading flag.
                        SelectedItemRow(
                            cartQuantity, 2097216, 54, 284, updatedItem, cartListState.displayConfig, composerImpl,
                            initialCount, onClick, selectionHandler, null, onSelected, onAction, cardWidth,
                            false, false, false, cartListState.isLoading
                        )
                    }
                    // Closes the inner group, then the outer one, matching the two starts above.
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                }
            }

            else -> {
                val position = p2 as Int
                val composer = p3 as Composer
                val mask = p4 as Int
                var effectiveMask = if ((mask and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(p1)) 4 else 2) or mask
                } else {
                    mask
                }
                if ((mask and 48) == 0) {
                    effectiveMask = effectiveMask or (if ((composer as ComposerImpl).changedInt(position)) 32 else 16)
                }
                if ((effectiveMask and 147) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val storeModel = items[position] as ServiceOptionModel
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-733482449)
                    val sheetController = callback as SheetController
                    val onStep = config as (Any?, Any?) -> Unit
                    val launchScope = focus as LaunchScope
                    // The step action carries the handler, option, position, scope and sheet
                    // controller, so the sheet can act on this option.
                    val onSelectCb = StepAction(onStep, storeModel, position, launchScope, sheetController)
                    ServiceOptionSheet(storeModel, state as ServiceOptionsData, onSelectCb, composerImpl, 8)
                    composerImpl.endGroup(false)
                }
            }
        }
    }
}

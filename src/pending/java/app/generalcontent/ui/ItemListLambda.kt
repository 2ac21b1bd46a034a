/*
 * Lays out the compared products as one row inside a lazy list item, with a card and action
 * callbacks for each product and a divider between cards. The row node is created on first
 * composition and reused later, with its measure policy, locals, key hash and modifier refreshed
 * each time. A remembered OffsetStateLambda writes each card's measured size into two shared
 * states, and the divider reads the stored height back.
 */
package app.generalcontent.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.catalog.model.TitleSectionModel
import app.productui.ProductViews
import app.listing.ProductEventLambda
import composeutil.KeyHashes
import dimens.Dimensions
import layout.Arrangements
import layout.RowPolicies
import app.ui.content.ButtonFactory
import measure.MeasureScope
import node.UiNode
import runtime.Applier
import runtime.Composables
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import app.text.AppColors
import app.flow.Alignment
import ui.ModifierCompanion
import ui.Modifiers
import unit.DpValue
import unit.ListTransform
import kotlin.math.roundToInt

class ItemListLambda(
    val kind: Int,
    val uiState: ProductsCompareUiState,
    val spacingDp: Double,
    val `$density`: ListTransform,
    val onAction: Function1<Any?, Unit>,
    val `$offsetState$delegate`: MutableState<DpValue>,
    val `$sizeState$delegate`: MutableState<DpValue>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Only when bits 0x51 of the changed flags equal 16 and the composer is skipping is the
        // whole row left as it was.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val edgePadding = 16f
            // The fourth argument is 16 when kind is above 2 and 0 otherwise; for example, kind 2
            // gives 0.
            val rowModifier = androidx.compose.foundation.layout.a_2.q(
                fullWidth, edgePadding, 8f, if (kind > 2) edgePadding else 0f, 0.0f, 8,
            )
            val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignment.TOP, composer, 0)
            val impl = composer as ComposerImpl
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = Modifiers.materialize(composer, rowModifier)
            val factory = UiNode.CONSTRUCTOR
            // A composer whose applier is not an Applier stops here: invalidApplier is called and
            // a NullPointerException is thrown before any node is touched.
            if (impl.applier !is Applier) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Composables.updateNode(composer, measurePolicy, UiNode.SET_MEASURE_POLICY)
            Composables.updateNode(composer, localMap, UiNode.SET_COMPOSITION_LOCAL_MAP)
            val setKeyHash = UiNode.SET_COMPOSITE_KEY_HASH
            // The key hash is written when inserting, or when the remembered value differs from
            // the compound key hash, so reuse with an unchanged hash skips the write.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                KeyHashes.setKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            Composables.updateNode(composer, materialized, UiNode.SET_MODIFIER)
            val products = uiState.compareList?.products
            // A null compareList or products list emits the row with no cards; each element must
            // be a TitleSectionModel, or the cast throws ClassCastException.
            products?.forEachIndexed { currentIndex, item ->
                val currentItem = item as TitleSectionModel
                // spacingDp is rounded before conversion, so 120.4 becomes 120 and 120.5 becomes
                // 121; a NaN value makes roundToInt throw.
                val itemWidth = androidx.compose.foundation.layout.d_2.s(
                    modifier,
                    Dimensions.toDp(composer, spacingDp.roundToInt()),
                )
                impl.startReplaceGroup(-1910104201)
                val density = `$density`
                val densityChanged = impl.changed(density)
                var positionCallback = impl.rememberedValue()
                val empty = ComposerCompanion.EMPTY
                val offsetState = `$offsetState$delegate`
                // The callback is rebuilt only when density changed or nothing is remembered yet
                // (the EMPTY sentinel). A new offset or size state alone keeps the stored callback
                // and the states it captured.
                if (densityChanged || positionCallback === empty) {
                    positionCallback = OffsetStateLambda(density, offsetState, `$sizeState$delegate`, 0)
                    impl.updateRememberedValue(positionCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onPositioned = positionCallback as (MeasureScope) -> Unit
                impl.endGroup(false)
                val cardModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.ui.layout.a_2.d(itemWidth, onPositioned), 0.0f, 0.0f, 0.0f, 14f, 7,
                )
                val action = onAction
                // Kinds 0 to 3 make a click send RemoveItemFromCompare, AddToCart, BuyNowClick or
                // WhatsAppItem to onAction; these four are built anew on every composition.
                val onRemove = ItemActionLambda(action, currentItem, 0)
                val onAddToCart = ItemActionLambda(action, currentItem, 1)
                val onBuyNow = ItemActionLambda(action, currentItem, 2)
                val onWhatsApp = ItemActionLambda(action, currentItem, 3)
                impl.startReplaceGroup(-1910035936)
                val actionChanged = impl.changed(action)
                var eventCallback = impl.rememberedValue()
                // The event callback has its own replace group and is rebuilt only when onAction
                // changed or nothing is remembered yet.
                if (actionChanged || eventCallback === empty) {
                    eventCallback = ProductEventLambda(3, action)
                    impl.updateRememberedValue(eventCallback)
                }
                val onEvent = eventCallback as Function2<*, *, *>
                impl.endGroup(false)
                ProductViews.renderProductCard(
                    cardModifier,
                    currentItem,
                    onRemove,
                    onAddToCart,
                    onBuyNow,
                    onWhatsApp,
                    uiState.localProductData,
                    onEvent,
                    uiState.loadingItemId,
                    uiState.buyNowItemId,
                    composer,
                    2097216, 0,
                )
                impl.startReplaceGroup(-888017382)
                // A divider follows every card except the last one.
                if (currentIndex < uiState.compareList!!.products!!.size - 1) {
                    // With three products, only indexes 0 and 1 are below size - 1 = 2, giving two
                    // dividers. The modifier reads the height that OffsetStateLambda last stored
                    // in the offset state.
                    ButtonFactory.divider(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.f(modifier, offsetState.value.value),
                            1f,
                        ),
                        0.0f,
                        AppColors.DIVIDER,
                        composer, 0, 2,
                    )
                }
                impl.endGroup(false)
            }
            impl.endGroup(true)
        }
    }
}

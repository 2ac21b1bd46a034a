/*
 * Bundles four composable bodies into one three-argument function object. The caseIndex picks
 * which body invoke runs, and the five untyped constructor values are cast to whatever that body
 * needs. Each body gets a scope receiver, the Composer and the caller's change flags, and returns
 * Unit. Case 0 composes a product header and, when related links exist, a related products list.
 * Case 1 composes the order summary content. Case 2 builds a column holding one notification row,
 * and any other index builds a column with an optional delivery method title and an item list.
 * Callbacks are kept in the composer's remembered slots inside keyed replaceable groups, so they
 * survive recomposition and are rebuilt only when a value they capture changes.
 */
package app.cart.update

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.model.NotificationItemModel
import app.delivery.DeliveryMethodItemsLambda
import app.compose.screens.ObjectDispatchLambda
import app.events.IndexedEventLambda
import app.helpers.LambdaHelper
import app.navigation.Screen
import app.navigation.ScreenHost
import notification.NotificationUiState
import app.notifications.click.NotificationClickLambda
import app.notifications.delete.NotificationDeleteLambda
import app.notifications.ui.NotificationItemRow
import app.checkout.ui.OrderSummaryUiState
import app.product.header.ProductHeader
import app.product.related.RelatedProducts
import app.screens.FocusHolder
import app.summary.OrderSummaryContent
import app.text.AppColors
import app.text.AppTypography
import app.toggle.StateToggleLambda
import app.wishlist.WishlistItem
import com.dralavel.cart.presentation.viewmodel.OrderSummaryViewModel
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambdas; [caseIndex] selects the body that [invoke] runs.
 */
class OrderSummaryLambda private constructor(val caseIndex: Int, state: Any?, callback: Any?, val dependency: Any?, val source: Any?, scope: Any?) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The meaning of state, callback, dependency, source and scope depends on caseIndex. In case
     * 1, state is the FocusHolder, callback the OrderSummaryViewModel, dependency the toggle
     * state, source the back action and scope the UI state holder. Each body casts them without
     * checks, so a wrong pairing fails with a ClassCastException when invoke runs.
     */
    val state: Any?
    val callback: Any?
    val scope: Any?

    constructor(
        item: NotificationItemModel,
        onEvent: Function1<*, *>,
        uiState: NotificationUiState,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(2, item, onEvent, firstState, uiState, secondState)

    /**
     * Takes caseIndex last and passes every value through unchanged. Cases 0 and any other index
     * are only reachable through this constructor.
     */
    constructor(
        state: Any?,
        callback: Any?,
        dependency: Any?,
        source: Any?,
        scope: Any?,
        caseIndex: Int
    ) : this(caseIndex, state, callback, dependency, source, scope)

    /**
     * Reorders its arguments for case 1: toggleState becomes dependency, onBack becomes source and
     * uiState becomes scope, which matches the casts in that branch.
     */
    constructor(
        focus: FocusHolder,
        model: OrderSummaryViewModel,
        onBack: Function0<*>,
        uiState: MutableState<*>,
        toggleState: MutableState<*>
    ) : this(1, focus, model, toggleState, onBack, uiState)

    /**
     * p1 is the receiver scope of the calling content slot, p2 the Composer and p3 the change
     * bitmask as a Number. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // When the caller's flags mark nothing as changed and the composer is skipping,
                // the body is skipped and the previous output is kept.
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = state as ProductDetailsUiState
                    val wishlistItems = uiState.wishlistItems
                    val product = uiState.item
                    // The loop finds the first wishlist entry whose productId equals the product's
                    // id. A null product or a null id never matches, so the product then counts as
                    // not in the wishlist.
                    var wishlistItem: WishlistItem? = null
                    if (wishlistItems != null) {
                        for (element in wishlistItems) {
                            if (product == null) continue
                            val productId = product.id
                            if (productId == null || element.productId != productId) continue
                            wishlistItem = element
                            break
                        }
                    }
                    val isInWishlist = wishlistItem != null
                    val name = product?.name
                    // A product with no images yields an empty list, so the header always receives
                    // a non-null list.
                    val images: List<Any?> = product?.images ?: emptyList()
                    // No key is compared here, so the PageSelectedLambda built on first
                    // composition is reused on every later recomposition of this slot.
                    composer.startReplaceableGroup(-2129539300)
                    var pageCallback = composer.rememberedValue()
                    if (pageCallback == Composer.Empty) {
                        pageCallback = PageSelectedLambda(
                            dependency as MutableState<*>,
                            source as MutableIntState,
                            0
                        )
                        composer.updateRememberedValue(pageCallback)
                    }
                    val onPageSelected = pageCallback as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    // This callback is not remembered. It is rebuilt on each composition, so it
                    // always sees the current wishlist match and UI state.
                    val onWishlistToggle = WishlistToggleLambda(
                        scope as ScreenHost,
                        isInWishlist,
                        callback as Function1<*, *>,
                        wishlistItem,
                        uiState
                    )
                    composer.startReplaceableGroup(-2129457608)
                    val onEvent = callback as Function1<*, *>
                    // The dispatch callback is rebuilt only when onEvent differs from the value
                    // recorded in this slot on the previous composition.
                    val eventChanged = composer.changed(onEvent)
                    var dispatchCallback = composer.rememberedValue()
                    if (eventChanged || dispatchCallback == Composer.Empty) {
                        dispatchCallback = ObjectDispatchLambda(19, onEvent)
                        composer.updateRememberedValue(dispatchCallback)
                    }
                    val onDispatch = dispatchCallback as Function0<*>
                    composer.endReplaceableGroup()
                    ProductHeader(
                        name,
                        images,
                        isInWishlist,
                        onPageSelected,
                        onWishlistToggle,
                        onDispatch,
                        composer,
                        3136
                    )
                    val productInfo = uiState.productInfo
                    // The related products section appears only when the product info has a
                    // non-null, non-empty link collection. The list shown can still be empty if
                    // relatedProducts is null.
                    val links = productInfo?.relatedProductLinks as Collection<*>?
                    if (!(links == null || links.isEmpty())) {
                        val relatedProducts: List<Any?> = uiState.relatedProducts ?: emptyList()
                        // This group exists only while links are present. Its own key keeps the
                        // remembered callback inside from colliding with other slots when the
                        // section appears or disappears.
                        composer.startReplaceableGroup(-2129419320)
                        val relatedChanged = composer.changed(onEvent)
                        var relatedCallback = composer.rememberedValue()
                        if (relatedChanged || relatedCallback == Composer.Empty) {
                            relatedCallback = IndexedEventLambda(22, onEvent)
                            composer.updateRememberedValue(relatedCallback)
                        }
                        val onRelatedEvent = relatedCallback as Function1<*, *>
                        composer.endReplaceableGroup()
                        RelatedProducts(relatedProducts, onRelatedEvent, composer, 8)
                    }
                }
                return Unit
            }

            1 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // If the caller left the padding bits unset, they are filled from a change check:
                // 4 when padding changed, 2 when it did not. For example, flags 0 with unchanged
                // padding become 2 before the skip test below.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or (if (composer.changed(padding)) 4 else 2)
                }
                if ((intValue and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the State's value during composition registers the read, so a new
                    // OrderSummaryUiState triggers recomposition of this body.
                    val value = (scope as State<*>).value as OrderSummaryUiState
                    val processIntent = (callback as OrderSummaryViewModel)::processIntent
                    composer.startReplaceableGroup(431698005)

                    // The toggle callback is created once and reused, and it always targets the
                    // MutableState given on first composition.
                    var toggleCallback = composer.rememberedValue()
                    if (toggleCallback == Composer.Empty) {
                        toggleCallback = StateToggleLambda(
                            dependency as MutableState<*>,
                            8
                        )
                        composer.updateRememberedValue(toggleCallback)
                    }

                    val onToggle = toggleCallback as Function0<*>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(431701164)

                    val onBack = source as Function0<*>
                    // The back wrapper is rebuilt only when the onBack function passed in differs
                    // from the one seen last time.
                    val backChanged = composer.changed(onBack)
                    var backCallback = composer.rememberedValue()

                    if (backChanged || backCallback == Composer.Empty) {
                        backCallback = LambdaHelper(onBack, 19)
                        composer.updateRememberedValue(backCallback)
                    }

                    val onBackClick = backCallback as Function0<*>
                    composer.endReplaceableGroup()

                    // The last argument forwards the padding bits computed above, combined with a
                    // fixed value, so the child can make its own skip decision for padding.
                    OrderSummaryContent(
                        padding,
                        value,
                        state as FocusHolder,
                        processIntent,
                        onToggle,
                        onBackClick,
                        composer,
                        (intValue and 0xe) or 0x61c0
                    )
                }
                return Unit
            }

            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                // The column stacks its children from the top and aligns them to the start edge,
                // and it uses a plain Modifier.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // Column layout node
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // The node can only be emitted into a composition whose applier handles UI nodes;
                // otherwise composition fails here.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new layout node is created; on recomposition the existing
                // node at this position is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written to the node only when the node is new or the
                // hash differs from the one remembered in this slot, which avoids redundant
                // updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                val item = state as NotificationItemModel
                composer.startReplaceableGroup(-588259809)

                // The click handler captures the item and both MutableStates. It is rebuilt only
                // when the item changes, so replacing the state holders alone does not refresh it.
                val itemChanged = composer.changed(item)
                var clickCallback = composer.rememberedValue()
                if (itemChanged || clickCallback == Composer.Empty) {
                    clickCallback = NotificationClickLambda(
                        item,
                        dependency as MutableState<*>,
                        scope as MutableState<*>,
                        26
                    )
                    composer.updateRememberedValue(clickCallback)
                }
                val onClick = clickCallback as Function1<*, *>
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-588250472)
                val onEvent = callback as Function1<*, *>
                // A non-short-circuit or is used so both changed checks always run. Each check
                // reads a slot, and skipping one would shift the slots that later calls read.
                val deleteChanged = composer.changed(onEvent) or composer.changed(item)
                var deleteCallback = composer.rememberedValue()
                if (deleteChanged || deleteCallback == Composer.Empty) {
                    deleteCallback = NotificationDeleteLambda(1, onEvent, item)
                    composer.updateRememberedValue(deleteCallback)
                }
                val onDelete = deleteCallback as Function1<*, *>
                composer.endReplaceableGroup()

                NotificationItemRow(null, item, onClick, onDelete, composer, 0, 1)

                val uiState = source as NotificationUiState
                val notifications = uiState.notifications
                // The extra call runs for every item except the last. For a 3-item list, index 0
                // or 1 triggers it and index 2 does not. indexOf returns the first equal element,
                // so a value equal to an earlier entry gets that earlier index. If notifications
                // is null, or the list is empty so that both sides are -1, the call is skipped.
                val itemIndex = notifications?.indexOf(item)
                val allNotifications = uiState.notifications
                val lastIndex = if (allNotifications != null) allNotifications.size - 1 else null
                if (itemIndex != lastIndex) {
                    b0.w3_2.h(null, 1f, AppColors.dividerColor, composer, 48, 1)
                }
                // Closes the node opened by startReusableNode; the row and the call above become
                // its children.
                composer.endNode()
                return Unit
            }

            else -> {
                p1 as J.A_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Same skip rule as case 0: unchanged flags plus a skipping composer leave the
                // previous output in place.
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val columnModifier = androidx.compose.foundation.layout.d_2.v(modifier.fillMaxWidth(1.0f))
                    val arrangement = Arrangement.Top
                    val alignment = Alignment.Start
                    val measurePolicy = columnMeasurePolicy(arrangement, alignment, composer, 6)
                    // Column layout node
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // The title branch sits in its own replaceable group, so slots after it stay
                    // aligned whether or not the title is emitted.
                    composer.startReplaceableGroup(-1092894599)
                    val deliveryMethod = Screen.DELIVERY_METHOD
                    val screen = state as Screen
                    // The title appears only when the screen equals DELIVERY_METHOD; any other
                    // screen shows just the list.
                    if (screen == deliveryMethod) {
                        val title = com.bumptech.glide.e_2.I(composer, 2131952672)
                        val baseStyle = AppTypography.bodyStyle
                        val titleColor = AppColors.titleColor
                        val lineHeight = 20.sp
                        // The title uses the body style, recolored with the title color, at 16sp
                        // with a 20sp line height.
                        val titleStyle = baseStyle.copy(
                            color = titleColor,
                            fontSize = 16.sp,
                            lineHeight = lineHeight
                        )
                        // The title is inset 16dp on the left and right.
                        b0.b5_2.b(
                            title,
                            modifier.padding(horizontal = 16.dp),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            composer,
                            48,
                            0,
                            65532
                        )
                    }
                    composer.endReplaceableGroup()

                    val colorLocal = b0.s0_2.a
                    // The list background color comes from the composition local's current value
                    // via consume. It is drawn as a rectangle across the full width.
                    val listModifier = J.e_2.h(
                        J.A_2.c(
                            modifier
                                .background((composer.consume(colorLocal) as b0.p0_2).p, RectangleShape)
                                .fillMaxWidth(1.0f)
                        )
                    )
                    // Items are spaced 12dp apart, and the list content is padded 16dp on all four
                    // sides.
                    val spacing = Arrangement.spacedBy(12.dp)
                    val contentPadding = 16f
                    app.ui.util.X.h(
                        listModifier,
                        null,
                        PaddingValues(contentPadding.dp, contentPadding.dp, contentPadding.dp, contentPadding.dp),
                        false,
                        spacing,
                        alignment,
                        null,
                        false,
                        DeliveryMethodItemsLambda(
                            callback as List<*>,
                            screen,
                            dependency as Function2<*, *, *>,
                            source as Rg.K_2,
                            scope as app.ui.content.K_2,
                            10
                        ),
                        composer,
                        221184,
                        202
                    )
                    // Closes the column node opened by startReusableNode earlier in this branch.
                    composer.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * Only state, callback and scope are stored here; dependency and source are stored directly by
     * the primary constructor.
     */
    init {
        this.state = state
        this.callback = callback
        this.scope = scope
    }
}

/*
 * Packs twenty-nine numbered bodies plus a fallback into one two-argument function object: the
 * kind fixed at construction picks the body, and target and state carry the values that body
 * needs. Most bodies treat p1 as a UiComposer and p2 as a change flag, skip when allowed, and
 * otherwise render a screen, often by reading the current state from a holder and passing a
 * processIntent reference bound to a view model. A few bodies instead record a drag change,
 * measure subcomposed or lazy content, route a paging hint, or update the cart. Kind 9 builds a
 * kind 8 instance of this class to run slot content inside measurement.
 */
package app.brand

import account.AuthItemsState
import actions.ClickAction
import android.content.Context
import androidx.compose.foundation.layout.d_2
import animation.VisibilityScope
import brandui.BrandScreens
import callbacks.CallbackLambda
import app.cart2.ProductIdsUpdate
import cartintent.ReloadCartIntent
import catalog.CatalogItem
import app.ui.catalog.CategoryUiState
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.maps.model.LatLng
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import com.dralavel.product.presentation.viewmodel.BrandViewModel
import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import com.dralavel.product.presentation.viewmodel.PickupLocationViewModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import com.dralavel.product.presentation.viewmodel.ReviewListViewModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import com.dralavel.product.presentation.viewmodel.ObvaVanViewModel
import compat.CompositionHelpers
import composablelambda.ComposableBlock
import composablelambda.ComposableBlocks
import composables.ScreenContents
import composescreens.CategoryScreens
import composescreens.SearchScreens
import contentlambdas.ContentLambda
import contentui.ContentScreens
import app.coupon.ui.ApplyCouponUiState
import dragging.DragListener
import ext.UiExtensions
import foundation.LayoutHelpers
import generalcontent.ContentUiState
import geometry.PackedOffset
import gesture.DragDelta
import gesture.DragNode
import graphics.ColorValues
import graphics.ShapeValues
import header.HeaderState
import image.ImageWidgets
import intro.IntentReference
import app.ui4.IntroUiState
import introui.IntroScreens
import items.ListItem
import kotlin.comparisons.ComparisonsKt
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import layout.Arrangements
import layout.ColumnMeasure
import layout.RowMeasure
import lazylayout.ItemContentFactory
import lazylayout.LazyMeasureScope
import lazylayout.SaveableHolderWrapper
import listutil.ListBuilders
import app.loyalty.ui.LoyaltyUiState
import mapmarkers.MapMarkers
import maps.MarkerIcons
import mapstate.MarkerStateHolder
import material.ButtonComponents
import material.ColorPalette
import material.IconComponents
import material.Palettes
import material.SnackbarEntry
import material.TextComponents
import measure.ContentHost
import measure.MeasureOutcome
import measure.ModifierMaterializer
import measure.SlotMeasurePolicy
import measure.SlotMeasureScope
import navcompose.DialogRoute
import navcompose.ScreenRoute
import navigation.BackStackItem
import node.NodeSetters
import paging.HintSlot
import paging.LoadKind
import paging.ViewportHint
import pickuplocation.PickupLocationUiState
import pointer.PointerChange
import pointer.PointerInputModifiers
import productlist.ListActionLambda
import app.cart.ProductListUiState
import app.ui.reviews.ReviewListUiState
import runtime.ComposerSentinels
import runtime.MutableValueHolder
import runtime.NodeApplier
import runtime.RuntimeSupport
import runtime.SkippableUpdate
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueHolder
import screens.ScreenFunctions
import app.navigation2.SearchUiState
import compare.SearchProductListUiState
import selection.HandleDragBlock
import selection.HandleDragObserver
import selection.HandleOffsetProvider
import selection.HandlePositionLambda
import selection.SelectionController
import shared.SharedFunctions
import obvavan.ObvaVanUiState
import app.catalog.model.StoreDetailsModel
import text.TextAppearance
import app.text.AppColors
import theme.AppTextStyles
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import unit.LayoutBounds
import vector.GroupNode
import vector.VectorRendering
import velocity.VelocityTrace

/**
 * Shared two-argument lambda; [kind] selects which body runs, [target] and [state] are its captured values.
 */
class ScreenLambda(
    val kind: Int,
    val target: Any?,
    val state: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on kind, casting p1, p2, target and state to the types that branch expects; a
     * mismatched construction fails with ClassCastException at the first cast. Kinds 9 and 14
     * return a measure result and every other branch returns Unit, which is why the return type is
     * Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Brand screen: target is the BrandViewModel and state is a ValueHolder whose value must
        // be a BrandUiState.
        0 -> {
            val composer = p1 as UiComposer
            // Skipping needs both the masked flag to equal 2 and the composer to agree. With p2 =
            // 2 or 6, p2 and 0xb gives 2 and shouldSkip decides; with p2 = 3 the result is 3, so
            // the body always runs.
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                // The holder is unwrapped here rather than at construction, so each run renders
                // whatever state the holder holds at that moment.
                val uiState = (state as ValueHolder).value as BrandUiState
                val viewModel = target as BrandViewModel
                // The IntentHandlerReference is a processIntent reference bound to this view
                // model, so events raised by the screen go straight to that view model; the
                // trailing integer differs from branch to branch.
                BrandScreens.brandContent(
                    uiState,
                    IntentHandlerReference(1, viewModel, BrandViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 0),
                    composer,
                    8
                )
            }
            // Both the skip path and the render path fall through to Unit.
            Unit
        }
        // Category screen: unlike most screen branches, state is the CategoryUiState itself rather
        // than a holder, so it is fixed for the life of this lambda instance.
        1 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                // EmptyModifier, the surface color and the rectangle shape go to a_2.b, and the
                // result becomes the first argument of categoryContent.
                val background = androidx.compose.foundation.a_2.b(
                    EmptyModifier.INSTANCE,
                    ColorValues.surface,
                    ShapeValues.rectangle
                )
                // target must be the CategoryViewModel that receives the screen's intents.
                val viewModel = target as CategoryViewModel
                val handler = IntentHandlerReference(1, viewModel, CategoryViewModel::class.java, "processIntent",
                    "processIntent(Ljava/lang/Object;)V", 0, 3)
                // 70 and 0 are the trailing integer arguments passed through to categoryContent
                // together with the composer.
                CategoryScreens.categoryContent(background, state as CategoryUiState, handler, composer, 70, 0)
            }
            Unit
        }
        // Vector group: this branch masks the flag with 3, not 0xb. For p2 = 10, 10 and 3 gives 2
        // so skipping is possible, whereas 10 and 0xb gives 10 and would force a run.
        2 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                // target is the GroupNode to draw and state is the map handed to renderGroup with
                // it.
                VectorRendering.renderGroup(target as GroupNode, state as Map<*, *>, composer, 0, 0)
            }
            Unit
        }
        // General content screen: state is a ValueHolder of ContentUiState and target the
        // GeneralContentViewModel.
        3 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val uiState = (state as ValueHolder).value as ContentUiState
                val viewModel = target as GeneralContentViewModel
                // The trailing flag here is 0, while the neighbouring screen branches pass 8.
                ContentScreens.generalContent(
                    uiState,
                    IntentHandlerReference(1, viewModel, GeneralContentViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 5),
                    composer,
                    0
                )
            }
            Unit
        }
        // Drag handling, not composition: p1 is the pointer change and p2 the drag delta packed
        // into one value.
        4 -> {
            val change = p1 as PointerChange
            val delta = (p2 as PackedOffset).packedValue
            // The change is fed to the VelocityTrace before any delta is forwarded, so velocity is
            // recorded even when no channel exists.
            SharedFunctions.trackVelocity(target as VelocityTrace, change)
            val channel = (state as DragNode).eventChannel
            // With a null channel the delta is dropped; the value returned by offer is not
            // checked, so a refused delta is lost as well.
            if (channel != null) {
                channel.offer(DragDelta(delta))
            }
            Unit
        }
        // Loyalty screen: state holds a LoyaltyUiState and target is the CaldezaLoyaltyViewModel.
        5 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val uiState = (state as ValueHolder).value as LoyaltyUiState
                val viewModel = target as CaldezaLoyaltyViewModel
                ScreenContents.loyaltyContent(
                    uiState,
                    IntentHandlerReference(1, viewModel, CaldezaLoyaltyViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 10),
                    composer,
                    8
                )
            }
            Unit
        }
        // Map markers for pickup locations: target is a Context for loading the icon and state is
        // the PickupLocationUiState.
        6 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                // The icon is created once per run, before the loop, and the same instance goes to
                // every marker.
                val icon = MarkerIcons.markerIcon(target as Context)
                val storeList = (state as PickupLocationUiState).locations
                // A null location list draws no markers; an empty list loops zero times with the
                // same result.
                if (storeList != null) {
                    for (item in storeList) {
                        // Entries are cast as nullable, so a null entry still gets a marker at the
                        // fallback position with a null title and snippet.
                        val store = item as StoreDetailsModel?
                        // Stores without coordinates fall back to a fixed default position
                        val latitude = store?.latitude?.toDouble() ?: 25.286106
                        // Longitude falls back independently of latitude, so a store with only one
                        // coordinate gets one real and one fallback value.
                        val longitude = store?.longitude?.toDouble() ?: 51.534817
                        // A fresh MarkerStateHolder is built for each store on every run,
                        // positioned at the resolved coordinates.
                        val markerState = MarkerStateHolder(LatLng(latitude, longitude))
                        val title = store?.title
                        // Only the state, icon, snippet, title and composer vary; the remaining
                        // arguments are constants and null, and the last three integers are passed
                        // through unchanged.
                        MapMarkers.marker(
                            markerState,
                            null,
                            0.0f,
                            0L,
                            false,
                            false,
                            icon,
                            0L,
                            0.0f,
                            store?.snippet,
                            null,
                            title,
                            false,
                            0.0f,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            2097152,
                            0,
                            259518
                        )
                    }
                }
            }
            Unit
        }
        // Pickup location screen: state is a holder of PickupLocationUiState and target the
        // PickupLocationViewModel.
        7 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val uiState = (state as ValueHolder).value as PickupLocationUiState
                val viewModel = target as PickupLocationViewModel
                SharedFunctions.pickupLocationContent(
                    uiState,
                    IntentHandlerReference(1, viewModel, PickupLocationViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 11),
                    composer,
                    8
                )
            }
            Unit
        }
        // Slot content runner built by kind 9: target is the three-argument content and state is
        // the layout.c_2 instance that becomes its first argument.
        8 -> {
            val composer = p1 as UiComposer
            // Like kind 2, this branch tests the flag masked with 3.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                (target as Function3<Any?, Any?, Any?, Any?>).invoke(
                    state as androidx.compose.foundation.layout.c_2,
                    composer,
                    0
                )
            }
            Unit
        }
        // Measurement, not composition: p1 is the SlotMeasureScope and p2 the constraints; the
        // value of measureWith is what invoke returns here.
        9 -> {
            val scope = p1 as SlotMeasureScope
            val constraints = (p2 as LayoutBounds).packed
            // The packed constraints and the scope go into a layout.c_2 instance, which is handed
            // to the slot content as its first argument.
            val layoutScope = androidx.compose.foundation.layout.c_2(constraints, scope)
            val content = state as Function3<*, *, *, *>
            // A nested kind 8 instance pairs the content with that instance, so the content can
            // run as a composable block inside subcompose.
            val slotContent = ScreenLambda(8, content, layoutScope)
            // Subcomposition uses Unit as the slot key on every pass, so each measure pass targets
            // the same slot; the resulting measurables and the original constraints then go to the
            // SlotMeasurePolicy in target.
            val measurables = scope.subcompose(Unit, ComposableBlock(-1945019079, true, slotContent))
            (target as SlotMeasurePolicy).measureWith(scope, measurables, constraints)
        }
        // Icon button for a list item: target is a one-argument click callback and state the
        // ListItem it applies to.
        10 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val onClick = target as Function1<*, *>
                val listItem = state as ListItem
                // The click is wrapped in ClickAction kind 9 with the item, and the icon content
                // is a remembered block built from ContentLambda kind 7 for the same item.
                ButtonComponents.iconButton(
                    ClickAction(9, onClick, listItem),
                    null,
                    false,
                    null,
                    null,
                    ComposableBlocks.rememberBlock(-1606586068, composer, ContentLambda(listItem, 7)),
                    composer,
                    196608,
                    30
                )
            }
            Unit
        }
        // Product list screen: state holds a ProductListUiState and target the
        // ProductListViewModel.
        11 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val uiState = (state as ValueHolder).value as ProductListUiState
                val viewModel = target as ProductListViewModel
                // The state and the bound processIntent reference are passed to e_2.h with flag 8.
                e_2.h(
                    uiState,
                    IntentHandlerReference(1, viewModel, ProductListViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 15),
                    composer,
                    8
                )
            }
            Unit
        }
        // Works like kind 10, but the callback is a KFunction paired with a CatalogItem, and it
        // uses ClickAction kind 11 and ContentLambda kind 10.
        12 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val onClick = target as KFunction<*>
                val catalogItem = state as CatalogItem
                ButtonComponents.iconButton(
                    ClickAction(11, onClick, catalogItem),
                    null,
                    false,
                    null,
                    null,
                    ComposableBlocks.rememberBlock(-931506034, composer, ContentLambda(catalogItem, 10)),
                    composer,
                    196608,
                    30
                )
            }
            Unit
        }
        // Review list screen: state holds a ReviewListUiState and target the ReviewListViewModel.
        13 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val uiState = (state as ValueHolder).value as ReviewListUiState
                val viewModel = target as ReviewListViewModel
                ScreenFunctions.reviewListContent(
                    uiState,
                    IntentHandlerReference(1, viewModel, ReviewListViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 20),
                    composer,
                    8
                )
            }
            Unit
        }
        // Lazy layout measurement: target is the ItemContentFactory and state the two-argument
        // measure block that produces the result.
        14 -> {
            val scope = p1 as SlotMeasureScope
            val constraints = (p2 as LayoutBounds).packed
            val factory = target as ItemContentFactory
            // The factory and the incoming scope are combined into a LazyMeasureScope, which
            // becomes the receiver passed to the measure block.
            val measureScope = LazyMeasureScope(factory, scope)
            // The packed value is rewrapped into a new LayoutBounds carrying the same constraints;
            // a block returning anything other than a MeasureOutcome fails the cast.
            val bounds = LayoutBounds(constraints)
            (state as Function2<Any?, Any?, Any?>).invoke(measureScope, bounds) as MeasureOutcome
        }
        // Saveable content host: target is the SaveableHolderWrapper and state the three-argument
        // content.
        15 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                // The state holder is remembered by the composer, so recompositions get the
                // remembered holder rather than a fresh one.
                val stateHolder = ScreenFunctions.rememberStateHolder(composer)
                val holderWrapper = target as SaveableHolderWrapper
                // It is stored in the wrapper before the content runs, so the content already sees
                // the current holder when it reads the wrapper.
                holderWrapper.wrappedHolder.value = stateHolder
                (state as Function3<Any?, Any?, Any?, Any?>).invoke(holderWrapper, composer, 0)
            }
            Unit
        }
        // Snackbar row: target is a MutableValueHolder of HeaderState for the optional icon and
        // state is the SnackbarEntry supplying the message.
        16 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val modifier = EmptyModifier.INSTANCE
                // d_2.w receives the empty modifier, null and 3, and its result is the row's
                // modifier.
                val rowModifier = d_2.w(modifier, null, 3)
                val verticalAlignment = Alignments.centerVertically
                // Children are laid out centred vertically with 8 units between them.
                val arrangement = Arrangements.spacedBy(8f)
                val impl = composer as UiComposerImpl
                // The row is emitted by hand: two replaceable groups, then a node whose measure
                // policy, locals and key hash are set below.
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowMeasure.rowMeasurePolicy(arrangement, verticalAlignment, impl, 54)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = ModifierMaterializer.materializerOf(rowModifier)
                // If the applier is not a NodeApplier, invalidApplier is called and a
                // NullPointerException is thrown, so no node is ever started on another applier.
                if (impl.applier !is NodeApplier) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // On first composition a node is created with the constructor; on later runs the
                // existing node at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The measure policy and the local map are written through their node setters on
                // every run.
                RuntimeSupport.update(impl, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeSupport.update(impl, localMap, NodeSetters.SET_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash, so an unchanged hash costs no write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositionHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The materialized row modifier is applied under group key 2058660585 before the
                // children are emitted.
                LayoutHelpers.invokeMaterialized(0, materializer, SkippableUpdate(impl), impl, 2058660585)
                // The header state is read here, inside the row, so a change to the holder is
                // picked up on the next run.
                val iconRes = ((target as MutableValueHolder).value as HeaderState).iconRes
                // The icon sits in its own group that is opened whether or not an icon exists, so
                // the text after it stays in the same group position either way.
                impl.startGroup(657866743)
                // With a null iconRes no image is drawn and only the message text appears.
                if (iconRes != null) {
                    ImageWidgets.image(
                        c_2.y(iconRes.toInt(), impl, 0),
                        null,
                        d_2.o(modifier, 20f),
                        null,
                        null,
                        0.0f,
                        null,
                        impl,
                        440,
                        120
                    )
                }
                impl.endGroup(false)
                // The message text comes from the snackbar entry's visuals; the trailing 131070 is
                // passed through unchanged.
                TextComponents.text(
                    (state as SnackbarEntry).visuals.message,
                    null,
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
                    null,
                    impl,
                    0,
                    0,
                    131070
                )
                // These four closing calls have to mirror the opening sequence above; removing or
                // reordering one leaves the composer's group stack unbalanced.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
            }
            Unit
        }
        // Search screen: target is the SearchViewModel and state a holder of SearchUiState that
        // selects between two layouts.
        17 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val searchState = state as ValueHolder
                val isScannedResultScreen = (searchState.value as SearchUiState).isScannedResultScreen
                // Each branch opens a group with its own key, so switching isScannedResultScreen
                // replaces the content instead of reusing the other branch's slots.
                if (isScannedResultScreen) {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1796242375)
                    val uiState = searchState.value as SearchUiState
                    val viewModel = target as SearchViewModel
                    // Scanned result layout, reached only when isScannedResultScreen is true.
                    SearchScreens.scannedResultContent(
                        uiState,
                        IntentHandlerReference(1, viewModel, SearchViewModel::class.java, "processIntent",
                            "processIntent(Ljava/lang/Object;)V", 0, 21),
                        impl,
                        8
                    )
                    impl.endGroup(false)
                } else {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1796401777)
                    val uiState = searchState.value as SearchUiState
                    val viewModel = target as SearchViewModel
                    // Regular search layout; its intent reference differs from the scanned branch
                    // only in the trailing integer, 22 instead of 21.
                    SharedFunctions.searchContent(
                        uiState,
                        IntentHandlerReference(1, viewModel, SearchViewModel::class.java, "processIntent",
                            "processIntent(Ljava/lang/Object;)V", 0, 22),
                        impl,
                        8
                    )
                    impl.endGroup(false)
                }
            }
            Unit
        }
        // Visibility host: target is a ContentHost whose visibleState must hold a Boolean and
        // state is the composable content.
        18 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val isVisible = (target as ContentHost).visibleState.value as Boolean
                val isVisible2 = isVisible
                val impl = composer as UiComposerImpl
                // The reusable group is keyed by the visibility value, so flipping it changes the
                // group key.
                impl.startReusableGroup(isVisible)
                // The changed flag is recorded before branching because the hidden branch needs it
                // for deactivation.
                val changed = impl.changedFlag(isVisible2)
                impl.startGroup(-869707859)
                // When visible the content runs with flag 0; when hidden the rest of the group is
                // deactivated instead of emitting anything.
                if (isVisible2) {
                    val screenContent = state as Function2<Any?, Any?, Any?>
                    screenContent.invoke(impl, 0)
                } else {
                    impl.deactivateToEndGroup(changed)
                }
                impl.endGroup(false)
                impl.endReusableGroup()
            }
            Unit
        }
        // Search product list screen: state holds a SearchProductListUiState and target the
        // SearchProductListViewModel.
        19 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val uiState = (state as ValueHolder).value as SearchProductListUiState
                val viewModel = target as SearchProductListViewModel
                // The state and the bound intent reference go to b_2.n with flag 8.
                android.support.v4.media.session.b_2.n(
                    uiState,
                    IntentHandlerReference(1, viewModel, SearchProductListViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 23),
                    composer,
                    8
                )
            }
            Unit
        }
        // ObvaVan screen: state holds an ObvaVanUiState and target the ObvaVanViewModel.
        20 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val uiState = (state as ValueHolder).value as ObvaVanUiState
                val viewModel = target as ObvaVanViewModel
                ScreenContents.obvaVanContent(
                    uiState,
                    IntentHandlerReference(1, viewModel, ObvaVanViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 24),
                    composer,
                    8
                )
            }
            Unit
        }
        // Dialog destination: target is a DialogRoute whose content must be a three-argument
        // composable, and state is the back stack entry it receives.
        21 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val content = (target as DialogRoute).content as Function3<Any?, Any?, Any?, Any?>
                content.invoke(state as BackStackItem, composer, 8)
            }
            Unit
        }
        // Screen destination: target is the back stack entry, and its destination must be a
        // ScreenRoute or the cast fails.
        22 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val navBackStackEntry = target as BackStackItem
                val route = navBackStackEntry.destination as ScreenRoute
                // The route's content renders with the VisibilityScope from state, the entry and
                // flag 72.
                route.content.render(state as VisibilityScope, navBackStackEntry, composer, 72)
            }
            Unit
        }
        // Paging hint routing, not composition: p1 is the prepend slot, p2 the append slot, target
        // the LoadKind and state a possibly null hint.
        23 -> {
            val prependHint = p1 as HintSlot
            val appendHint = p2 as HintSlot
            val loadKind = target as LoadKind
            val hint = state as ViewportHint?
            if (loadKind == LoadKind.PREPEND) {
                // Only PREPEND selects the prepend slot; any other load kind updates the append
                // slot.
                prependHint.latestHint = hint
                // latestHint is overwritten even with null, but only a non-null hint is pushed to
                // the flow, so clearing the hint emits nothing.
                if (hint != null) {
                    prependHint.flow.push(hint)
                }
            } else {
                appendHint.latestHint = hint
                if (hint != null) {
                    appendHint.flow.push(hint)
                }
            }
            Unit
        }
        // Intro screen: this branch and kind 25 bind processIntent with IntentReference rather
        // than IntentHandlerReference.
        24 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                // state holds an IntroUiState and target is the IntroViewModel.
                val uiState = (state as ValueHolder).value as IntroUiState
                val viewModel = target as IntroViewModel
                IntroScreens.introContent(
                    uiState,
                    IntentReference(1, viewModel, IntroViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 0),
                    composer,
                    8
                )
            }
            Unit
        }
        // Coupon screen: state holds an ApplyCouponUiState and target the ApplyCouponViewModel;
        // both are passed to ComparisonsKt.b.
        25 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val uiState = (state as ValueHolder).value as ApplyCouponUiState
                val viewModel = target as ApplyCouponViewModel
                ComparisonsKt.b(
                    uiState,
                    IntentReference(1, viewModel, ApplyCouponViewModel::class.java, "processIntent",
                        "processIntent(Ljava/lang/Object;)V", 0, 1),
                    composer,
                    8
                )
            }
            Unit
        }
        // Cart update, not composition: p1 and p2 are the two id lists, target the CartViewModel
        // and state a MutableValueHolder of a Boolean.
        26 -> {
            val itemsIds = p1 as List<*>
            val productIds = p2 as List<*>
            val update = ProductIdsUpdate(itemsIds, productIds)
            val viewModel = target as CartViewModel
            // The id update is dispatched first, the Boolean holder is set to false, and only then
            // is a reload requested, so the reload follows the new ids.
            viewModel.dispatch(update)
            (state as MutableValueHolder).value = false
            viewModel.dispatch(ReloadCartIntent.INSTANCE)
            Unit
        }
        // Profile header: target is the click callback and state the String shown in the clickable
        // row under the title.
        27 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                val modifier = EmptyModifier.INSTANCE
                // The column modifier is built by a_2.q with 16f in its third position and flag
                // 11, then d_2.d with 1.0f.
                val row = d_2.d(
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 16f, 0.0f, 11),
                    1.0f
                )
                val impl = composer as UiComposerImpl
                // Remember pattern: on first composition rememberedValue returns EMPTY, so
                // CallbackLambda kind 27 is created and stored; later runs with the same callback
                // reuse the stored one, and a new callback instance replaces it.
                impl.startGroup(-414733751)
                val onProfileClick = target as Function0<*>
                val profileChanged = impl.changed(onProfileClick)
                var profileCallback = impl.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (profileChanged || profileCallback == empty) {
                    profileCallback = CallbackLambda(onProfileClick, 27)
                    impl.updateRememberedValue(profileCallback)
                }
                val onClick = profileCallback as Function0<*>
                impl.endGroup(false)
                // The whole column responds to the wrapped callback without a ripple.
                val composed = UiExtensions.clickableNoRipple(row, onClick)
                // The column's children are centred horizontally with 6 units between them.
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(
                    Arrangements.spacedBy(6f),
                    Alignments.centerHorizontally,
                    impl,
                    54
                )
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentLocalMap()
                val columnModifier = ComposedModifiers.materialize(impl, composed)
                val factory = NodeSetters.CONSTRUCTOR
                // The applier check is computed once and reused for the nested row node.
                val validApplier = impl.applier is NodeApplier
                if (!validApplier) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                // Column node: created on insert and reused otherwise, then given its policy,
                // locals, key hash and modifier in that order.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                RuntimeSupport.update(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                RuntimeSupport.update(impl, columnLocals, setLocalMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    CompositionHelpers.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                RuntimeSupport.update(impl, columnModifier, setModifier)
                // The title string comes from e_2.I with a fixed integer argument and is drawn in
                // the label style.
                val title = e_2.I(impl, 2131951945)
                val labelStyle = AppTextStyles.label
                val textColor = AppColors.primaryText
                // The title's style copies the label style with the primary text color and the
                // sizes sp(10) and sp(13).
                TextComponents.text(
                    title,
                    modifier,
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
                    TextAppearance.copyWith(
                        labelStyle,
                        textColor,
                        UiExtensions.sp(10),
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        UiExtensions.sp(13),
                        null,
                        null,
                        16646140
                    ),
                    impl,
                    48,
                    0,
                    65532
                )
                val fillMaxWidth = d_2.d(modifier, 1.0f)
                // A second remembered callback wraps the same onProfileClick, but under its own
                // group key and as CallbackLambda kind 28, so the two remembered slots never
                // overwrite each other.
                impl.startGroup(-123052112)
                val promoChanged = impl.changed(onProfileClick)
                var promoCallback = impl.rememberedValue()
                if (promoChanged || promoCallback == empty) {
                    promoCallback = CallbackLambda(onProfileClick, 28)
                    impl.updateRememberedValue(promoCallback)
                }
                val onPromoClick = promoCallback as Function0<*>
                impl.endGroup(false)
                // The full-width row is clickable by itself, separately from the column around it.
                val clickableRow = UiExtensions.clickableNoRipple(fillMaxWidth, onPromoClick)
                val rowAlignment = Alignments.centerVertically
                // The row centres its children vertically with 4 units between them.
                val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(4f), rowAlignment, impl, 54)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocalMap()
                val rowModifier = ComposedModifiers.materialize(impl, clickableRow)
                // This reuses the applier check made for the column.
                if (!validApplier) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeSupport.update(impl, rowPolicy, setMeasurePolicy)
                RuntimeSupport.update(impl, rowLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    CompositionHelpers.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                // The row's modifier is written after its key hash, matching the order used for
                // the column.
                RuntimeSupport.update(impl, rowModifier, setModifier)
                val textModifier = d_2.x(modifier)
                val headerTextStyle = TextAppearance.copyWith(
                    AppTextStyles.body,
                    textColor,
                    UiExtensions.sp(14),
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0,
                    UiExtensions.sp(16),
                    null,
                    null,
                    16646140
                )
                // The row text is the String from state, drawn in the body style with primary
                // color, sp(14) and sp(16); 2 and 1 are passed in the two integer positions after
                // the letter-spacing argument.
                TextComponents.text(
                    state as String,
                    textModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    headerTextStyle,
                    impl,
                    48,
                    3120,
                    55292
                )
                // The trailing icon uses a fixed drawable from c_2.y and is tinted with the same
                // primary text color.
                IconComponents.icon(
                    c_2.y(2131231144, impl, 0),
                    null,
                    d_2.o(modifier, 10f),
                    textColor,
                    impl,
                    440,
                    0
                )
                // The two endGroup(true) calls pair with the two startNode calls, closing the row
                // first and then the column.
                impl.endGroup(true)
                impl.endGroup(true)
            }
            Unit
        }
        // Text selection wrapper: target is the inner content, which always runs first, and state
        // is the SelectionController that decides whether handles are drawn.
        28 -> {
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else {
                (target as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                val controller = state as SelectionController
                // Handles are drawn only while focused and active with a non-empty range; a
                // collapsed selection such as start 5, end 5 draws none.
                if (controller.hasFocus() && controller.isActive()) {
                    val range = controller.currentSelection()
                    if (if (range == null) false else range.start != range.end) {
                        // The selection is read again and checked for null before use, so no
                        // handle is built from a stale or missing range.
                        val selection = controller.currentSelection()
                        if (selection != null) {
                            val impl = composer as UiComposerImpl
                            impl.startGroup(1495564482)
                            // The list [true, false] makes the loop draw the start handle first
                            // and then the end handle.
                            val handles = ListBuilders.listOfItems(arrayOf<Boolean>(true, false))
                            val size = handles.size
                            for (index in 0 until size) {
                                val isStartHandle = handles[index] as Boolean
                                val observerChanged = impl.changedFlag(isStartHandle)
                                var observer = impl.rememberedValue()
                                val empty = ComposerSentinels.EMPTY
                                // Each drag observer is remembered per handle and rebuilt only
                                // when that handle's start or end flag changes.
                                if (observerChanged || observer == empty) {
                                    observer = HandleDragObserver(isStartHandle, controller)
                                    impl.updateRememberedValue(observer)
                                }
                                val dragListener = observer as DragListener
                                val positionChanged = impl.changedFlag(isStartHandle)
                                var position = impl.rememberedValue()
                                if (positionChanged || position == empty) {
                                    // Position lambda kind 0 tracks the start handle and kind 1
                                    // the end handle.
                                    position = if (isStartHandle) {
                                        HandlePositionLambda(controller, 0)
                                    } else {
                                        HandlePositionLambda(controller, 1)
                                    }
                                    impl.updateRememberedValue(position)
                                }
                                val handlePosition = position as Function0<*>
                                // Each handle takes its direction from its own end of the
                                // selection.
                                val direction = if (isStartHandle) selection.start.direction else selection.end.direction
                                val offsetProvider = HandleOffsetProvider(handlePosition)
                                val modifier = EmptyModifier.INSTANCE
                                val listenerChanged = impl.changedInstance(dragListener)
                                var dragBlock = impl.rememberedValue()
                                // The pointer input block is rebuilt only when the drag listener
                                // instance changes, so an unchanged listener keeps the same block.
                                if (listenerChanged || dragBlock == empty) {
                                    dragBlock = HandleDragBlock(dragListener, null)
                                    impl.updateRememberedValue(dragBlock)
                                }
                                val handleModifier = PointerInputModifiers.pointerInput(
                                    modifier,
                                    dragListener,
                                    dragBlock as Function2<*, *, *>
                                )
                                // The handle is placed through the offset provider and gets the
                                // crossed flag, so each handle can be drawn for swapped ends.
                                ImageWidgets.selectionHandle(
                                    offsetProvider,
                                    isStartHandle,
                                    direction,
                                    selection.handlesCrossed,
                                    0L,
                                    handleModifier,
                                    impl,
                                    0,
                                    16
                                )
                            }
                            impl.endGroup(false)
                        }
                    }
                }
            }
            Unit
        }
        else -> {
            // Fallback for any other kind: target is an AuthItemsState and state a one-argument
            // click callback.
            val composer = p1 as UiComposer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).shouldSkip()) {
                composer.skipToEnd()
            } else if ((target as AuthItemsState).showAuthAction) {
                // The label comes from e_2.I with a fixed integer argument.
                val text = e_2.I(composer, 2131951792)
                val fontFamily = AppTextStyles.body
                val paletteKey = Palettes.LOCAL_PALETTE
                val impl = composer as UiComposerImpl
                // The text color is the accent color consumed from the local palette, so it
                // follows whichever palette the surrounding composition provides.
                val textStyle = TextAppearance.copyWith(
                    fontFamily,
                    (impl.consume(paletteKey) as ColorPalette).accentColor,
                    UiExtensions.sp(14),
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    16777212
                )
                val textModifier = androidx.compose.foundation.layout.a_2.o(EmptyModifier.INSTANCE, 8f, 0.0f, 2)
                impl.startGroup(-1372989914)
                val onClick = state as Function1<*, *>
                val changed = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (changed || remembered == ComposerSentinels.EMPTY) {
                    // The click is wrapped as ListActionLambda kind 21 and remembered; it is
                    // rebuilt only when the callback instance changes.
                    remembered = ListActionLambda(21, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Function0<*>
                impl.endGroup(false)
                // The label is padded by a_2.o with 8f and clickable without a ripple; the
                // trailing 57340 is passed through unchanged.
                TextComponents.text(
                    text,
                    UiExtensions.clickableNoRipple(textModifier, clickAction),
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
                    1,
                    0,
                    null,
                    textStyle,
                    impl,
                    0,
                    3072,
                    57340
                )
            }
            Unit
        }
    }
}

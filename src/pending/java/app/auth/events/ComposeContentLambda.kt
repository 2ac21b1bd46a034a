/*
 * Stores the arguments of one of many composable calls in six untyped slots plus an Int, and makes
 * that call when the two-argument function is invoked. Each constructor overload fixes which
 * argument goes into which slot and either hard-codes kind or takes it from the caller. invoke
 * then casts the slots back according to kind. Kind 8 hands its slots to ScaffoldSupport.Layout.
 * Kind 10 measures a top bar, snackbar, floating button, bottom bar and main content in that
 * order, and builds a kind 9 instance that pads the main content by the measured bar heights.
 * Fields never change after construction, so invoking an instance again repeats the same call.
 */
package app.auth.events

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.layout.PaddingKt
import app.actions.AnimationTransition
import app.animation.EnterSpec
import app.animation.ExitSpec
import app.billing.AddBillingAddressUiState
import app.cart2.CartUiState
import app.checkout.ui.OrderSummaryUiState
import app.common.BarcodeWriterBase
import app.common.CategoryViewState
import app.common.ComposeUiHelpersKt
import app.common.ComposeUtils
import app.common.Composer
import app.common.ComposerImpl
import app.flow.FlowHolder
import app.lambda.ContentWrapper
import app.nav.ComposableBlock
import app.navigation.NavigationTarget
import app.routing.DeliveryMethodMapper
import app.ui.compose3.UiController
import app.ui.content.ContentInsets
import app.ui.content.ContentPadding
import app.ui.content.FixedPadding
import app.ui.content.InsetsPadding
import app.ui.fab.FabBounds
import app.ui.insets.InsetsValue
import app.ui.layout.MeasurableItem
import app.ui.layout.MeasuredItem
import app.ui.layout.SlotMeasureScope
import app.ui.modifier.UiModifier
import app.ui.scaffold.HostState
import app.ui.scaffold.ScaffoldPlacement
import app.ui.scaffold.ScaffoldSlot
import app.ui.scaffold.ScaffoldSupport
import app.ui.screen.CartScreens
import app.ui.unit.Direction
import app.ui.unit.PackedConstraints
import app.ui3.ComposeHelpers
import app.ui3.ScreenUtils
import app.util.Outlined
import com.bumptech.glide.AppUiUtils
import com.google.android.gms.maps.model.LatLng
import kotlin.Function
import kotlin.comparisons.ComparisonsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function5
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda

// Shared two-argument lambda; [kind] selects which body runs.
class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * The fixed-kind overloads set 0, 2, 7, 8, 13 or 14, and the rest take kind from the caller;
     * any value outside 0 to 13, including 14, runs the final else branch of invoke.
     */
    val kind: Int
    /**
     * Most branches set its lowest bit, convert it with ComposeUtils.changedFlags and pass it on
     * as the call's flags. Kind 9 instead reads it as the top bar height in pixels, and kind 10
     * reads it as the floating button position.
     */
    val changed: Int
    /**
     * This field and the five below are untyped, and their meaning depends on kind. invoke casts
     * them back, so a wrongly typed argument fails with ClassCastException only when the lambda
     * runs, not when it is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        changed: Int,
        first: Function2<*, *, *>?,
        second: Function3<*, *, *, *>?,
        third: Function2<*, *, *>?,
        fourth: Function2<*, *, *>?,
        fifth: InsetsValue?,
        sixth: Function2<*, *, *>?
    ) : super(2) {
        // Kind 8 overload: the six slots are scaffold parts passed straight to
        // ScaffoldSupport.Layout, with changed as its first argument; super(2) declares the arity
        // of two for the Lambda base.
        kind = 8
        this.changed = changed
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Kind 13 overload; the parameters follow AnimatedVisibility's argument order rather than
     * field order, so callers must match this sequence exactly.
     */
    constructor(
        first: AnimationTransition?,
        third: Function1<*, *>?,
        fourth: UiModifier?,
        fifth: EnterSpec?,
        sixth: ExitSpec?,
        second: Function3<*, *, *, *>?,
        changed: Int
    ) : super(2) {
        kind = 13
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.second = second
        this.changed = changed
    }

    /**
     * Kind 2 overload for DeliveryMethodMapper.PaddedScreen; the padding lands in fourth, which
     * invoke passes as the first argument.
     */
    constructor(
        fourth: ContentPadding?,
        first: Function0<*>?,
        fifth: Function1<*, *>?,
        second: Function1<*, *>?,
        third: Function0<*>?,
        sixth: Function5<*, *, *, *, *, *>?,
        changed: Int
    ) : super(2) {
        kind = 2
        this.fourth = fourth
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * Kind 14 overload; because no branch matches 14, invoke reaches the else branch and calls
     * CategoryViewState.Content with these slots.
     */
    constructor(
        first: HostState?,
        third: FlowHolder?,
        fourth: List<*>?,
        fifth: NavigationTarget?,
        second: Function2<*, *, *>?,
        sixth: Function2<*, *, *>?,
        changed: Int
    ) : super(2) {
        kind = 14
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * Kind 10 uses this overload with kind 9 to carry, in order, the insets, the measure scope,
     * the top bar list, the top bar height in changed, the bottom bar list, the bottom bar height
     * and the main content.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        fifth: Any?,
        sixth: Any?,
        second: Function3<*, *, *, *>?,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.third = third
        this.fourth = fourth
        this.changed = changed
        this.fifth = fifth
        this.sixth = sixth
        this.second = second
    }

    /**
     * The slot types of this overload fit the branches for kinds 4, 11 and 12, which all read
     * first and third as no-argument callbacks.
     */
    constructor(
        fourth: Any?,
        fifth: Any?,
        second: Any?,
        sixth: Any?,
        first: Function0<*>?,
        third: Function0<*>?,
        changed: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
        this.sixth = sixth
        this.first = first
        this.third = third
        this.changed = changed
    }

    /**
     * The slot types of this overload fit kinds 3 and 5, where fifth holds the data, second takes
     * one argument, and first, third, fourth and sixth are no-argument callbacks.
     */
    constructor(
        fifth: Any?,
        second: Function1<*, *>?,
        first: Function0<*>?,
        third: Function0<*>?,
        fourth: Function0<*>?,
        sixth: Function0<*>?,
        changed: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.fifth = fifth
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * second is typed only as Function and sixth as Any, so this overload fits kind 1 (second a
     * callback, sixth one-argument) and kind 6 (second four-argument, sixth padding).
     */
    constructor(
        first: Function0<*>?,
        fifth: Any?,
        third: Function0<*>?,
        fourth: Function0<*>?,
        second: Function<*>?,
        sixth: Any?,
        changed: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
        this.second = second
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * Kind 7 overload for DeliveryMethodMapper.ScreenContent; the padding goes into fourth.
     */
    constructor(
        first: Function0<*>?,
        sixth: Function5<*, *, *, *, *, *>?,
        second: Function3<*, *, *, *>?,
        fourth: ContentPadding?,
        fifth: Function1<*, *>?,
        third: Function0<*>?,
        changed: Int
    ) : super(2) {
        kind = 7
        this.first = first
        this.sixth = sixth
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
        this.changed = changed
    }

    /**
     * Kind 0 overload for DeliveryMethodMapper.Screen; fifth holds a six-argument function and
     * sixth a five-argument one.
     */
    constructor(
        first: Function0<*>?,
        fifth: Function6<*, *, *, *, *, *, *>?,
        second: Function3<*, *, *, *>?,
        sixth: Function5<*, *, *, *, *, *>?,
        third: Function0<*>?,
        fourth: Function0<*>?,
        changed: Int
    ) : super(2) {
        kind = 0
        this.first = first
        this.fifth = fifth
        this.second = second
        this.sixth = sixth
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Every branch casts p1 to a Composer except kind 10, where p1 is the measure scope and p2
     * packed constraints. Only kinds 8, 9 and 10 read p2. Every branch except kind 10 ends by
     * returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Setting bit 0 of changed before conversion is the same step in every branch that
                // builds flags, meaning every branch except 8, 9 and 10.
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                DeliveryMethodMapper.Screen(
                    (first as Function0<Unit?>),
                    (fifth as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>),
                    second as Function3<Any?, Any?, Any?, Any?>,
                    sixth as Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
                    third as Function0<Unit?>,
                    fourth as Function0<Unit?>,
                    composer,
                    flags
                )
            }
            1 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                ComposeHelpers.Content(
                    (first as Function0<Unit?>),
                    (fifth as Function4<Any?, Any?, Any?, Any?, Any?>),
                    (third as Function0<Unit?>),
                    fourth as Function0<Unit?>,
                    second as Function0<Unit?>,
                    sixth as Function1<Any?, Any?>,
                    composer,
                    flags
                )
            }
            2 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                DeliveryMethodMapper.PaddedScreen(
                    fourth as ContentPadding?,
                    (first as Function0<Unit?>),
                    (fifth as Function1<Any?, Any?>),
                    second as Function1<Any?, Any?>,
                    third as Function0<Unit?>,
                    sixth as Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
                    composer,
                    flags
                )
            }
            3 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                // fifth must hold a List, or this cast throws; the callbacks are passed in the
                // order first, third, fourth, sixth.
                ComparisonsKt.ItemList(
                    (fifth as List<Any?>),
                    (second as Function1<Any?, Any?>),
                    (first as Function0<Unit?>),
                    third as Function0<Unit?>,
                    fourth as Function0<Unit?>,
                    sixth as Function0<Unit?>,
                    composer,
                    flags
                )
            }
            4 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                ScreenUtils.Screen(
                    (fourth as ContentPadding?),
                    (fifth as AddBillingAddressUiState?),
                    (second as UiController?),
                    sixth as Function1<Any?, Any?>,
                    first as Function0<Unit?>,
                    third as Function0<Unit?>,
                    composer,
                    flags
                )
            }
            5 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                // fifth is cast to a non-null CartUiState, so a null stored there throws instead
                // of reaching CartScreens.Content.
                CartScreens.Content(
                    (fifth as CartUiState),
                    (second as Function1<Any?, Any?>),
                    (first as Function0<Unit?>),
                    third as Function0<Unit?>,
                    fourth as Function0<Unit?>,
                    sixth as Function0<Unit?>,
                    composer,
                    flags
                )
            }
            6 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                // Here sixth carries nullable padding and second a four-argument function, the
                // reverse of how kind 1 uses those slots.
                ComposeUiHelpersKt.MapContent(
                    (first as Function0<Unit?>), (fifth as LatLng?),
                    (third as Function0<Unit?>),
                    fourth as Function0<Unit?>,
                    second as Function4<Any?, Any?, Any?, Any?, Any?>,
                    sixth as ContentPadding?,
                    composer,
                    flags
                )
            }
            7 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                DeliveryMethodMapper.ScreenContent(
                    (first as Function0<Unit?>),
                    (sixth as Function5<Any?, Any?, Any?, Any?, Any?, Any?>),
                    (second as Function3<Any?, Any?, Any?, Any?>),
                    fourth as ContentPadding?,
                    (fifth as Function1<Any?, Any?>),
                    third as Function0<Unit?>,
                    composer,
                    flags
                )
            }
            8 -> {
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and the composer reports it is skipping, the
                // group is skipped instead of calling Layout again.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The last argument is the literal 0 rather than derived flags, and changed
                    // goes in first as an ordinary value.
                    ScaffoldSupport.Layout(
                        changed,
                        (first as Function2<Any?, Any?, Any?>),
                        (second as Function3<Any?, Any?, Any?, Any?>),
                        (third as Function2<Any?, Any?, Any?>),
                        (fourth as Function2<Any?, Any?, Any?>),
                        (fifth as InsetsValue?),
                        (sixth as Function2<Any?, Any?, Any?>),
                        composer,
                        0
                    )
                }
            }
            9 -> {
                // Scaffold body: padded by the top and bottom bars where present, else by the insets.
                val composer = p1 as Composer
                // This is the same skip test as kind 8, applied before any padding is computed.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = third as SlotMeasureScope
                    val insetsPadding = InsetsPadding(first as ContentInsets, scope)
                    // The top padding comes from changed only when at least one top bar exists;
                    // for example, one bar with changed 168 px gives pxToDp(168), and no bars fall
                    // back to the insets' top.
                    val top = if ((fourth as List<*>).isEmpty()) insetsPadding.topPadding() else scope.pxToDp(changed)
                    // The bottom bar height is null when nothing was measured, so both checks
                    // apply; for example, one 160 px bar gives pxToDp(160), and an empty list or a
                    // null height uses the insets' bottom.
                    val bottom = if (!(fifth as List<*>).isEmpty() && (sixth as Int?) != null) {
                        scope.pxToDp(sixth)
                    } else {
                        insetsPadding.bottomPadding()
                    }
                    // The start and end padding always come from the insets, resolved against the
                    // layout direction so that left and right swap in right-to-left layouts.
                    val start = PaddingKt.calculateStartPadding(insetsPadding, scope.layoutDirection)
                    val end = PaddingKt.calculateEndPadding(insetsPadding, scope.layoutDirection)
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(
                        FixedPadding(start, top, end, bottom),
                        composer,
                        0
                    )
                }
            }
            10 -> {
                // Measures the scaffold slots and lays them out over the full constraints.
                val scope = p1 as SlotMeasureScope
                // The scaffold always reports the maximum width and height of the incoming
                // constraints as its own size.
                val constraints = (p2 as PackedConstraints).value
                val layoutWidth = PackedConstraints.maxWidth(constraints)
                val layoutHeight = PackedConstraints.maxHeight(constraints)
                // The top bar, bottom bar and main content are measured against this copy; the
                // snackbar and floating button use it further reduced by the insets.
                val looseConstraints = PackedConstraints.copy(constraints, 0, 0, 0, 0, 10)

                // The main content is composed last because its padding needs the top and bottom
                // bar heights measured here first.
                val topBarMeasurables = scope.composeSlot(ScaffoldSlot.TopBar, first as Function2<*, *, *>)
                val topBarPlaceables = ArrayList<MeasuredItem>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                var index = 0
                // Each pass continues from the index that measureInto returns, so the loop ends
                // only if that index grows.
                while (index < topBarCount) {
                    index = Outlined.measureInto(
                        topBarMeasurables[index] as MeasurableItem, looseConstraints, topBarPlaceables, index, 1
                    )
                }
                // The tallest top bar sets the height, which is 0 when the slot emits nothing.
                val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

                val snackbarMeasurables = scope.composeSlot(ScaffoldSlot.Snackbar, third as Function2<*, *, *>)
                val snackbarPlaceables = ArrayList<MeasuredItem>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                val insets = fifth as ContentInsets
                index = 0
                while (index < snackbarCount) {
                    // The constraints shrink horizontally by the left and right insets and
                    // vertically by the bottom inset before the snackbar is measured.
                    index = Outlined.measureInto(
                        snackbarMeasurables[index] as MeasurableItem,
                        ComparisonsKt.offsetConstraints(
                            looseConstraints,
                            -insets.leftInset(scope, scope.layoutDirection) - insets.rightInset(scope, scope.layoutDirection),
                            -insets.bottomInset(scope)
                        ),
                        snackbarPlaceables,
                        index,
                        1
                    )
                }
                // The height and width come from the tallest and widest snackbar items, which may
                // be different items; both are 0 when none were measured.
                val snackbarHeight = snackbarPlaceables.maxByOrNull { it.height }?.height ?: 0
                val snackbarWidth = snackbarPlaceables.maxByOrNull { it.width }?.width ?: 0

                val fabMeasurables = scope.composeSlot(ScaffoldSlot.Fab, fourth as Function2<*, *, *>)
                val fabPlaceables = ArrayList<MeasuredItem>(fabMeasurables.size)
                // A floating button measured with zero width or zero height is dropped, so
                // fabPlacement below is null when every item is empty.
                for (fabIndex in 0 until fabMeasurables.size) {
                    val placeable = (fabMeasurables[fabIndex] as MeasurableItem)
                        .measureWith(
                            ComparisonsKt.offsetConstraints(
                                looseConstraints,
                                -insets.leftInset(scope, scope.layoutDirection) - insets.rightInset(scope, scope.layoutDirection),
                                -insets.bottomInset(scope)
                            )
                        )
                        .takeIf { it.height != 0 && it.width != 0 }
                    if (placeable != null) {
                        fabPlaceables.add(placeable)
                    }
                }

                // 0 = start, 2 and 3 = end, anything else = centered.
                val fabPosition = changed
                // For example, with layoutWidth 1080, fabWidth 168 and dpToPx(fabMargin) 48:
                // position 0 in LTR gives 48 and in RTL gives 864; positions 2 and 3 give 864 in
                // LTR and 48 in RTL; any other position gives (1080 − 168) / 2 = 456.
                val fabPlacement = if (fabPlaceables.isNotEmpty()) {
                    // The !! cannot throw here because this branch runs only when fabPlaceables is
                    // non-empty.
                    val fabWidth = fabPlaceables.maxByOrNull { it.width }!!.width
                    val fabHeight = fabPlaceables.maxByOrNull { it.height }!!.height
                    val fabLeftOffset = if (fabPosition == 0) {
                        if (scope.layoutDirection == Direction.Ltr) {
                            scope.dpToPx(ScaffoldSupport.fabMargin)
                        } else {
                            layoutWidth - scope.dpToPx(ScaffoldSupport.fabMargin) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != Direction.Ltr) {
                        scope.dpToPx(ScaffoldSupport.fabMargin)
                    } else {
                        layoutWidth - scope.dpToPx(ScaffoldSupport.fabMargin) - fabWidth
                    }
                    FabBounds(fabLeftOffset, fabHeight, 8)
                } else {
                    null
                }

                // Unlike the other slots, sixth is wrapped in ContentWrapper and ComposableBlock
                // before it is composed.
                val bottomBarMeasurables = scope.composeSlot(
                    ScaffoldSlot.BottomBar,
                    ComposableBlock(-2146438447, true, ContentWrapper(sixth as Function2<*, *, *>, 5))
                )
                val bottomBarPlaceables = ArrayList<MeasuredItem>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                index = 0
                while (index < bottomBarCount) {
                    index = Outlined.measureInto(
                        bottomBarMeasurables[index] as MeasurableItem, looseConstraints, bottomBarPlaceables, index, 1
                    )
                }
                // This value stays null rather than 0 when there is no bottom bar; the null is
                // what sends kind 9 and the offsets below to the insets.
                val bottomBarHeight: Int? = bottomBarPlaceables.maxByOrNull { it.height }?.height

                // For example, with a 160 px bottom bar, a 168 px button and a 48 px margin, the
                // offset is 376. At position 3, or with no bottom bar, it is 48 + 168 + bottom
                // inset.
                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.height
                    if (bottomBarHeight != null && fabPosition != 3) {
                        bottomBarHeight + fabHeight + scope.dpToPx(ScaffoldSupport.fabMargin)
                    } else {
                        scope.dpToPx(ScaffoldSupport.fabMargin) + fabHeight + insets.bottomInset(scope)
                    }
                } else {
                    null
                }

                // The snackbar sits above the button if one exists, else above the bottom bar,
                // else above the bottom inset. For example, a 150 px snackbar over the 376 px
                // button offset gives 526; with no snackbar the offset is 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.bottomInset(scope))
                } else {
                    0
                }

                // The overload places topBarHeight into changed and bottomBarHeight into sixth,
                // which is where kind 9 reads them.
                val bodyContent = ComposeContentLambda(
                    insets, scope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight,
                    second as Function3<*, *, *, *>, 9
                )
                val mainContentMeasurables = scope.composeSlot(
                    ScaffoldSlot.MainContent,
                    ComposableBlock(-1213360416, true, bodyContent)
                )
                val mainContentPlaceables = ArrayList<MeasuredItem>(mainContentMeasurables.size)
                val mainContentCount = mainContentMeasurables.size
                index = 0
                // The main content gets the full loose constraints; it avoids the bars only
                // through the padding kind 9 supplies, not through smaller constraints.
                while (index < mainContentCount) {
                    index = Outlined.measureInto(
                        mainContentMeasurables[index] as MeasurableItem, looseConstraints, mainContentPlaceables, index, 1
                    )
                }
                // Every measured list and offset goes to ScaffoldPlacement, which the scope
                // receives as the placement step of the layout result.
                val placement = ScaffoldPlacement(
                    mainContentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlacement,
                    layoutWidth, snackbarWidth, insets, scope, layoutHeight, snackbarOffsetFromBottom,
                    bottomBarHeight, fabPlaceables, fabOffsetFromBottom
                )
                // No alignment lines are reported, and the size is the full width and height taken
                // from the constraints.
                return scope.layoutResult(layoutWidth, layoutHeight, emptyMap<Any?, Any?>(), placement)
            }
            11 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                BarcodeWriterBase.Content(
                    fourth as ContentPadding?, (fifth as OrderSummaryUiState?), (second as UiController?),
                    sixth as Function1<Any?, Any?>,
                    first as Function0<Unit?>,
                    third as Function0<Unit?>,
                    composer,
                    flags
                )
            }
            12 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                // All four text slots are cast to non-null String, so a null in any of them throws
                // before the dialog is called.
                AppUiUtils.ConfirmDialog(
                    fourth as String,
                    fifth as String,
                    second as String,
                    sixth as String,
                    first as Function0<Unit?>,
                    third as Function0<Unit?>,
                    composer,
                    flags
                )
            }
            13 -> {
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                // This call passes the transition, the visibility function, modifier, enter and
                // exit specs, then the content, in the order the kind 13 overload received them.
                AnimatedVisibilityKt.AnimatedVisibility(
                    (first as AnimationTransition?),
                    (third as Function1<Any?, Any?>),
                    fourth as UiModifier?,
                    fifth as EnterSpec?,
                    sixth as ExitSpec?,
                    (second as Function3<Any?, Any?, Any?, Any?>),
                    composer,
                    flags
                )
            }
            else -> {
                // This branch handles kind 14 and any other unmatched kind, and expects the slot
                // types of the kind 14 overload.
                val composer = p1 as Composer
                val flags =
                    ComposeUtils.changedFlags(changed or 1)
                CategoryViewState.Content(
                    first as HostState?, third as FlowHolder?, fourth as List<Any?>?, fifth as NavigationTarget?,
                    (second as Function2<Any?, Any?, Any?>),
                    sixth as Function2<Any?, Any?, Any?>,
                    composer,
                    flags
                )
            }
        }
        // Composable branches produce no value, so every branch except the early return of kind 10
        // arrives here.
        return Unit
    }
}

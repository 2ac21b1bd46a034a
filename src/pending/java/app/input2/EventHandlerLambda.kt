/*
 * Combines several one-argument callbacks in one class, and the branch number fixed at
 * construction decides what invoke does with its argument. Each secondary constructor moves its
 * named parameters into the six generic slots and sets a branch. invoke then casts those slots
 * back to the types that branch expects. Branches 0 and 2 add content to a lazy list scope, 1 and
 * 5 route events to callbacks, 3 draws a rounded box with a partly traced check mark, and 4 adds
 * sheet actions to a semantics receiver.
 */
package app.input2

import android.graphics.Path
import app.actions.InvokeAction
import app.bridge.ScreenComposablesKt
import app.catalog.model.BottomSheetId
import app.compose.screens.ActionLambda
import app.compose.screens.ScreenContentLambda
import app.events.ScreenEvent
import app.lists.ItemContentTypeLambda
import app.row.RowItemContent
import app.search.CompareEvent
import app.search.ShowBottomSheet
import app.section.SectionModel
import app.widget.TrailingItemModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction

class EventHandlerLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Branch 2 maps sectionModel to element, selectedKey to content, onItemSelected to globals,
     * onTrailingClick to state, selectionState to data and trailingItem to receipt. The arguments
     * are reordered because the primary constructor takes state before data.
     */
    constructor (sectionModel: SectionModel, selectedKey: String, onItemSelected: Function1<*, *>, selectionState: e0.e0_2, trailingItem: TrailingItemModel, onTrailingClick: Function0<*>)
            : this(sectionModel, selectedKey, onItemSelected, onTrailingClick, selectionState, trailingItem, 2)

    /**
     * Branch 4 puts onDismiss in state and partialExpandLabel in data, which matches the casts in
     * invoke.
     */
    constructor (sheetState: app.ui.content.L3_2, dismissLabel: String, expandLabel: String, partialExpandLabel: String, onDismiss: Function0<*>, scope: Rg.K_2)
            : this(sheetState, dismissLabel, expandLabel, onDismiss, partialExpandLabel, scope, 4)

    /**
     * Branch 5 puts the value callbacks in element and content, onDismissed in state, onRetry in
     * data and onRefresh in receipt.
     */
    constructor (onDismissed: Function0<*>, onRetry: Function0<*>, onValueSelected: Function1<*, *>, onValueChanged: Function1<*, *>, onItemAction: Function5<*, *, *, *, *, *>, onRefresh: Function0<*>)
            : this(onValueSelected, onValueChanged, onItemAction, onDismissed, onRetry, onRefresh, 5)

    /**
     * Branch 1 puts onNavigateToCompare in state, onApply in data and onNavigateToDetail in
     * receipt.
     */
    constructor (onNavigateToFilter: Function3<*, *, *, *>, viewModel: SearchProductListViewModel, showSortSheet: e0.e0_2, onNavigateToDetail: Function1<*, *>, onNavigateToCompare: Function0<*>, onApply: Function0<*>)
            : this(onNavigateToFilter, viewModel, showSortSheet, onNavigateToCompare, onApply, onNavigateToDetail, 1)

    /**
     * Values 0 to 4 each have their own case, and any other value falls through to the
     * screen-event case.
     */
    @JvmField val branch: Int
    /**
     * The slots are untyped, so a value of the wrong type for its branch fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    @JvmField val element: Any?
    @JvmField val content: Any?
    @JvmField val globals: Any?
    @JvmField val data: Any?
    @JvmField val receipt: Any?
    @JvmField val state: Any?

    constructor(
        element: Any?,
        content: Any?,
        globals: Any?,
        state: Any?,
        data: Any?,
        receipt: Any?,
        branch: Int
    ) : super(1) {
        this.branch = branch
        this.element = element
        this.content = content
        this.globals = globals
        this.data = data
        this.receipt = receipt
        this.state = state
    }

    /**
     * Every branch returns Unit, and p1 is cast to the type its branch expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (this.branch) {
            0 -> {
                val lazyListScope = p1 as K.h_2
                // Built from all six slots plus two fixed keys, then wrapped by m0.a_2 and passed
                // to K.h_2.S with the scope.
                val formItem = RegistrationFormItem(
                    this.element as v0.r_2,
                    this.content as RegistrationUiState,
                    this.globals as KFunction<*>,
                    this.state as Function0<*>,
                    this.data as Function0<*>,
                    this.receipt as Y0.g_2,
                    "terms_of_use", "privacy_policy")
                K.h_2.S(lazyListScope, m0.a_2(-143120704, true, formItem))
                return Unit
            }

            1 -> {
                val event: CompareEvent = p1 as CompareEvent
                // The checks run in this order, and an event that matches none of them is ignored.
                if (event is CompareEvent.NavigateToFilter) {
                    // A missing price bound is passed on as an empty string, so the filter
                    // callback never receives null.
                    val minPriceValue: String = event.minPriceValue ?: ""
                    val maxPriceValue: String = event.maxPriceValue ?: ""
                    (this.element as Function3<Any?, Any?, Any?, *>)
                        .invoke(event.filters, minPriceValue, maxPriceValue)
                } else if (event == CompareEvent.SortRequested) {
                    // A sort request both asks the view model to show the SORT sheet and sets the
                    // flag in globals to true.
                    val showSortSheet = ShowBottomSheet(BottomSheetId.SORT)
                    (this.content as SearchProductListViewModel).handleAction(showSortSheet)
                    (this.globals as e0.e0_2).value = true
                } else if (event is CompareEvent.NavigateToDetail) {
                    (this.receipt as Function1<Any?, *>)
                        .invoke(event.productItem)
                } else if (event is CompareEvent.NavigateToCompare) {
                    (this.state as Function0<*>)
                        .invoke()
                } else if (event == CompareEvent.ApplyRequested) {
                    (this.data as Function0<*>)
                        .invoke()
                }
                return Unit
            }

            2 -> {
                val lazyListScope = p1 as K.h_2
                // A section whose items are null gives a count of zero, so only the trailing
                // content is added.
                val items: List<*> = (this.element as SectionModel).items ?: emptyList<Any?>()
                val itemCount: Int = items.size
                val contentType = ItemContentTypeLambda(items, 19)
                val selectionState = this.data as e0.e0_2
                // The rows and the trailing content below share the selection state taken from
                // data.
                val itemContent = RowItemContent(items, this.content as String, this.globals as Function1<*, *>, selectionState)
                lazyListScope.T(itemCount, null, contentType, m0.a_2(-632812321, true, itemContent))
                val trailingContent = ScreenContentLambda(
                    this.receipt as TrailingItemModel,
                    this.state as Function0<*>,
                    selectionState,
                    18)
                K.h_2.S(lazyListScope, m0.a_2(312038631, true, trailingContent))
                return Unit
            }

            3 -> {
                val drawScope = p1 as z0.d_2
                // The stroke width is floored to whole pixels, and every inset below is derived
                // from it.
                val strokeWidthPx: Float = Math.floor(drawScope.c0(b0.c0_2.c).toDouble()).toFloat()
                val boxColor: Long = ((this.element as e0.e1_2).value as x0.x_2).a
                val borderColor: Long = ((this.content as e0.e1_2).value as x0.x_2).a
                val radiusPx: Float = drawScope.c0(b0.c0_2.d)
                val halfStrokeWidthPx: Float = strokeWidthPx / 2.0f
                val borderStroke = z0.h_2(strokeWidthPx, 0.0f, 0, 0, null, 30)
                val boxSide: Float = w0.e_2.d(drawScope.e())
                val fill = z0.g_2.a
                // Box: a single filled rect when both colours match, else a fill inset by the border plus the border
                if (x0.x_2.d(boxColor, borderColor)) {
                    // When the colours match, a single fill of boxSide by boxSide at offset 0
                    // covers both the box and its border.
                    z0.d_2.Z(drawScope, boxColor, 0L, rg.h_2.d(boxSide, boxSide), rd.r_2.c(radiusPx, radiusPx), fill, 226)
                } else {
                    // For example, boxSide 20, stroke 2 and radius 4 give a fill at (2,2) with
                    // side 16 and radius 2. The border outline goes at (1,1) with side 18 and
                    // radius 3, which runs along the middle of the outer 2-pixel band.
                    val innerOffset: Long = rg.d_2.d(strokeWidthPx, strokeWidthPx)
                    val innerSide: Float = boxSide - 2 * strokeWidthPx
                    val innerSize: Long = rg.h_2.d(innerSide, innerSide)
                    // Clamped at zero so that a radius smaller than the stroke never goes
                    // negative.
                    val innerRadius: Float = Math.max(0.0f, radiusPx - strokeWidthPx)
                    z0.d_2.Z(drawScope, boxColor, innerOffset, innerSize, rd.r_2.c(innerRadius, innerRadius), fill, 224)
                    val borderOffset: Long = rg.d_2.d(halfStrokeWidthPx, halfStrokeWidthPx)
                    val borderSide: Float = boxSide - strokeWidthPx
                    val borderSize: Long = rg.h_2.d(borderSide, borderSide)
                    val borderRadius: Float = radiusPx - halfStrokeWidthPx
                    z0.d_2.Z(drawScope, borderColor, borderOffset, borderSize, rd.r_2.c(borderRadius, borderRadius), borderStroke, 224)
                }

                val checkColor: Long = ((this.globals as e0.e1_2).value as x0.x_2).a
                val checkFraction: Float = ((this.state as e0.e1_2).value as Number).toFloat()
                val crossCenterGravitation: Float = ((this.data as e0.e1_2).value as Number).toFloat()
                val checkStroke = z0.h_2(strokeWidthPx, 0.0f, 2, 0, null, 26)
                val width: Float = w0.e_2.d(drawScope.e())
                // The first constants give the points (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) of the
                // width. The second constants put all three on y 0.5 with x at 0.2, 0.5 and 0.8.
                // crossCenterGravitation picks between these two sets.
                val checkCrossX: Float = ScreenComposablesKt.lerpFloat(0.4f, 0.5f, crossCenterGravitation)
                val checkCrossY: Float = ScreenComposablesKt.lerpFloat(0.7f, 0.5f, crossCenterGravitation)
                val leftY: Float = ScreenComposablesKt.lerpFloat(0.5f, 0.5f, crossCenterGravitation)
                val rightY: Float = ScreenComposablesKt.lerpFloat(0.3f, 0.5f, crossCenterGravitation)
                val drawingCache = this.receipt as app.ui.content.X
                (drawingCache.a as x0.j_2).f()
                val checkPath = drawingCache.a
                val androidCheckPath = checkPath as x0.j_2
                // Both coordinates are scaled by the width.
                androidCheckPath.a.moveTo(0.2f * width, leftY * width)
                androidCheckPath.d(checkCrossX * width, checkCrossY * width)
                androidCheckPath.d(0.8f * width, width * rightY)
                val pathMeasure = drawingCache.b
                val measuredPath: Path?
                if (checkPath != null) {
                    if (checkPath !is x0.j_2) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    measuredPath = checkPath.a
                } else {
                    measuredPath = null
                }
                // The cached path is measured so that only a fraction of its length can be drawn.
                pathMeasure.a.setPath(measuredPath, false)
                // drawingCache.c receives the measured segment and is what gets drawn. For
                // example, a length of 30 with checkFraction 0.5 copies the part from 0 to 15.
                val pathToDraw = drawingCache.c
                (pathToDraw as x0.j_2).f()
                // Only the part of the check mark up to the animated fraction is drawn
                pathMeasure.a(0.0f, pathMeasure.a.length * checkFraction, pathToDraw)
                z0.d_2.w(drawScope, drawingCache.c, checkColor, checkStroke, 52)
                return Unit
            }

            4 -> {
                val semantics = p1 as W0.k_2
                // The dismiss action, labelled with content, is always added and calls the
                // callback in state.
                val dismissAction = InvokeAction(this.state as Function0<*>, 2)
                semantics.d(W0.j_2.t_2, W0.a_2(this.content as String, dismissAction))
                val sheetState = this.element as app.ui.content.L3_2
                val currentValue = sheetState.b()
                val partiallyExpanded = app.ui.content.M3_2.PartiallyExpanded
                val scope = this.receipt as Rg.K_2
                // At most one of expand or partial-expand is added. Expand is added when the sheet
                // is partially expanded, and partial-expand otherwise only if PartiallyExpanded is
                // a key in sheetState.c.d().a.
                if (currentValue == partiallyExpanded) {
                    val expandAction = ActionLambda(sheetState, scope, sheetState, 24)
                    semantics.d(W0.j_2.r, W0.a_2(this.globals as String, expandAction))
                } else if (sheetState.c.d().a.containsKey(partiallyExpanded)) {
                    val partialExpandAction = app.ui.content.E_2(sheetState, scope)
                    semantics.d(W0.j_2.s, W0.a_2(this.data as String, partialExpandAction))
                }
                return Unit
            }

            else -> {
                // This case is reached for branch 5 and any other unlisted value, and events that
                // match no check are ignored.
                val event: ScreenEvent = p1 as ScreenEvent
                if (event is ScreenEvent.Dismissed) {
                    (this.state as Function0<*>).invoke()
                } else if (event == ScreenEvent.Retry) {
                    (this.data as Function0<*>).invoke()
                } else if (event is ScreenEvent.ValueSelected) {
                    (this.element as Function1<Any?, *>).invoke(event.value)
                } else if (event is ScreenEvent.ValueChanged) {
                    (this.content as Function1<Any?, *>).invoke(event.value)
                } else if (event == ScreenEvent.Refresh) {
                    (this.receipt as Function0<*>).invoke()
                }
                return Unit
            }
        }
    }
}

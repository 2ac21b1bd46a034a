/*
 * Holds four unrelated one-argument callbacks selected by `kind`: 0 filters and limits text input,
 * 1 places a column's children, 2 sets scroll custom actions on a semantics receiver, and any
 * other value records layout coordinates and derives a width and maximum height. The untyped
 * fields change type per kind and are cast in invoke, and limit is a length, width or item index
 * depending on the branch.
 */
package app.ui.compose

import H0.UiHelpers
import J.LayoutMeasurePolicy2
import J.RowColumnParentData
import L.MeasuredItem
import L.SearchViewModel2
import N0.LayoutCoordinates
import N0.LayoutScope
import N0.MeasureScope
import N0.Placeable
import Q0.AppTheme
import Q0.AppThemeDelegate
import Rg.CoroutineScope
import W0.CustomAction
import W0.SemanticsReceiver
import W0.customActions
import android.graphics.Rect
import android.view.View
import app.ui.content.MenuBounds
import app.ui.content.ScrollActionLambda
import e0.MutableIntState
import e0.MutableState
import java.io.Serializable
import app.onboarding.RectUtils
import w0.Bounds
import x0.ColorUtils

class MultiPurposeLambda : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val limit: Int
    val state: Any?
    val owner: Any?
    val callback: Any?

    constructor(
        limit: Int,
        kind: Int,
        first: Any?,
        state: Any?,
        owner: Any?,
        callback: Any?,
    ) {
        this.kind = kind
        this.first = first
        this.limit = limit
        this.state = state
        this.owner = owner
        this.callback = callback
    }

    constructor(
        first: Serializable,
        state: Any?,
        limit: Int,
        owner: Any?,
        callback: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.state = state
        this.limit = limit
        this.owner = owner
        this.callback = callback
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val input = p1 as String
                val textState = state as MutableState<String>
                // Empty input is always accepted so the field can be cleared; other input is
                // stored only when it fully matches the Regex, otherwise the previous value stays.
                if (input.length == 0 || (first as Regex).matches(input)) {
                    textState.value = input
                }
                // With limit 6 and a digit-only Regex, typing "1234567" stores it, hides the owner
                // because 7 >= 6, then cuts the stored value to "123456", which the callback
                // receives.
                if (input.length >= limit) {
                    val keyboard = owner as AppTheme?
                    if (keyboard != null) {
                        (keyboard as AppThemeDelegate).hide()
                    }
                }
                // substring throws when the stored value is shorter than limit, and the empty
                // catch then leaves it as it was.
                try {
                    if (input.length > limit) {
                        // The stored value may be shorter than the limit when the input was rejected.
                        textState.value = textState.value.substring(0, limit)
                    }
                } catch (e: Exception) {
                }
                (callback as Function1<Any?, Any?>).invoke(textState.value)
            }
            1 -> {
                val scope = p1 as LayoutScope
                val placeables = first as Array<Placeable?>
                for (i in placeables.indices) {
                    // Every array entry must be non-null here, and callback must hold a y offset
                    // for every index of placeables.
                    val placeable = placeables[i]!!
                    val parentData = placeable.parentData as? RowColumnParentData
                    val layoutDirection = (owner as MeasureScope).layoutDirection
                    val measurePolicy = state as LayoutMeasurePolicy2
                    val alignment = parentData?.crossAxisAlignment
                    // A child's own cross-axis alignment takes precedence over the policy's
                    // horizontal alignment; both get the free width, e.g. limit 100 and width 40
                    // give 60.
                    val x = if (alignment != null) {
                        alignment.align(limit - placeable.width, layoutDirection)
                    } else {
                        measurePolicy.horizontalAlignment.align(0, limit - placeable.width, layoutDirection)
                    }
                    scope.place(placeable, x, (callback as IntArray)[i])
                }
            }
            2 -> {
                val receiver = p1 as SemanticsReceiver
                val listState = first as SearchViewModel2
                var showActions = true
                // Actions are offered when the scroll position's index equals limit or, failing
                // that, the last visible item's index does; with limit 5, index 3 and last index 5
                // they show, with last index 4 the list is empty.
                if (listState.scrollPosition.indexState.intValue != limit) {
                    val item = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                    if (item == null || (item as MeasuredItem).index != limit) {
                        showActions = false
                    }
                }
                val actions: List<CustomAction> = if (showActions) {
                    val scope = state as CoroutineScope
                    val primaryAction = ScrollActionLambda(listState, scope, 1)
                    val secondaryAction = ScrollActionLambda(listState, scope, 0)
                    listOf(
                        CustomAction(owner as String, primaryAction),
                        CustomAction(callback as String, secondaryAction),
                    )
                } else {
                    emptyList()
                }
                receiver.customActions = actions
            }
            else -> {
                val coordinates = p1 as LayoutCoordinates
                val coordinatesState = state as MutableState<LayoutCoordinates?>
                coordinatesState.value = coordinates
                // The size packs the width in its upper 32 bits, so shifting right by 32 extracts
                // it.
                val width = (coordinates.size shr 32).toInt()
                (owner as MutableIntState).intValue = width
                val rootView = (first as View).rootView
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val windowBounds = ColorUtils.toBounds(rect)
                val anchor = coordinatesState.value
                // The maximum height comes from limit, the window's visible frame and the anchor's
                // window-space bounds, with Bounds.ZERO used when no anchor is stored.
                val maxHeight = MenuBounds.maxHeight(
                    limit,
                    windowBounds,
                    if (anchor == null) {
                        Bounds.ZERO
                    } else {
                        RectUtils.fromOffsetAndSize(anchor.localToWindow(0L), UiHelpers.toSize(anchor.size))
                    },
                )
                (callback as MutableIntState).intValue = maxHeight
            }
        }
        return Unit
    }
}

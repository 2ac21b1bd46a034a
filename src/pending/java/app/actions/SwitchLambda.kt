/*
 * Runs one of many small actions chosen by the integer selector, treating previous and next as
 * that action's two inputs and casting them to whatever types the chosen branch expects. Most
 * branches read a value from one input and pass an event built from it to a callback held in the
 * other, or open network operator settings when a screen's loading state is an error. A few
 * branches do heavier work: blending keyframed vector path nodes, placing a layout node,
 * debouncing an action, refreshing accessibility bounds after scrolling, and rebuilding
 * transformed text. The object holds no mutable state of its own; every change goes through the
 * inputs, such as timestamps, MutableState values, the scroll state's last positions and the text
 * cache. Each selector must be paired with inputs of the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package app.actions

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.graphics.vector.PathNode
import app.ui.screens.AppScreens
import app.bridge.lerpFloat
import app.onboarding.rectFromOffsetAndSize
import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import com.dralavel.shared.model.ExpressDeliveryLiveModel
import app.catalog.model.BrandListModel
import app.catalog.model.CategoryListDataModel
import app.brand.BrandUiState
import app.input2.RegistrationUiState
import app.input2.UpdateBottomSheetContent
import app.input2.RegistrationPasswordVisibilityChanged
import app.auth.model.BottomSheetContent
import app.cart.ProductListUiState
import app.cart.CompareNowClicked
import app.cart.update.NavigateToFlixMediaDetails
import app.cart.update.ProductDetailsUiState
import app.loyalty.ui.LoyaltyUiState
import app.navigation2.SearchClicked
import app.navigation2.SearchUiState
import obvavan.BrandItemClick
import compare.SearchProductListUiState
import compare.CompareNowClicked as CompareScreenCompareNowClicked
import auth.PasswordUiState
import auth.PasswordVisibilityChanged
import state.ContentViewState
import loading.ErrorState
import events.EventSink
import focus.FocusState
import platform.NavigationClickEvent
import platform.ThemeListener
import platform.ComposeHostView
import platform.ScrollState
import platform.SemanticsTree
import platform.SemanticNodeEntry
import ui.badge.BadgeIndicatorFactory
import vectoranim.Segment
import vectoranim.PathValues
import collections.ListUtils
import util.TimestampHolder
import runtime.State
import runtime.MutableState
import textinput.TextValue
import textinput.PointerEvent
import textinput.PointerChange
import grid.LazyGridScope
import grid.GridState
import grid.ItemsProvider
import keyindex.VisibleItems
import pager.PageInfo
import pager.PagerState
import pager.PageScrollEffect
import lazylayout.RangeState
import geometry.ChildSize
import sizes.normalizeSize
import layout.MeasureScope
import layout.LayoutScope
import layout.Placeable
import node.DrawTarget
import node.DrawHandler
import node.LayoutNode
import node.NodeCoordinator
import node.NodeReference
import node.OwnerRegistry
import node.PlacementState
import unit.Geometry
import viewinterop.AndroidViewHolder
import richtext.ResolvedText
import richtext.TransformScope
import richtext.Dispatcher
import text.AnnotatedString
import text.AnnotatedStringBuilder
import navigation.NavBackStackEntry
import navigation.NavController
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction1

/**
 * selector picks the branch and previous and next are its inputs; all three are vals, so an
 * instance always runs the same branch against the same two objects, though those objects may
 * change between calls.
 */
class SwitchLambda(val selector: Int,
                   val previous: Any?,
                   val next: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The Boolean is ignored and only gives this overload its own signature. Selector 29 matches
     * no numbered branch, so invoke falls to the else branch and hands entry to
     * navController.dispatchEntry.
     */
    constructor(navController: NavController, entry: NavBackStackEntry, ignored: Boolean) :
            this(29, navController, entry)

    /**
     * Side-effect branches return Unit; branches 5, 14, 16, 18, 27 and 28 return a computed value,
     * and 9, 11, 13, 15, 19 and 23 return whatever the called function returns.
     */
    override fun invoke(): Any?  {
        return when (this.selector) {
            // next is passed on as it is, without a cast, so any value including null reaches
            // submit.
            0 -> {
                (previous as EventSink).submit(next)
                Unit
            }
            // Retry path: only an ErrorState loading state does anything, and findActivity's
            // result is null-checked, so a context with no activity behind it makes this a no-op.
            // Branches 6 and 8 follow the same pattern for other screen states.
            1 -> {
                val uiState8 = previous as BrandUiState
                if ((uiState8.contentViewState as ContentViewState).loadingState is ErrorState) {
                    val context2 = next as Context
                    val activity2 = AppScreens.findActivity(context2)
                    activity2?.let {
                        AppScreens.openNetworkOperatorSettings(activity2)
                    }
                }
                Unit
            }
            // brandSearchPrefix is read when invoke runs, not when the lambda is built, so the
            // callback receives the view model's current value.
            2 -> {
                (previous as (String) -> Unit)(
                    (next as BrandListViewModel).brandSearchPrefix
                )
                Unit
            }
            3 -> {
                (previous as FocusState).hasFocus()
                // next may be null, in which case nothing further happens; otherwise it is cast to
                // ThemeListener and notified.
                val nativeKeyEvent = next as NavigationClickEvent?
                if (nativeKeyEvent != null) (nativeKeyEvent as ThemeListener).onThemeChanged()
                Unit
            }
            4 -> {
                // A null model skips the callback entirely.
                val viewModel3 = previous as CategoryListDataModel?
                if (viewModel3 != null) (next as (CategoryListDataModel) -> Unit).invoke(viewModel3)
                Unit
            }
            5 -> {
                // factor is the animation progress, read from the State each call and converted
                // from whatever Number it holds.
                val factor = ((next as State<*>).value as Number).toFloat()
                val boxWithConstraintsScopeImpl = previous as BadgeIndicatorFactory
                val segments = boxWithConstraintsScopeImpl.entries
                // Scans segments from last to first and takes the first whose startFraction is at
                // or below factor, which is the latest segment that has started. With starts 0,
                // 0.4 and 0.7 and factor 0.5, it checks 0.7 (too late), then 0.4 (match). If
                // factor precedes every start, the first segment is used.
                val it = segments.asReversed().find { it.startFraction <= factor } ?: ListUtils.first(segments) as Segment
                val segment = it
                // Progress inside the segment, measured in segment lengths: start 0.4, length 0.2
                // and factor 0.5 give 0.5. Values above 1 mean at least one full pass of the
                // segment is complete.
                val effectiveFraction = (factor - segment.startFraction) / segment.length
                val timesIntoPath = segment.repeatCount
                val fraction: Float
                // With repeats, whole passes are stripped off and counted in times. Input 1.3 ends
                // at 0.3 with times 1, and Reverse mode then mirrors it to 0.7. Input 2.3 ends at
                // 0.3 with times 2, which is even, so no mirroring. Because the loop tests > 1,
                // exactly 1.0 stays 1.0.
                if (timesIntoPath != 0) {
                    var times = 0
                    var currFained = effectiveFraction
                    while (currFained > 1.0f) {
                        currFained -= 1.0f
                        times++
                    }
                    fraction = if (segment.repeatMode == RepeatMode.Reverse && times % 2 != 0) 1 - currFained else currFained
                } else fraction = effectiveFraction

                val keyframes = (segment.values as PathValues).keyframes
                // Finds the first keyframe at or past fraction and steps back one, giving the
                // keyframe before it. Keyframes at 0, 0.5 and 1 with fraction 0.3 give
                // indexOfFirst 1, so frameIndex is 0. A match at index 0 yields -1, and no match
                // yields -2; both are clamped to 0 on the next line.
                val frameIndex = keyframes.indexOfFirst { it.fraction >= fraction } - 1
                val prevFrameIndex = if (frameIndex < 0) 0 else frameIndex
                // The keyframe after prevFrameIndex must exist, so the list needs at least two
                // keyframes or indexing throws IndexOutOfBoundsException.
                val nextFrameIndex = prevFrameIndex + 1
                // The easing comes from the destination keyframe, so each keyframe's interpolator
                // shapes the stretch leading into it.
                val fractionEasing = keyframes[nextFrameIndex].interpolator
                // Position between the two keyframes: with keyframes at 0 and 0.5 and fraction
                // 0.3, the result is (0.3 - 0) / (0.5 - 0) = 0.6.
                val linearFraction =
                    (fraction - keyframes[prevFrameIndex].fraction) / (keyframes[nextFrameIndex].fraction - keyframes[prevFrameIndex].fraction)
                // Clamped to 0..1 before easing. A fraction past every keyframe falls back to
                // frames 0 and 1, and its ratio above 1 is capped at 1.
                val easedFraction = fractionEasing.interpolate(
                    if (linearFraction < 0f) 0f else if (linearFraction > 1f) 1f else linearFraction
                )
                val prevPathKeyframe = keyframes[prevFrameIndex]
                val nextPathKeyframe = keyframes[nextFrameIndex]
                val prevNodes = prevPathKeyframe.value as List<PathNode>
                val nextNodes = nextPathKeyframe.value as List<PathNode>

                // Only the shorter list's length is blended; extra trailing nodes in the longer
                // list are dropped from the result.
                val nodeCount = minOf(prevNodes.size, nextNodes.size)
                val interpolatedNodes: List<PathNode> = List(nodeCount) { i ->
                    val prevNode = prevNodes[i]
                    val nextNode = nextNodes[i]
                    // Nodes are paired by index, and each pair must be the same PathNode subtype,
                    // otherwise require throws IllegalArgumentException with the shown message.
                    // Every numeric field is passed through lerpFloat at easedFraction.
                    when {
                        prevNode is PathNode.MoveTo -> {
                            require(nextNode is PathNode.MoveTo) { "start and stop path nodes have different types" }
                            PathNode.MoveTo(
                                x = lerpFloat(prevNode.x, nextNode.x, easedFraction),
                                y = lerpFloat(prevNode.y, nextNode.y, easedFraction)
                            )
                        }
                        prevNode is PathNode.LineTo -> {
                            require(nextNode is PathNode.LineTo) { "start and stop path nodes have different types" }
                            PathNode.LineTo(
                                x = lerpFloat(prevNode.x, nextNode.x, easedFraction),
                                y = lerpFloat(prevNode.y, nextNode.y, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeMoveTo -> {
                            require(nextNode is PathNode.RelativeMoveTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeMoveTo(
                                dx = lerpFloat(prevNode.dx, nextNode.dx, easedFraction),
                                dy = lerpFloat(prevNode.dy, nextNode.dy, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeLineTo -> {
                            require(nextNode is PathNode.RelativeLineTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeLineTo(
                                dx = lerpFloat(prevNode.dx, nextNode.dx, easedFraction),
                                dy = lerpFloat(prevNode.dy, nextNode.dy, easedFraction)
                            )
                        }
                        prevNode is PathNode.HorizontalTo -> {
                            require(nextNode is PathNode.HorizontalTo) { "start and stop path nodes have different types" }
                            PathNode.HorizontalTo(
                                x = lerpFloat(prevNode.x, nextNode.x, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeHorizontalTo -> {
                            require(nextNode is PathNode.RelativeHorizontalTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeHorizontalTo(
                                dx = lerpFloat(prevNode.dx, nextNode.dx, easedFraction)
                            )
                        }
                        prevNode is PathNode.VerticalTo -> {
                            require(nextNode is PathNode.VerticalTo) { "start and stop path nodes have different types" }
                            PathNode.VerticalTo(
                                y = lerpFloat(prevNode.y, nextNode.y, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeVerticalTo -> {
                            require(nextNode is PathNode.RelativeVerticalTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeVerticalTo(
                                dy = lerpFloat(prevNode.dy, nextNode.dy, easedFraction)
                            )
                        }
                        prevNode is PathNode.CurveTo -> {
                            require(nextNode is PathNode.CurveTo) { "start and stop path nodes have different types" }
                            PathNode.CurveTo(
                                x1 = lerpFloat(prevNode.x1, nextNode.x1, easedFraction),
                                y1 = lerpFloat(prevNode.y1, nextNode.y1, easedFraction),
                                x2 = lerpFloat(prevNode.x2, nextNode.x2, easedFraction),
                                y2 = lerpFloat(prevNode.y2, nextNode.y2, easedFraction),
                                x3 = lerpFloat(prevNode.x3, nextNode.x3, easedFraction),
                                y3 = lerpFloat(prevNode.y3, nextNode.y3, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeCurveTo -> {
                            require(nextNode is PathNode.RelativeCurveTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeCurveTo(
                                dx1 = lerpFloat(prevNode.dx1, nextNode.dx1, easedFraction),
                                dy1 = lerpFloat(prevNode.dy1, nextNode.dy1, easedFraction),
                                dx2 = lerpFloat(prevNode.dx2, nextNode.dx2, easedFraction),
                                dy2 = lerpFloat(prevNode.dy2, nextNode.dy2, easedFraction),
                                dx3 = lerpFloat(prevNode.dx3, nextNode.dx3, easedFraction),
                                dy3 = lerpFloat(prevNode.dy3, nextNode.dy3, easedFraction)
                            )
                        }
                        prevNode is PathNode.QuadTo -> {
                            require(nextNode is PathNode.QuadTo) { "start and stop path nodes have different types" }
                            PathNode.QuadTo(
                                x1 = lerpFloat(prevNode.x1, nextNode.x1, easedFraction),
                                y1 = lerpFloat(prevNode.y1, nextNode.y1, easedFraction),
                                x2 = lerpFloat(prevNode.x2, nextNode.x2, easedFraction),
                                y2 = lerpFloat(prevNode.y2, nextNode.y2, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeQuadTo -> {
                            require(nextNode is PathNode.RelativeQuadTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeQuadTo(
                                dx1 = lerpFloat(prevNode.dx1, nextNode.dx1, easedFraction),
                                dy1 = lerpFloat(prevNode.dy1, nextNode.dy1, easedFraction),
                                dx2 = lerpFloat(prevNode.dx2, nextNode.dx2, easedFraction),
                                dy2 = lerpFloat(prevNode.dy2, nextNode.dy2, easedFraction)
                            )
                        }
                        prevNode is PathNode.ReflectiveCurveTo -> {
                            require(nextNode is PathNode.ReflectiveCurveTo) { "start and stop path nodes have different types" }
                            PathNode.ReflectiveCurveTo(
                                x1 = lerpFloat(prevNode.x1, nextNode.x1, easedFraction),
                                y1 = lerpFloat(prevNode.y1, nextNode.y1, easedFraction),
                                x2 = lerpFloat(prevNode.x2, nextNode.x2, easedFraction),
                                y2 = lerpFloat(prevNode.y2, nextNode.y2, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeReflectiveCurveTo -> {
                            require(nextNode is PathNode.RelativeReflectiveCurveTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeReflectiveCurveTo(
                                dx1 = lerpFloat(prevNode.dx1, nextNode.dx1, easedFraction),
                                dy1 = lerpFloat(prevNode.dy1, nextNode.dy1, easedFraction),
                                dx2 = lerpFloat(prevNode.dx2, nextNode.dx2, easedFraction),
                                dy2 = lerpFloat(prevNode.dy2, nextNode.dy2, easedFraction)
                            )
                        }
                        prevNode is PathNode.ReflectiveQuadTo -> {
                            require(nextNode is PathNode.ReflectiveQuadTo) { "start and stop path nodes have different types" }
                            PathNode.ReflectiveQuadTo(
                                x = lerpFloat(prevNode.x, nextNode.x, easedFraction),
                                y = lerpFloat(prevNode.y, nextNode.y, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeReflectiveQuadTo -> {
                            require(nextNode is PathNode.RelativeReflectiveQuadTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeReflectiveQuadTo(
                                dx = lerpFloat(prevNode.dx, nextNode.dx, easedFraction),
                                dy = lerpFloat(prevNode.dy, nextNode.dy, easedFraction)
                            )
                        }
                        // isMoreThanHalf and isPositiveArc are flags, so they are copied from
                        // prevNode and nextNode's flags are not used. The same applies to
                        // RelativeArcTo below.
                        prevNode is PathNode.ArcTo -> {
                            require(nextNode is PathNode.ArcTo) { "start and stop path nodes have different types" }
                            PathNode.ArcTo(
                                horizontalEllipseRadius = lerpFloat(prevNode.horizontalEllipseRadius, nextNode.horizontalEllipseRadius, easedFraction),
                                verticalEllipseRadius = lerpFloat(prevNode.verticalEllipseRadius, nextNode.verticalEllipseRadius, easedFraction),
                                theta = lerpFloat(prevNode.theta, nextNode.theta, easedFraction),
                                isMoreThanHalf = prevNode.isMoreThanHalf,
                                isPositiveArc = prevNode.isPositiveArc,
                                arcStartX = lerpFloat(prevNode.arcStartX, nextNode.arcStartX, easedFraction),
                                arcStartY = lerpFloat(prevNode.arcStartY, nextNode.arcStartY, easedFraction)
                            )
                        }
                        prevNode is PathNode.RelativeArcTo -> {
                            require(nextNode is PathNode.RelativeArcTo) { "start and stop path nodes have different types" }
                            PathNode.RelativeArcTo(
                                horizontalEllipseRadius = lerpFloat(prevNode.horizontalEllipseRadius, nextNode.horizontalEllipseRadius, easedFraction),
                                verticalEllipseRadius = lerpFloat(prevNode.verticalEllipseRadius, nextNode.verticalEllipseRadius, easedFraction),
                                theta = lerpFloat(prevNode.theta, nextNode.theta, easedFraction),
                                isMoreThanHalf = prevNode.isMoreThanHalf,
                                isPositiveArc = prevNode.isPositiveArc,
                                arcStartDx = lerpFloat(prevNode.arcStartDx, nextNode.arcStartDx, easedFraction),
                                arcStartDy = lerpFloat(prevNode.arcStartDy, nextNode.arcStartDy, easedFraction)
                            )
                        }
                        // Close has no fields to blend, so the shared object is returned without
                        // checking nextNode's subtype.
                        prevNode is PathNode.Close -> PathNode.Close
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The blended node list is what invoke returns for this selector.
                interpolatedNodes
            }
            6 -> {
                val uiState3 = previous as LoyaltyUiState
                if ((uiState3.contentViewState as ContentViewState).loadingState is ErrorState) {
                    val context1 = next as Context
                    val activity1 = AppScreens.findActivity(context1)
                    activity1?.let {
                        AppScreens.openNetworkOperatorSettings(activity1)
                    }
                }
                Unit
            }
            7 -> {
                // The query is read from the MutableState at invoke time, so the event carries
                // whatever text is current when the action fires.
                val currentSearchQuery = (next as MutableState<String>).value
                (previous as (NavigateToFlixMediaDetails) -> Unit)(
                    NavigateToFlixMediaDetails(currentSearchQuery)
                )
                Unit
            }
            8 -> {
                val uiState2 = previous as ProductDetailsUiState
                if ((uiState2.contentViewState as ContentViewState).loadingState is ErrorState) {
                    val context = next as Context
                    val activity = AppScreens.findActivity(context)
                    activity?.let {
                        AppScreens.openNetworkOperatorSettings(activity)
                    }
                }
                Unit
            }
            // Sends the opposite of the current visibility: a visible password (true) produces an
            // event carrying false.
            9 -> (previous as (PasswordVisibilityChanged) -> Unit)(
                PasswordVisibilityChanged((next as PasswordUiState).passwordVisible.not())
            )
            10 -> {
                // A null compare list means no event is sent.
                val productList = (previous as ProductListUiState).compareList
                if (productList != null) (next as (CompareNowClicked) -> Unit).invoke(CompareNowClicked(productList))
                Unit
            }
            // Same toggle as selector 9, but for the registration state and called through a
            // function reference.
            11 -> (previous as KFunction1<RegistrationPasswordVisibilityChanged, Unit>).invoke(
                RegistrationPasswordVisibilityChanged(
                    (next as RegistrationUiState).passwordVisible.not()
                )
            )
            // The intent goes to the view model first, and only then is the Boolean state in next
            // set to true.
            12 -> {
                (previous as RegistrationViewModel).handleIntent(
                    UpdateBottomSheetContent(BottomSheetContent.CALDEZA_MEMBERSHIP)
                )
                (next as MutableState<Boolean>).value = true
                Unit
            }
            // The roles are swapped here: next holds the callback and previous holds the model.
            13 -> {
                (next as (ExpressDeliveryLiveModel) -> Unit).invoke(
                    previous as ExpressDeliveryLiveModel
                )
            }
            // Builds a provider from the grid content currently held in the State and the grid's
            // nearest visible index range, wrapped together as VisibleItems.
            14 -> {
                val gridContent = (previous as State<*>).value as LazyGridScope
                val gridState = next as GridState
                val visibleRange = gridState.scrollPosition.nearestRange.value as IntRange
                val visibleItems = VisibleItems(visibleRange, gridContent)
                ItemsProvider(gridState, gridContent, visibleItems)
            }
            15 -> {
                // Only the text property of the query field's annotated string is sent with the
                // search event.
                val query = (next as SearchUiState).queryFieldValue.annotatedString.text
                (previous as (SearchClicked) -> Unit).invoke(
                    SearchClicked(query)
                )
            }
            // Pager counterpart of selector 14: the current PageInfo and the pager's visible page
            // range feed a new PageScrollEffect.
            16 -> {
                val pageInfo = (previous as State<*>).value as PageInfo
                val pagerState = next as PagerState
                val visibleRange = (pagerState.layout.visiblePages as RangeState).value as IntRange
                val visibleItems2 = VisibleItems(visibleRange, pageInfo)
                PageScrollEffect(pagerState, pageInfo, visibleItems2)
            }
            17 -> {
                // Same as selector 10, but uses the compare screen's own event type; a null list
                // sends nothing.
                val list = (previous as SearchProductListUiState).compareList
                if (list != null) (next as (CompareScreenCompareNowClicked) -> Unit).invoke(
                    CompareScreenCompareNowClicked(list)
                )
                Unit
            }
            // A non-null previous is returned as the ChildSize. Otherwise a rectangle is built
            // from the measure scope's normalized size, or null when the scope has no valid size.
            18 -> if (previous == null) {
                val orConstraints = next as MeasureScope
                if (orConstraints.hasValidSize()) {
                    rectFromOffsetAndSize(0L, normalizeSize(orConstraints.size()))
                } else null
            } else previous as ChildSize

            19 -> (previous as (BrandItemClick) -> Unit)(
                BrandItemClick(next as BrandListModel)
            )
            // Places the draw target's coordinator in one of three ways chosen from
            // placementState. An invalidation layer takes priority and is used even when
            // onPlacement is also set. Without a layer, placeAt is called with onPlacement, or
            // with null when there is none. Every path attaches the placement scope to the
            // placeable before placing it.
            20 -> {
                val drawTarget = previous as DrawTarget
                // the coordinator's own placement scope, else the owner's
                val placementScope5: LayoutScope =
                    drawTarget.coordinator().layoutNode?.placementScope
                        ?: (OwnerRegistry.ownerOf(drawTarget.node) as ComposeHostView).placementScope
                val placementState = next as PlacementState
                val onPlacement = placementState.onPlacement
                val invalidationLayer = placementState.invalidationLayer
                // Layer path: placeWithLayer receives the offset aligned to the coordinator's
                // measured size, plus the drawing priority.
                if (invalidationLayer != null) {
                    val nodeCoordinator: NodeCoordinator = drawTarget.coordinator()
                    val position = placementState.position
                    val drawingPriority = placementState.drawingPriority
                    LayoutScope.attach(placementScope5, nodeCoordinator)
                    nodeCoordinator.placeWithLayer(
                        Geometry.alignedOffset(position, nodeCoordinator.measuredSize),
                        drawingPriority,
                        invalidationLayer
                    )
                } else if (onPlacement == null) {
                    // No layer and no callback: placeAt receives null in the callback slot.
                    val placeable: Placeable = drawTarget.coordinator()
                    val position = placementState.position
                    val drawingPriority = placementState.drawingPriority
                    LayoutScope.attach(placementScope5, placeable)
                    placeable.placeAt(
                        Geometry.alignedOffset(position, placeable.measuredSize),
                        drawingPriority,
                        null
                    )
                } else {
                    // No layer but a callback is present, so onPlacement is handed to placeAt.
                    val placeable: Placeable = drawTarget.coordinator()
                    val position = placementState.position
                    val drawingPriority = placementState.drawingPriority
                    LayoutScope.attach(placementScope5, placeable)
                    placeable.placeAt(
                        Geometry.alignedOffset(position, placeable.measuredSize),
                        drawingPriority,
                        onPlacement
                    )
                }
                Unit
            }
            21 -> {
                // The callback may be null, in which case nothing runs; otherwise it receives next
                // wrapped as a NodeReference.
                val listener: ((NodeReference) -> Unit)? = (previous as DrawHandler).owner.callback()
                listener?.invoke(NodeReference(next as LayoutNode))
                Unit
            }
            22 -> {
                // The timestamp is reset on every call, even when the action is skipped, so steady
                // calls keep suppressing it. Calls at t=0 (runs), t=200 (skipped, stamp becomes
                // 200) and t=450 (250 ms since the last call, skipped) show this.
                val function = next as () -> Unit
                val debouncedAction: () -> Unit = { function() }
                val debounceHelper = previous as TimestampHolder
                // runs only if the last call was at least 300 ms ago
                if (System.currentTimeMillis() - debounceHelper.timestamp >= 300L) {
                    debouncedAction()
                }
                debounceHelper.timestamp = System.currentTimeMillis()
                Unit
            }
            // Returns whatever the host view's key handler returns.
            23 -> (previous as ComposeHostView).handleKeyEvent(next as KeyEvent)
            24 -> {
                previous as ComposeHostView
                // The holder view leaves the layout first. Then holderToLayoutNode.remove returns
                // the layout node that was mapped to this holder, and that node is used as the key
                // to clear the reverse map, so the two removals must run in this order. Last,
                // accessibility importance goes back to auto.
                previous.androidViewsHandler
                    .removeViewInLayout(next as AndroidViewHolder)
                previous.androidViewsHandler.layoutNodeToHolder.remove(
                    previous.androidViewsHandler.holderToLayoutNode.remove(next as AndroidViewHolder)
                )
                (next as AndroidViewHolder).setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                )
                Unit
            }
            25 -> {
                val scrollState = previous as ScrollState
                val xSource = scrollState.xSource
                val ySource = scrollState.ySource
                val lastX = scrollState.lastX
                val lastY = scrollState.lastY
                // Delta since the last recorded read on each axis. A missing source or a missing
                // last value gives 0, so the first call after a source appears only records a
                // position. lastY 100 with a read of 130 gives dy 30.
                val dx = if (xSource != null && lastX != null) xSource.read() - lastX else 0f
                val dy = if (ySource != null && lastY != null) ySource.read() - lastY else 0f
                if (dx != 0f || dy != 0f) {
                    val index = scrollState.index
                    val tree = next as SemanticsTree
                    // targetIdx is a position in the nodes collection, used with valueAt, not a
                    // virtual view id.
                    val targetIdx = tree.findNodeIndex(index)
                    // The focused node's screen bounds are recomputed from the tree so that its
                    // accessibility info follows the scroll.
                    val focusedEntry = tree.nodes().valueAt(tree.focusedVirtualViewId) as SemanticNodeEntry?
                    if (focusedEntry != null) {
                        try {
                            val nodeInfoWrapper = tree.mNodeInfoWrapper
                            if (nodeInfoWrapper != null) {
                                val rect: Rect = tree.boundsOf(focusedEntry)
                                nodeInfoWrapper.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // bounds stay as they were
                        }
                    }
                    // The view is invalidated whenever either axis moved, whether or not a node is
                    // focused.
                    tree.view.invalidate()
                    // The scroll sources are recorded for the target and the node is refreshed
                    // only when its entry, semantics info and layout node reference are all
                    // present.
                    val wrapper = tree.nodes().valueAt(targetIdx) as SemanticNodeEntry?
                    if (wrapper != null) {
                        val baseConfig = wrapper.semanticsInfo
                        if (baseConfig != null) {
                            val handler = baseConfig.layoutNodeRef
                            if (handler != null) {
                                if (xSource != null) {
                                    tree.xStates.set(targetIdx, xSource)
                                }
                                if (ySource != null) {
                                    tree.yStates.set(targetIdx, ySource)
                                }
                                tree.refresh(handler)
                            }
                        }
                    }
                }
                // Last positions are stored after the comparison, so the next call measures
                // movement from this call's reads.
                if (xSource != null) {
                    scrollState.lastX = xSource.read()
                }
                if (ySource != null) {
                    scrollState.lastY = ySource.read()
                }
                Unit
            }
            // Writes previous into the state when the selection changed, or when the selection is
            // equal but the composition differs. When both match, nothing is written and the state
            // keeps its current object, even if other fields of the two values differ.
            26 -> {
                previous as TextValue
                val selection = previous.selection
                next as MutableState<TextValue>
                val prevSelection = next.value
                if (selection == prevSelection.selection) {
                    if (previous.composition != next.value.composition) {
                        next.value = previous
                    }
                } else {
                    next.value = previous
                }
                Unit
            }
            // A null ResolvedText falls back to next as the result. With no modifiers, the cached
            // text is reused; otherwise the base is appended to a fresh builder and every modifier
            // runs on it in list order. In both cases the result is stored back into cached.
            27 ->
                (previous as ResolvedText?)?.let {
                    val modifiers = it.modifiers
                    val transformed = if (modifiers.isEmpty()) it.cached
                    else {
                        val builder = AnnotatedStringBuilder()
                        builder.append(it.base)
                        val transformScope = TransformScope(builder)
                        for (modifier in modifiers) {
                            modifier.invoke(transformScope)
                        }
                        builder.toAnnotatedString()
                    }
                    it.cached = transformed
                    transformed
                } ?: next as AnnotatedString
            28 -> {
                (previous as Dispatcher).onEvent.invoke(PointerChange((next as PointerEvent).id))
                // The result is always true, whatever the handler does.
                true
            }
            else -> {
                (previous as NavController).dispatchEntry(next as NavBackStackEntry)
                Unit
            }
        }
    }
}

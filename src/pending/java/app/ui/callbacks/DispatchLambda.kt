/*
 * Packs many unrelated one-argument callbacks into one Function1, and kind picks which one runs.
 * target and argument are fixed when the object is built, and p1 is supplied on each call. The
 * branches cover search and cart screen events, lifecycle and component-callback registration,
 * input-session and frame-callback teardown, header merging, key handling, child placement,
 * navigation options, selection menus, future completion and log output. The instance keeps only
 * vals, so calling it again just repeats the side effects on target and argument. Any kind outside
 * 0 to 28 falls through to the delivery-item removal at the end.
 */
package app.ui.callbacks

import android.content.Context
import android.view.Choreographer
import androidx.compose.ui.focus.b_2
import androidx.concurrent.futures.j_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.actions.ActionHandle
import app.cart.actions.RefreshCart
import app.cart.actions.RemoveMultipleItems
import app.cart.delivery.RemoveDeliveryItems
import app.catalog.model.SortModel
import app.coroutines.ResultJob
import app.coroutines.android.LooperDispatcher
import app.data.ItemsResult
import app.http.HeaderListBuilder
import app.http.HeaderValues
import app.http.body.OutgoingBody
import app.http.logging.CallLogger
import app.model.SelectedItem
import app.navigation2.SearchListContent
import app.navigation2.SearchResultsItemLambda
import app.navigation2.SearchUiState
import app.payment.config.LifecycleEventHandler
import compare.ChangeSortBy
import app.ui.compose3.ComposableBlock
import app.ui.input.EditingValue
import app.ui.input.MaskedTransformation
import app.ui.interaction.ActiveInteraction
import app.ui.key.KeyInput
import app.ui.key.PackedValues
import app.ui.lambdas.DispatchingLambda
import app.ui.layout.MeasuredChild
import app.ui.layout.PlacementContext
import app.ui.lazy.ListBuilderScope
import app.ui.menu.MenuScope
import app.ui.menu.MenuState
import app.ui.navigation.PopUpOptions
import app.ui.navigation.RouteController
import app.ui.navigation.RouteGraph
import app.ui.navigation.RouteNode
import app.ui.navigation.RouteNodes
import app.ui.navigation.RouteOptionsBuilder
import app.ui.navigation.compose.RouteEntry
import app.ui.navigation.graph.RouteGraphs
import app.ui.platform.CompositionContentLambda
import app.ui.platform.CompositionWrapper
import app.ui.platform.ConfigurationCallbacks
import app.ui.platform.FrameClock
import app.ui.platform.InputSessionHolder
import app.ui.platform.InputSessionRequest
import app.ui.platform.PlatformKeyboardController
import app.ui.platform.ResourceCallbacks
import app.ui.platform.SystemClipboard
import app.ui.platform.UiDispatcher
import app.ui.platform.ViewOwners
import app.ui.pointer.PointerChange
import app.ui.runtime.MutableValueState
import app.ui.runtime.SnapshotHolder
import app.ui.selection.SelectionAdjustment
import app.ui.selection.SelectionController
import app.ui.selection.SelectionGestureHandler
import app.ui.selection.SelectionHub
import app.ui.selection.SelectionMenuAction
import app.ui.selection.SelectionValue
import app.ui.selection.TextMenuAction
import app.ui.state.InactiveState
import app.ui.state.PendingState
import app.ui.state.ReadyState
import app.ui.text.EditorState
import app.ui.text.HandleState
import app.ui.text.MenuItemKind
import app.ui.text.TextFieldHelpers
import app.ui.text.TextLayoutHolder
import app.ui.text.range.TextRanges
import app.ui.unit.PackedOffset
import app.ui.util.InlineValues
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import compare.ListUtils
import java.util.concurrent.CancellationException

/**
 * Multi-purpose lambda dispatching on [kind].
 */
class DispatchLambda(val kind: Int, val target: Any?, val argument: Any?) :
    Function1<Any?, Any?> {
    /**
     * Builds a kind 1 instance with the list as target and key as the argument that is later
     * handed to ListUtils.withKey.
     */
    constructor(
        first: Set<*>,
        second: Set<*>,
        list: List<*>,
        key: String
    ) : this(1, list, key)

    /**
     * p1, target and argument are cast without checks, so a kind paired with the wrong payload
     * throws ClassCastException at call time. Kinds 0, 4, 5, 6, 16 and 19 return an ActionHandle,
     * kind 1 returns what ListUtils.withKey returns, kinds 13 and 15 return a Boolean, and the
     * rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Removes argument from the adapter's entries and returns a kind 5 handle that
                // carries both the adapter and the removed value.
                val adapter = target as AvailableRegionAdapter
                (adapter.entries as MutableCollection<Any?>).remove(argument)
                return ActionHandle(5, adapter, argument)
            }

            1 -> {
                val r = p1 as ItemsResult
                // Applies the captured key to the items of the incoming result. target is not read
                // in this branch.
                return ListUtils.withKey(r.items, argument as String)
            }

            2 -> {
                val block = p1 as ListBuilderScope
                val state = target as SearchUiState
                // Adds list content by status. Inactive and unrecognised statuses add nothing,
                // pending adds one placeholder item, and ready adds a results block, then possibly
                // a suggestions block.
                when (state.status) {
                    is InactiveState -> {}
                    PendingState -> ListBuilderScope.addItem(block, SearchListContent.pendingItem)
                    ReadyState -> {
                        val results = state.results
                        // Suggestions are added only inside this check. A ready state with null
                        // results or an empty results list adds nothing, even when suggestions
                        // exist.
                        if (!results?.results.isNullOrEmpty()) {
                            val onItemClick = argument as Function1<*, *>
                            // Both blocks share the state and the click callback. They differ only
                            // in their block id and in the last SearchResultsItemLambda argument,
                            // 0 here and 1 for suggestions.
                            ListBuilderScope.addItem(block, ComposableBlock(-277599592, true, SearchResultsItemLambda(state, onItemClick, 0)))
                            if (!results?.suggestions.isNullOrEmpty()) {
                                ListBuilderScope.addItem(block, ComposableBlock(-2116181645, true, SearchResultsItemLambda(state, onItemClick, 1)))
                            }
                        }
                    }
                    else -> {}
                }
            }

            3 -> {
                // Dispatches the sort change to the view model before the captured flag is set to
                // false.
                val product = p1 as SortModel
                (target as SearchProductListViewModel).onSearchEvent(ChangeSortBy(product))
                (argument as MutableValueState).setValue(false)
            }

            4 -> {
                // Wraps the argument callback in a LifecycleEventHandler and starts observing the
                // owner's lifecycle right away. It then returns a kind 6 handle holding the owner
                // and that observer.
                val wiring = LifecycleEventHandler(argument as Function2<*, *, *>, 0)
                val owner = target as LifecycleOwner
                owner.lifecycle.addObserver(wiring)
                return ActionHandle(6, owner, wiring)
            }

            5 -> {
                val context = target as Context
                val callbacks = argument as ConfigurationCallbacks
                // Registration goes to the application context, while the returned kind 7 handle
                // keeps the context that was passed in, together with the callbacks.
                context.applicationContext.registerComponentCallbacks(callbacks)
                return ActionHandle(7, context, callbacks)
            }

            6 -> {
                val context = target as Context
                val callbacks = argument as ResourceCallbacks
                // Same steps as kind 5, but for resource callbacks, and the handle is kind 8.
                context.applicationContext.registerComponentCallbacks(callbacks)
                return ActionHandle(8, context, callbacks)
            }

            7 -> {
                val receiver = target as InputSessionHolder
                // Every access to the holder's fields happens under its lock. The request's
                // session state is released only after the lock has been dropped.
                synchronized(receiver.lock) {
                    // The disposed flag is set first, inside the lock, before any connection is
                    // closed.
                    receiver.disposed = true
                    val wrapper = receiver.connectionWrapper
                    if (wrapper != null) {
                        val connection = wrapper.connection
                        if (connection != null) {
                            // The connection is closed and then nulled, and the wrapper reference
                            // is cleared afterwards. A second invocation therefore finds no
                            // wrapper and closes nothing again.
                            wrapper.closeConnection(connection)
                            wrapper.connection = null
                        }
                    }
                    receiver.connectionWrapper = null
                }
                (argument as InputSessionRequest).session.state.release()
            }

            8 -> {
                val dispatcher = target as UiDispatcher
                val callback = argument as Choreographer.FrameCallback
                synchronized(dispatcher.lock) {
                    // Removes the callback from the dispatcher's pending collection under the same
                    // lock that guards that collection.
                    dispatcher.pendingFrameCallbacks.remove(callback)
                }
            }

            // Removes the callback directly from the clock's Choreographer, which ignores
            // callbacks that are not posted.
            9 -> (target as FrameClock).choreographer.removeFrameCallback(argument as Choreographer.FrameCallback)
            10 -> {
                val owners = p1 as ViewOwners
                val view = target as CompositionWrapper
                // A disposed wrapper keeps its old content, and nothing further happens.
                if (!view.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = argument as Function2<*, *, *>
                    // The content is stored on every call, including the first one, before the
                    // lifecycle is looked at.
                    view.content = content
                    // On the first call the owner's lifecycle is only recorded and observed, with
                    // the wrapper itself as the observer. Later calls push the content into the
                    // composition immediately, but only at CREATED, STARTED or RESUMED; in
                    // INITIALIZED or DESTROYED the content is stored but not applied here.
                    if (view.observedLifecycle == null) {
                        view.observedLifecycle = lifecycle
                        lifecycle.addObserver(view)
                    } else {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            view.composition.setContent(ComposableBlock(-2000640158, true, CompositionContentLambda(view, content, 1)))
                        }
                    }
                }
            }

            11 -> {
                val builder = p1 as HeaderListBuilder
                // The fixed header values are appended first and the outgoing body's own headers
                // after them, so the body's entries follow the fixed ones in the builder.
                builder.appendAll(target as HeaderValues)
                builder.appendAll((argument as OutgoingBody).headers())
            }

            12 -> {
                // The callback gets the new value only when it differs from the captured one under
                // equals. Two nulls count as unchanged.
                val owner = p1 as EditingValue?
                val context = target as EditingValue?
                if (context != owner) {
                    (argument as Function1<Any?, Any?>).invoke(owner)
                }
            }

            13 -> {
                val event = (p1 as KeyInput).nativeEvent
                val key = target as EditorState
                var consumed = false
                // The key is consumed only when three things hold together: the handle state is
                // Selection, the key code is 4, and PackedValues.keyEventType equals 1. The
                // negated OR is that conjunction rewritten.
                if (!(key.handleState() != HandleState.Selection || event.keyCode != 4/* KEYCODE_BACK */ || !InlineValues.sameValue(PackedValues.keyEventType(event), 1))) {
                    (argument as SelectionController).deselect(null)
                    // Deselects by passing null to the controller and reports true. Any other key
                    // returns false.
                    consumed = true
                }
                return consumed
            }

            14 -> {
                val placement = p1 as PlacementContext
                // TextFieldHelpers.inlinePlacements pairs children with optional offset providers,
                // using the layout provider read from the holder. A null result places nothing.
                val provider = (argument as TextLayoutHolder).layoutProvider as Function0<*>?
                val rects = TextFieldHelpers.inlinePlacements(target as List<*>, provider)
                if (rects != null) {
                    for (i in rects.indices) {
                        val (candidate, bounds) = rects[i] as Pair<*, *>
                        val node = candidate as MeasuredChild
                        // Each offset is computed when its child is placed. A pair with no
                        // provider is placed at packed 0L.
                        val boundsLambda = bounds as Function0<*>?
                        PlacementContext.placeAtOffset(placement, node, if (boundsLambda != null) (boundsLambda.invoke() as PackedOffset).packed else 0L)
                    }
                }
            }

            15 -> {
                val key = (p1 as KeyInput).nativeEvent
                val device = key.device
                // Runs only when the event has a device that supports source 513 and is not
                // virtual, PackedValues.keyEventType equals 2, and the event source is not 257.
                // Anything else returns false.
                if (device != null && device.supportsSource(513) && (!device.isVirtual && (InlineValues.sameValue(PackedValues.keyEventType(key), 2) && key.source != 257))) {
                    var consumed = false
                    // Key codes 19 to 22 forward to target's e, each with its own argument, and
                    // return its result. Code 23 shows the keyboard if a controller exists and
                    // counts as consumed even without one. Other codes give false.
                    if (TextFieldHelpers.hasKeyCode(19, key)) {
                        consumed = (target as b_2).e(5)
                    } else if (TextFieldHelpers.hasKeyCode(20, key)) {
                        consumed = (target as b_2).e(6)
                    } else if (TextFieldHelpers.hasKeyCode(21, key)) {
                        consumed = (target as b_2).e(3)
                    } else if (TextFieldHelpers.hasKeyCode(22, key)) {
                        consumed = (target as b_2).e(4)
                    } else if (TextFieldHelpers.hasKeyCode(23, key)) {
                        val controller = (argument as EditorState).keyboardController
                        if (controller != null) {
                            (controller as PlatformKeyboardController).showKeyboard()
                        }
                        consumed = true
                    }
                    return consumed
                }
                return false
            }

            // Returns a kind 9 handle pairing the state with the interaction. No state is changed
            // in this branch.
            16 -> return ActionHandle(9, target as MutableValueState, argument as ActiveInteraction)
            17 -> {
                val placement = p1 as PlacementContext
                // Two groups are placed in order, and either list may be null, in which case it is
                // skipped. The first list carries fixed offsets.
                val placed = target as List<*>?
                if (placed != null) {
                    for (i in placed.indices) {
                        val (candidate, bounds) = placed[i] as Pair<*, *>
                        PlacementContext.placeAtOffset(placement, candidate as MeasuredChild, (bounds as PackedOffset).packed)
                    }
                }
                // The second list carries offset providers, which are evaluated at placement time.
                // A missing provider gives packed 0L.
                val pending = argument as List<*>?
                if (pending != null) {
                    for (i in pending.indices) {
                        val (candidate, bounds) = pending[i] as Pair<*, *>
                        val node = candidate as MeasuredChild
                        val fn = bounds as Function0<*>?
                        PlacementContext.placeAtOffset(placement, node, if (fn != null) (fn.invoke() as PackedOffset).packed else 0L)
                    }
                }
            }

            18 -> {
                val state = p1 as RouteOptionsBuilder
                with(state.transitions) {
                    // The four transition values are set to 0, 0, -1 and -1 on every call,
                    // whatever the destination.
                    enterAnim = 0; exitAnim = 0; popEnterAnim = -1; popExitAnim = -1
                }
                val destination = target as RouteNode
                // Only graph destinations get pop-up settings. Other nodes keep just the
                // transition values.
                if (destination is RouteGraph) {
                    // Pop up to the start node unless the current node's parent lies in the hierarchy
                    val iterator = RouteNodes.hierarchy(destination).iterator()
                    var inHierarchy = false
                    while (iterator.hasNext()) {
                        val descendantNode = iterator.next() as RouteNode
                        // currentNode() is re-read for each node checked. When the current node or
                        // its parent is null, no hierarchy node can match, so the pop-up is
                        // applied.
                        if (descendantNode == (argument as RouteController).currentNode()?.parent) {
                            inHierarchy = true
                            break
                        }
                    }
                    if (!inHierarchy) {
                        // Pops back to the start node of the controller's graph. saveState ends up
                        // true, and inclusive ends up as whatever a fresh PopUpOptions holds.
                        state.popUpToId = RouteGraphs.startNode((argument as RouteController).graph()).id
                        state.inclusive = false
                        val focusState = PopUpOptions().apply { saveState = true }
                        state.inclusive = focusState.inclusive
                        state.saveState = focusState.saveState
                    }
                }
            }

            // Returns a kind 12 handle pairing the snapshot holder with the route entry.
            19 -> return ActionHandle(12, target as SnapshotHolder, argument as RouteEntry)
            // Calls the target callback with the captured item. p1 is ignored.
            20 -> {
                (target as Function1<Any?, Any?>).invoke(argument as SelectedItem)
            }

            // Handler.removeCallbacks drops every queued post of this runnable and does nothing if
            // none is queued.
            21 -> {
                (target as LooperDispatcher).handler.removeCallbacks(argument as Runnable)
            }

            22 -> {
                // The flag is set to false first. The removal event for the given ids is then
                // sent, followed by the refresh event.
                val itemsIds = p1 as List<*>
                (target as MutableValueState).setValue(false)
                val viewModel = argument as CartViewModel
                viewModel.onCartEvent(RemoveMultipleItems(itemsIds))
                viewModel.onCartEvent(RefreshCart)
            }

            23 -> {
                val offset = p1 as PointerChange
                // The pointer change is consumed only when onDrag reports true for its position
                // under the captured adjustment.
                if ((target as SelectionGestureHandler).onDrag(offset.position, argument as SelectionAdjustment)) {
                    offset.consume()
                }
            }

            24 -> {
                // The hub is updated before the callback runs, so the callback sees the new
                // selection already stored.
                val state = p1 as SelectionValue
                (target as SelectionHub).updateSelection(state)
                (argument as Function1<Any?, Any?>).invoke(state)
            }

            25 -> {
                val registry = p1 as MenuScope
                val hub = argument as SelectionHub
                val menuState = target as MenuState
                // Copy is enabled while the hub has a selection, and Select all is enabled unless
                // everything is already selected.
                listOf(
                    MenuScope.item(registry, DispatchingLambda(MenuItemKind.Copy, 17), hub.hasSelection(), SelectionMenuAction(menuState, hub, 0)),
                    MenuScope.item(registry, DispatchingLambda(MenuItemKind.SelectAll, 17), !hub.isAllSelected(), SelectionMenuAction(menuState, hub, 1))
                )
            }

            26 -> {
                val registry = p1 as MenuScope
                val controller = target as SelectionController
                // Cut needs three things: a non-collapsed selection, an editable field and no
                // MaskedTransformation. Copy drops the editable requirement.
                val isPassword = controller.transformation is MaskedTransformation
                val isNonEmpty = !TextRanges.isCollapsed(controller.currentValue().selection)
                val editable = controller.editable
                val menuState = argument as MenuState
                MenuScope.item(registry, DispatchingLambda(MenuItemKind.Cut, 17), isNonEmpty && (editable.getValue() as Boolean) && !isPassword, TextMenuAction(menuState, controller, 0))
                MenuScope.item(registry, DispatchingLambda(MenuItemKind.Copy, 17), isNonEmpty && (!isPassword), TextMenuAction(menuState, controller, 1))
                // editable is read as a state value and cast to Boolean. When it is false, or no
                // clipboard exists, Paste is disabled without querying the clipboard.
                val hasClipboardText = if (!(editable.getValue() as Boolean)) {
                    false
                } else {
                    val clipboard = controller.clipboard
                    when {
                        clipboard != null -> (clipboard as SystemClipboard).manager.primaryClipDescription?.hasMimeType("text/*") ?: false
                        else -> false
                    }
                }
                MenuScope.item(registry, DispatchingLambda(MenuItemKind.Paste, 17), hasClipboardText, TextMenuAction(menuState, controller, 2))
                // Select all is enabled when the selection length differs from the text length.
                // For the text abc, a selection from 0 to 3 disables it, while a caret (length 0
                // against 3) enables it.
                MenuScope.item(registry, DispatchingLambda(MenuItemKind.SelectAll, 17), TextRanges.length(controller.currentValue().selection) != controller.currentValue().annotated.text.length, TextMenuAction(menuState, controller, 3))
            }

            27 -> {
                val throwable = p1 as Throwable?
                val future = target as j_2<Any?>
                // A null p1 means success and completes the future with the job's value. A
                // CancellationException leads to cancel(true), and any other throwable to
                // setException.
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        // In every path d is set to true before b is read. a, b and c are cleared
                        // only when b exists and its d call returns true; if b is null, nothing
                        // else happens.
                        future.d = true
                        val settable = future.b
                        if (settable != null && settable.d.cancel(true)) {
                            future.a = null
                            future.b = null
                            future.c = null
                        }
                    } else {
                        future.d = true
                        val settable = future.b
                        if (settable != null && settable.d.setException(throwable)) {
                            future.a = null
                            future.b = null
                            future.c = null
                        }
                    }
                } else {
                    // The job's completed value is read only on this success path.
                    val result = (argument as ResultJob).completedValue()
                    future.d = true
                    val settable = future.b
                    if (settable != null && settable.d.set(result)) {
                        future.a = null
                        future.b = null
                        future.c = null
                    }
                }
                return Unit
            }

            28 -> {
                val sb = argument as StringBuilder
                val msg = sb.toString()
                val handler = target as CallLogger
                // Leading and trailing whitespace is trimmed, one newline is appended, and the
                // logger is flushed after each message. For example, "  GET /a \n" is buffered as
                // GET /a followed by a newline.
                val text = msg.trim()
                handler.buffer.append(text).append('\n')
                handler.flush()
                return Unit
            }

            else -> {
                // The delivery removal event is sent first and the flag is set to false
                // afterwards, the reverse of the cart branch's order.
                val itemsIds = p1 as List<*>
                (target as DeliveryMethodViewModel).onDeliveryEvent(RemoveDeliveryItems(itemsIds))
                (argument as MutableValueState).setValue(false)
            }
        }
        // Every branch without its own return ends here with Unit. That covers kinds 2, 3, 7 to
        // 12, 14, 17, 18, 20 to 26 and the fallback.
        return Unit
    }
}

/*
 * Packs many unrelated one-argument callbacks into one Function1, with the integer kind choosing
 * the behaviour and receiver and extra cast to whatever that kind needs. Some kinds register a
 * listener, child group or animation and return a DisposeAction built from its own index and the
 * same pair of objects. Others update a view model's uiState through a compare-and-set retry loop,
 * turn picker or filter results into intents, add lazy list or grid content, draw a path over node
 * content, or finish drag velocity tracking. The types passed at construction must match the kind,
 * because the casts only run when invoke is called. Kinds that only act return Unit.
 */
package app.actions

import activityresult.PickerResult
import addressui.AddressMapUiState
import addressui.AddressSearchUiState
import app.address.NavigateToMap
import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.brand.DeliveryTrackingContent
import brand.ItemContentLambda
import app.brand.ListItemBuilder
import brandheader.BrandSpan
import category.BannerContent
import category.CategoryFooter
import app.ui.catalog.CategoryUiState
import app.ui.catalog.ContentLambda
import app.ui.catalog.ItemFactory
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import compare.CompareEvent
import app.generalcontent.ui.CompareNavigateEvent
import app.generalcontent.ui.ShareLink
import composables.KeyedContent
import coroutines.CoroutineLauncher
import coroutines.LaunchMode
import coroutines.LaunchScope
import app.deliveryaddress.AutocompleteResult
import errors.Preconditions
import app.plp.filter.FilterByClicked
import app.plp.filter.FilterItemsChanged
import geometry.Offsets
import gestures.DeltaAccumulator
import gestures.DragController
import gestures.DragDelta
import gestures.DragNode
import gestures.DragRequest
import gestures.DragStopped
import gestures.ScrollAxis
import gestures.ScrollDefaults
import gestures.ScrollNode
import gestures.ScrollReceiver
import graphics.DrawBrush
import graphics.DrawPath
import graphics.PathOutline
import guest.UpdateGuestPhoneNumber
import insets.InsetsHolder
import interaction.InteractionItem
import interaction.InteractionTracker
import lazygrid.GridScope
import lazylist.ItemListScope
import listutils.IterableUtils
import loading.LoadFailed
import loading.LoadIdle
import loading.LoadInProgress
import logging.AppLogger
import app.auth.events.UpdatePhoneNumber
import app.loyalty.ui.LoyaltyUiState
import app.catalog.model.FilterByModel
import app.catalog.model.FilterModel
import app.catalog.model.SortModel
import nodes.ContentDrawer
import nodes.NodeLocals
import app.model.YesNo
import paging.PagedItems
import paint.DrawHelpers
import app.payment.config.PaymentConstants
import platform.KeyboardController
import platform.PlatformKeyboardController
import platform.PlatformLocals
import platform.ViewSettings
import pointer.DispatchState
import pointer.PointerChange
import pointer.TouchInterop
import app.cart.ChangeSortBy
import app.input2.UpdateMembershipStatus
import app.ui.reviews.ComposeLambdaHost
import app.ui.reviews.ReviewListUiState
import reviews.ReviewPlaceholders
import runtime.MutableValue
import app.compose.screens.BrandListUiState
import screens.ListItemContent
import app.compose.screens.TagItemsLambda
import share.ShareUtils
import app.shop.ui.ShopComponents
import speed.VelocityValues
import text.TextValue
import touch.TouchState
import tracking.AxisRecorder
import tracking.VelocityRecorder
import units.FloatPairs
import velocity.VelocityMath
import viewcompat.InsetsCompat
import viewcompat.InsetsListeners
import widgets.HeaderLambda

// Shared function object; [kind] selects which action [invoke] performs on [receiver] and [extra].
class CustomTotalPriceAdapter(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds kind 1 around a two-argument function, with ValueMappers.defaultMapper as the mapper
     * applied to each entry's raw value.
     */
    constructor(function: Function2<*, *, *>) : this(1, function, ValueMappers.defaultMapper)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1, receiver and extra to its own types, so a mismatched object throws
        // ClassCastException on the first invocation rather than at construction.
        when (kind) {
            0 -> {
                // Adds the listener and marks the holder active; the DisposeAction with index 0
                // holds the same holder and listener.
                val holder = receiver as ListenerHolder
                val listener = extra as Listener
                holder.listeners.add(listener)
                holder.active.value = true
                return DisposeAction(0, holder, listener)
            }

            1 -> {
                // Reads the entry's current state value, maps its raw value through the mapper in
                // extra, and passes both to the wrapped function, whose result is dropped in
                // favour of Unit.
                val entry = p1 as ValueEntry
                val value = entry.state.value
                val mapped = (extra as ValueMapper).transform.invoke(entry.rawValue)
                (receiver as Function2<Any?, Any?, Any?>).invoke(value, mapped)
                return Unit
            }

            2 -> {
                // Launches GroupUpdateTask for the group in the scope from receiver with
                // LaunchMode.UNDISPATCHED; the launched job is not kept, and the
                // EmptyDisposeAction returned holds no reference to it.
                val group = extra as AnimationGroup
                CoroutineLauncher.launch(
                    receiver as LaunchScope,
                    null,
                    LaunchMode.UNDISPATCHED,
                    GroupUpdateTask(group, null),
                    1
                )
                return EmptyDisposeAction(0)
            }

            3 -> {
                // Adds the child group to the parent's children and returns a DisposeAction with
                // index 1 over the same pair.
                val group = receiver as AnimationGroup
                val child = extra as AnimationGroup
                group.children.add(child)
                return DisposeAction(1, group, child)
            }

            4 -> {
                // Unlike kinds 3 and 5, nothing is added to the group; only a DisposeAction with
                // index 2 is built around the group and the deferred entry.
                return DisposeAction(2, receiver as AnimationGroup, extra as DeferredEntry)
            }

            5 -> {
                // Adds the animation to the group's list and returns a DisposeAction with index 3
                // over the same pair.
                val group = receiver as AnimationGroup
                val animation = extra as AnimationEntry
                group.animations.add(animation)
                return DisposeAction(3, group, animation)
            }

            6 -> {
                // Runs only for a response whose place has coordinates; a null response or a place
                // without latLng leaves the map state unchanged and returns Unit.
                val fetchPlaceResponse = p1 as FetchPlaceResponse?
                if (fetchPlaceResponse != null && fetchPlaceResponse.place.latLng != null) {
                    AppLogger.tree.debug("_uistate fetchPlace")
                    val viewModel = receiver as DeliveryAddressMapViewModel
                    val uiState = viewModel.uiState
                    // Retry loop: read the current state, build a copy with the chosen address
                    // text and coordinates, and repeat if another writer changed uiState between
                    // the read and compareAndSet, so the copy is always rebuilt from the newest
                    // state.
                    do {
                        val current = uiState.value
                        val state = current as AddressMapUiState
                        // Falls back to the latLng already held in the map state when the fetched
                        // place has none.
                        var latLng: LatLng? = fetchPlaceResponse.place.latLng
                        if (latLng == null) {
                            latLng = (viewModel.uiState.value as AddressMapUiState).latLng
                        }
                        // The address text comes from the autocomplete result passed as extra, not
                        // from the fetched place.
                        val address = (extra as AutocompleteResult).address
                    } while (!uiState.compareAndSet(
                            current,
                            AddressMapUiState.copy(
                                state, null, null, TextValue(address, 0L, 6), null, latLng, null, null, null,
                                null, 0.0f, false, false, null, false, null, 262123
                            )
                        )
                    )
                }
                return Unit
            }

            7 -> {
                // Uses the same compare-and-set pattern as kind 6, but on the search state and
                // only when the fetched place has coordinates.
                val fetchPlace1 = p1 as FetchPlaceResponse?
                if (fetchPlace1 != null) {
                    val place = fetchPlace1.place.latLng
                    if (place != null) {
                        AppLogger.tree.debug("_uistate fetchPlace")
                        val viewModel = receiver as DeliveryAddressSearchViewModel
                        val uiState = viewModel.uiState
                        do {
                            val current = uiState.value
                            val state = current as AddressSearchUiState
                            val address = (extra as AutocompleteResult).address
                        } while (!uiState.compareAndSet(
                                current,
                                AddressSearchUiState.copy(state, TextValue(address, 0L, 6), null, 11)
                            )
                        )
                        // Sent only after compareAndSet has succeeded, so the navigation request
                        // follows the stored address text.
                        viewModel.sendRequest(NavigateToMap(place))
                    }
                }
                return Unit
            }

            8 -> {
                // Appends one AutocompleteResult per prediction to the list held in extra; results
                // add to whatever that list already contains, so two predictions added to a list
                // of three put five entries into the state.
                val response = p1 as FindAutocompletePredictionsResponse
                val autocompletionPredictions = extra as MutableList<AutocompleteResult>
                response.autocompletePredictions.map { prediction ->
                    autocompletionPredictions.add(
                        AutocompleteResult(
                            prediction.getFullText(null).toString(),
                            prediction.placeId
                        )
                    )
                }
                val uiState = (receiver as DeliveryAddressSearchViewModel).uiState
                // Same retry pattern as the do-while loops, written as an endless loop that breaks
                // once compareAndSet accepts the copy.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            AddressSearchUiState.copy(current as AddressSearchUiState, null, autocompletionPredictions, 7)
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }

            9 -> {
                // Adds items1.size lazy list items, with ListItemBuilder and
                // DeliveryTrackingContent both built over the same brand list and the latter also
                // taking the callback from extra.
                val scope = p1 as ItemListScope
                val items1 = (receiver as BrandListUiState).items
                val listItemBuilder = ListItemBuilder(items1, 12)
                val listLambda = DeliveryTrackingContent(items1, extra as Function1<Any?, Any?>, 2)
                scope.items(
                    items1.size,
                    null,
                    listItemBuilder,
                    KeyedContent(-632812321, true, listLambda)
                )
                return Unit
            }

            10 -> {
                // Hides the keyboard only when a controller is present, then always runs the
                // callback; a controller of another type than PlatformKeyboardController fails the
                // cast.
                val controller = receiver as KeyboardController?
                if (controller != null) {
                    (controller as PlatformKeyboardController).hide()
                }
                (extra as Function0<Any?>).invoke()
                return Unit
            }

            11 -> {
                // Fills the category grid in call order: header, sub-category tags, optional
                // banner, optional brand header and brand tags, then footer.
                val scope = p1 as GridScope
                val state = receiver as CategoryUiState
                GridScope.addItem(scope, ItemFactory.headerSpan, KeyedContent(1422223121, true, ContentLambda(state, 0)))
                // A missing sub-category or a null items list gives an empty list, so scope.items
                // is still called, with a count of 0.
                val list = state.subCategoryItem?.items?.let {
                    IterableUtils.toItemList(it)
                } ?: emptyList()
                val onItemClick = extra as Function1<Any?, Any?>
                scope.items(
                    list.size,
                    null,
                    TagItemsLambda(list, 2),
                    ListItemBuilder(list, 13),
                    KeyedContent(699646206, true, DeliveryTrackingContent(list, onItemClick, 3))
                )
                // The banner section is added only when banners is non-null.
                val banners = state.banners
                if (banners != null) {
                    val bannerTitleLambda = BannerContent(banners, 0)
                    GridScope.addItem(scope, ItemFactory.bannerSpan, KeyedContent(1040411624, true, bannerTitleLambda))
                }

                val subCatBrandListItem = state.subCategoryBrandItem
                if (subCatBrandListItem != null) {
                    // Brand tags get onItemClick wrapped in LandingPageAdapter kind 15 instead of
                    // receiving it directly like the sub-category tags.
                    val t0 = LandingPageAdapter(15, onItemClick)
                    AppLogger.tree.debug("brand ----- " + subCatBrandListItem.brands)
                    GridScope.addItem(
                        scope,
                        BrandSpan.INSTANCE,
                        KeyedContent(178053048, true, ContentLambda(subCatBrandListItem, 1))
                    )
                    // The brand header is added whenever subCategoryBrandItem exists, even when
                    // its items are null and no brand tags follow.
                    val brandItems = subCatBrandListItem.items
                    if (brandItems != null) {
                        scope.items(
                            brandItems.size,
                            null,
                            TagItemsLambda(brandItems, 3),
                            ListItemBuilder(brandItems, 14),
                            KeyedContent(699646206, true, DeliveryTrackingContent(brandItems, t0, 4))
                        )
                    }
                }
                // The footer is added in every case, after whichever sections were present.
                GridScope.addItem(scope, ItemFactory.footerSpan, CategoryFooter.content)
                return Unit
            }

            12 -> {
                // Normalizes the picked number for the guest model: with the +974 prefix the first
                // four characters are dropped, so "+97412345678" becomes "12345678"; otherwise
                // only the last maxPhoneDigits characters are kept.
                val pickerResult = p1 as PickerResult
                try {
                    // An ApiException from reading the intent is caught by the outer handler and
                    // only logged, so no phone number reaches the model.
                    val phoneNumberResults: String =
                        Identity.getSignInClient(receiver as Context).getPhoneNumberFromIntent(pickerResult.data)
                    val containsPrefix = phoneNumberResults.startsWith("+974")
                    val model = extra as GuestUserViewModel
                    try {
                        if (containsPrefix) {
                            val phoneNumberformat = phoneNumberResults.substring(4)
                            // Both values passed to b_2.o are the length of the stripped number,
                            // which is 8 for "12345678".
                            val length = phoneNumberformat.length
                            val textValuePhoneNumber = TextValue(
                                phoneNumberformat,
                                android.support.v4.media.session.b_2.o(length, length),
                                4
                            )
                            model.handleIntent(UpdateGuestPhoneNumber(textValuePhoneNumber))
                        } else {
                            val maxDigits = PaymentConstants.maxPhoneDigits
                            // Without the prefix, a number shorter than maxPhoneDigits is dropped
                            // and the model gets no intent; with a limit of 8, "0012345678" keeps
                            // "12345678".
                            if (phoneNumberResults.length >= maxDigits) {
                                val phoneNumberformat = phoneNumberResults.substring(
                                    phoneNumberResults.length - maxDigits,
                                    phoneNumberResults.length
                                )
                                val textValuePhoneNumber = TextValue(phoneNumberformat, 0L, 6)
                                model.handleIntent(UpdateGuestPhoneNumber(textValuePhoneNumber))
                            }
                        }
                    } catch (e: ApiException) {
                        AppLogger.tree.debug("ApiException  phonePickIntentResultLauncher--->   ${e.message}")
                    }
                } catch (e: ApiException) {
                    AppLogger.tree.debug("ApiException  phonePickIntentResultLauncher--->   ${e.message}")
                }
                return Unit
            }

            13 -> {
                // Draws the node's own content first and the outline's path with the brush second,
                // so the path is painted over the content.
                val drawer = p1 as ContentDrawer
                drawer.drawContent()
                DrawHelpers.drawPath(
                    drawer,
                    (receiver as PathOutline).path,
                    extra as DrawBrush,
                    0.0f,
                    null,
                    60
                )
                return Unit
            }

            14 -> {
                // Same drawing order as kind 13, but receiver is the DrawPath itself rather than
                // an outline holding one.
                val drawer = p1 as ContentDrawer
                drawer.drawContent()
                DrawHelpers.drawPath(
                    drawer,
                    receiver as DrawPath,
                    extra as DrawBrush,
                    0.0f,
                    null,
                    60
                )
                return Unit
            }

            // Releases the interaction item in extra from the tracker in receiver.
            15 -> {
                (receiver as InteractionTracker).release(extra as InteractionItem)
                return Unit
            }

            16 -> {
                // Same phone number normalization and error handling as kind 12, but the result
                // goes to LoginViewModel as UpdatePhoneNumber.
                val pickerResult = p1 as PickerResult
                try {
                    val phoneNumberResults: String =
                        Identity.getSignInClient(receiver as Context).getPhoneNumberFromIntent(pickerResult.data)
                    val containsPrefix = phoneNumberResults.startsWith("+974")
                    val model = extra as LoginViewModel
                    try {
                        if (containsPrefix) {
                            val phoneNumberformat = phoneNumberResults.substring(4)
                            val length = phoneNumberformat.length
                            val textValuePhoneNumber = TextValue(
                                phoneNumberformat,
                                android.support.v4.media.session.b_2.o(length, length),
                                4
                            )
                            model.handleIntent(UpdatePhoneNumber(textValuePhoneNumber))
                        } else {
                            val maxDigits = PaymentConstants.maxPhoneDigits
                            if (phoneNumberResults.length >= maxDigits) {
                                val phoneNumberformat = phoneNumberResults.substring(
                                    phoneNumberResults.length - maxDigits,
                                    phoneNumberResults.length
                                )
                                val textValuePhoneNumber = TextValue(phoneNumberformat, 0L, 6)
                                model.handleIntent(UpdatePhoneNumber(textValuePhoneNumber))
                            }
                        }
                    } catch (e: ApiException) {
                        AppLogger.tree.debug("ApiException  phonePickIntentResultLauncher--->   ${e.message}")
                    }
                } catch (e: ApiException) {
                    AppLogger.tree.debug("ApiException  phonePickIntentResultLauncher--->   ${e.message}")
                }
                return Unit
            }

            17 -> {
                // A ShareLink shares the item's title and URL split by a newline through the
                // context in receiver, so a title T and a URL U become "T \n U".
                // CompareNavigateEvent runs the callback in extra, and any other event does
                // nothing.
                val compareEvent = p1 as CompareEvent
                if (compareEvent is ShareLink) {
                    val clickedItem = compareEvent.clickedItem
                    val shareLink = "${clickedItem.title} \n ${clickedItem.shareUrl}"
                    ShareUtils.shareText(receiver as Context, shareLink)
                } else if (compareEvent == CompareNavigateEvent.INSTANCE) {
                    (extra as Function0<Any?>).invoke()
                }
                return Unit
            }

            18 -> {
                // Wraps the filter model in extra as an event and hands it to the callback in
                // receiver; kind 19 does the same with FilterItemsChanged.
                val event = FilterByClicked(extra as FilterByModel)
                (receiver as Function1<Any?, Any?>).invoke(event)
                return Unit
            }

            19 -> {
                val event = FilterItemsChanged(extra as FilterModel)
                (receiver as Function1<Any?, Any?>).invoke(event)
                return Unit
            }

            // Removes the drag request in extra from the controller's pending requests.
            20 -> {
                (receiver as DragController).requests.remove(extra as DragRequest)
                return Unit
            }

            21 -> {
                // Ends a drag: records the last pointer change, computes the release velocity
                // capped by the maximum fling velocity from the node's view configuration, clears
                // both axis trackers and emits DragStopped.
                val pointerInputChange = p1 as PointerChange
                val recorder = receiver as VelocityRecorder
                VelocityMath.recordChange(recorder, pointerInputChange)
                val configurationLocal = PlatformLocals.viewConfiguration
                val node = extra as DragNode
                val maxVelocity =
                    (NodeLocals.currentValueOf(node, configurationLocal) as ViewSettings).maximumFlingVelocity()
                // Both components of the cap hold the same value, so a maximum of 8000 gives
                // (8000, 8000); a value of zero or less fails the precondition below.
                val maximumVelocity = FloatPairs.packFloats(maxVelocity, maxVelocity)
                if (!(VelocityValues.getX(maximumVelocity) > 0.0f) || !(VelocityValues.getY(maximumVelocity) > 0.0f)) {
                    Preconditions.fail(
                        "maximumVelocity should be a positive value. You specified=" +
                            VelocityValues.format(maximumVelocity)
                    )
                }
                val maxX = VelocityValues.getX(maximumVelocity)
                val xAxis = recorder.xTracker as AxisRecorder
                val x: Float = xAxis.computeVelocity(maxX)
                val maxY = VelocityValues.getY(maximumVelocity)
                val yAxis = recorder.yTracker as AxisRecorder
                val velocity = FloatPairs.packFloats(x, yAxis.computeVelocity(maxY))
                // Samples and index are cleared only after both velocities are computed, so the
                // next drag starts without history from this one.
                ShopComponents.fillAll(xAxis.samples, null)
                xAxis.index = 0
                ShopComponents.fillAll(yAxis.samples, null)
                yAxis.index = 0
                recorder.lastEventTime = 0L
                // Nothing is sent when the node has no events channel, but the trackers are still
                // reset.
                node.events?.trySend(DragStopped(velocity))
                return Unit
            }

            22 -> {
                // Negates the delta when reverseDirection is set, then scrolls by the component on
                // the node's axis only; a delta of (3, -5) on a reversed vertical node scrolls by
                // 5.
                val delta = (p1 as DragDelta).value
                val node = extra as ScrollNode
                val scaled = Offsets.scale(if (node.reverseDirection) -1.0f else 1.0f, delta)
                ScrollDefaults.noOpScope
                val offset = if (node.orientation == ScrollAxis.Vertical) {
                    Offsets.getY(scaled)
                } else {
                    Offsets.getX(scaled)
                }
                (receiver as ScrollReceiver).scrollBy(offset)
                return Unit
            }

            23 -> {
                // Reads and zeroes the pending delta before calling the consumer, so a pending
                // 12.5 is passed once and the accumulator holds 0 while the consumer runs.
                val accumulator = receiver as DeltaAccumulator
                val pendingDelta = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                (extra as Function1<Float, Any?>).invoke(pendingDelta)
                return Unit
            }

            24 -> {
                // Adds a header built from the loyalty state and the expanded flag in extra, then
                // one item per loyalty item.
                val scope = p1 as ItemListScope
                val expanded = extra as MutableValue
                val state = receiver as LoyaltyUiState
                ItemListScope.addItem(scope, KeyedContent(-1490426528, true, HeaderLambda(4, state, expanded)))
                val items1 = state.items
                scope.items(
                    items1.size,
                    null,
                    ListItemBuilder(items1, 18),
                    KeyedContent(-632812321, true, ItemContentLambda(items1, 2))
                )
                return Unit
            }

            25 -> {
                // The first attach, while attachCount is 0, installs the insets listener,
                // attach-state listener and animation callback on the view; later attaches only
                // raise the count. The DisposeAction with index 4 holds the same holder and view.
                val holder = receiver as InsetsHolder
                val view = extra as View
                if (holder.attachCount == 0) {
                    InsetsCompat.registry
                    val listener = holder.insetsListener
                    InsetsListeners.setListener(view, listener)
                    // Insets are requested only when the view is already attached; a detached view
                    // skips the request here.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    InsetsCompat.setAnimationCallback(view, listener)
                }
                holder.attachCount++
                return DisposeAction(4, holder, view)
            }

            26 -> {
                // On ACTION_DOWN (actionMasked 0) the handler's result sets dispatchState; later
                // events are passed to the handler with the result ignored, so the state set on
                // the down event stays for the rest of the gesture.
                val event = p1 as MotionEvent
                val interop = extra as TouchInterop
                if (event.actionMasked == 0) {
                    val downProgressEvent = if (interop.onTouchEvent.invoke(event)) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                    (receiver as TouchState).dispatchState = downProgressEvent
                } else {
                    interop.onTouchEvent.invoke(event)
                }
                return Unit
            }

            27 -> {
                // Sends the chosen sort to the product list view model first, then sets the
                // MutableValue in extra to false.
                val event = ChangeSortBy(p1 as SortModel)
                (receiver as ProductListViewModel).handleIntent(event)
                (extra as MutableValue).value = false
                return Unit
            }

            28 -> {
                // Only the exact string "Yes" maps to YesNo.Yes; any other value, "yes" included,
                // maps to No before the membership intent is sent and the flag in extra is
                // cleared.
                val yesNo = if ((p1 as String) == "Yes") YesNo.Yes else YesNo.No
                (receiver as RegistrationViewModel).handleIntent(
                    UpdateMembershipStatus(yesNo)
                )
                (extra as MutableValue).value = false
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28 lands here and builds a paged review list: a header,
                // then content chosen by the refresh state, then a footer chosen by the append
                // state.
                val h = p1 as ItemListScope
                val reviewState = extra as ReviewListUiState
                ItemListScope.addItem(h, KeyedContent(-1238900489, true, ContentLambda(reviewState, 7)))
                // A null PagedItems makes both load states null, so only the review header is
                // added.
                val pagedItems = receiver as PagedItems?
                val refreshState = pagedItems?.loadStates()?.refresh
                val inProgress = LoadInProgress.INSTANCE
                if (refreshState is LoadFailed) {
                    ItemListScope.addItem(h, KeyedContent(211159279, true, ListItemContent(pagedItems, 4)))
                } else if (refreshState == inProgress) {
                    // While refreshing, 8 shimmer placeholders are added.
                    ItemListScope.addItems(h, 8, ReviewPlaceholders.shimmerItem)
                } else if (refreshState is LoadIdle) {
                    // The non-null assertion holds because refreshState can be LoadIdle only when
                    // pagedItems was non-null.
                    if (pagedItems!!.itemCount() == 0) {
                        ItemListScope.addItem(h, KeyedContent(-2085699566, true, ListItemContent(pagedItems, 5)))
                    } else {
                        // Adds one review item per loaded entry, all built by the same
                        // ComposeLambdaHost over pagedItems.
                        val count = pagedItems.itemCount()
                        ItemListScope.addItems(
                            h,
                            count,
                            KeyedContent(-127425756, true, ComposeLambdaHost(pagedItems, 0))
                        )
                    }
                }
                val appendState = pagedItems?.loadStates()?.append
                // The append state is checked on its own, so an error or loading footer can follow
                // reviews that are already loaded.
                if (appendState is LoadFailed) {
                    ItemListScope.addItem(h, KeyedContent(-1392658650, true, ListItemContent(pagedItems, 6)))
                } else if (appendState == inProgress) {
                    ItemListScope.addItem(h, ReviewPlaceholders.loadingFooter)
                }
                return Unit
            }
        }
    }
}

/*
 * Dispatches one-argument callbacks through a single function class, where the integer kind picks
 * a branch in invoke and that branch casts the three captured values to the types it needs. Event
 * branches turn navigation events, profile events, link clicks and checkbox changes into calls on
 * captured functions. List and grid branches add items to a LazyListScope or LazyGridScope, and
 * animation branches set graphics-layer properties or pick a TransformOrigin. Callers must pair
 * each kind with captures of matching types, because a mismatch shows up only as a
 * ClassCastException when the lambda is invoked.
 */
package app.orders.success

import logging.LoggerHolder
import layout.CardScope
import lists.LazyListScope
import grids.LazyGridScope
import collection.GridState
import text.AnnotatedRange
import text.AnnotatedString
import graphics.GraphicsLayerScope
import graphics.TransformOrigin
import listing.ListConfig
import animation.Anchor
import animation.ScrollConfig
import animation.SideConfig
import animation.TransitionHandle
import focus.CheckoutStepPickup
import runtime.MutableState
import runtime.ShowCheckoutSheet
import runtime.State
import state.StateHolder
import options.Option
import android.content.Context
import androidx.compose.ui.focus.b_2
import app.cart.update.ComposeScreenLambda
import app.checkout.ui.ScreenLambda
import app.config.WishListUiState
import app.coupon.ui.CouponListLambda
import app.plp.filter.LazyItemContent
import app.profile.form.ProfileCancelEvent
import app.profile.form.ProfileEvent
import app.profile.form.ProfileSaveEvent
import app.profile.form.ProfileSubmitEvent
import app.profile.form.ProfileUiState
import app.screens2.TabContentLambda
import app.screens2.TabSpacerItem
import app.screens2.TransactionsHistoryUiState
import app.ui.components.ReturnRequestUiState
import kotlin.reflect.KFunction
import splash.ui.SplashScreenContent

// Several lambda bodies share this class; [kind] selects which one runs.
internal class OrderScreenLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    // Same captures, passed with the callback in another position.
    constructor(captured1: Any?, captured2: Any?, function: Function1<*, *>, kind: Int) :
        this(function, captured1, captured2, kind)

    /**
     * Like the constructor above, this one stores the function in captured0 and keeps captured1
     * and captured2 in place, so only the argument order differs.
     */
    constructor(captured1: Any?, function: Function<*>, captured2: Any?, kind: Int) :
        this(function, captured1, captured2, kind)

    /**
     * Kind 8 returns a Boolean, kind 11 a TransformOrigin and kind 9 the SplashScreenContent
     * result, while every other kind returns Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // General content passes its type to captured0, back calls captured1 with no
            // arguments, and order details passes the order id and then the phone number to
            // captured2.
            0 -> {
                val event = p1 as NavigationEvent
                when (event) {
                    is NavigateToGeneralContent -> (captured0 as (String) -> Unit)(event.type)
                    is NavigateBack -> (captured1 as () -> Unit)()
                    is NavigateToOrderDetails ->
                        (captured2 as (String, String) -> Unit)(event.orderId, event.phoneNumber)
                }
                Unit
            }
            1 -> {
                val l = p1 as LazyListScope
                val data = captured0 as (Any?) -> Any?
                val isCheckoutFlow = captured1 as ListConfig
                val orderId = captured2 as Context
                l.item(
                    content =
                        ScreenLambda(data, isCheckoutFlow, orderId, 7)
                )
                Unit
            }
            2 -> {
                val l = p1 as LazyListScope
                // The list is read from the MutableState once per call, so the count, the content
                // type and the item content all use the same list instance.
                val orders = (captured0 as MutableState<List<*>>).value as List<*>
                l.items(
                    count = orders.size,
                    key = null,
                    contentType = CouponListLambda(orders, 19),
                    itemContent = LazyItemContent(orders, captured1 as ProfileUiState, captured2 as KFunction<*>, 8),
                )
                Unit
            }
            3 -> {
                // Save calls captured1 and cancel calls captured0, while submit calls captured2
                // with fixed arguments: three empty strings, two false flags and one more empty
                // string.
                val event = p1 as ProfileEvent
                when (event) {
                    ProfileSaveEvent -> (captured1 as () -> Unit)()
                    ProfileCancelEvent -> (captured0 as () -> Unit)()
                    ProfileSubmitEvent ->
                        (captured2 as
                            (
                            String,
                            String,
                            String,
                            Boolean,
                            Boolean,
                            String,
                        ) -> Unit)(
                            "",
                            "",
                            "",
                            false,
                            false,
                            "",
                        )
                }
                Unit
            }
            // Adds two items in this order, and both share CardScope.Instance, the
            // ReturnRequestUiState from captured1 and the function from captured0. Only the second
            // item also receives the Context from captured2.
            4 -> {
                val l = p1 as LazyListScope
                val scope = CardScope.Instance
                val data = captured1 as ReturnRequestUiState
                val isCheckoutFlow = captured0 as (Any?) -> Any?
                l.item(
                    content =
                        ScreenLambda(scope, data, isCheckoutFlow, 11)
                )
                val orderId = captured2 as Context
                l.item(
                    content =
                        ComposeScreenLambda(scope, data, orderId, isCheckoutFlow, 13)
                )
                Unit
            }
            5 -> {
                val offset = p1 as Int
                // Only annotations at the clicked offset are looked up, and only the first one is
                // used.
                val annotation =
                    ((captured0 as AnnotatedString).getStringAnnotations(offset, offset) as List<AnnotatedRange>).firstOrNull()
                if (annotation != null) {
                    // A click with no annotation, or with any other tag, does nothing, and each
                    // known tag is logged before its callback runs.
                    when (annotation.tag) {
                        "terms_of_use" -> {
                            LoggerHolder.logger.log("Terms of Use click")
                            (captured1 as () -> Unit)()
                        }
                        "privacy_policy" -> {
                            LoggerHolder.logger.log("Privacy Policy click")
                            (captured2 as () -> Unit)()
                        }
                    }
                }
                Unit
            }
            // Emits four items in a fixed order: the screen content, tab content 0, a spacer, then
            // tab content 1. Reordering these calls reorders the list.
            6 -> {
                val l = p1 as LazyListScope
                val data = captured0 as (Any?) -> Any?
                val uiState = captured1 as List<*>
                val isCheckoutFlow = captured2 as TransactionsHistoryUiState
                l.item(
                    content =
                        ScreenLambda(uiState, isCheckoutFlow, data, 14)
                )
                l.item(
                    content =
                        TabContentLambda(isCheckoutFlow, 0)
                )
                l.item(content = TabSpacerItem)
                l.item(
                    content =
                        TabContentLambda(isCheckoutFlow, 1)
                )
                Unit
            }
            7 -> {
                val l = p1 as LazyGridScope
                val orderId = captured1 as GridState
                // The item count is taken from the GridState when this runs, and each item's
                // content gets the same GridState, the WishListUiState and the captured0 callback.
                l.items(
                    count = orderId.count(),
                    itemContent =
                        LazyItemContent(orderId, captured2 as WishListUiState, captured0 as (Any?) -> Unit, 12),
                )
                Unit
            }
            8 -> {
                val focusSearchResult = p1 as CheckoutStepPickup
                // Returns false when the result equals captured1 and throws IllegalStateException
                // when it equals the f field of captured2. Otherwise it returns captured0's
                // result, which must be a Boolean.
                when {
                    focusSearchResult == captured1 as CheckoutStepPickup? -> false
                    focusSearchResult == (captured2 as b_2).f ->
                        error("Focus search landed at the root.")
                    else -> (captured0 as (Any?) -> Any?)(focusSearchResult) as Boolean
                }
            }
            9 -> {
                // p1 is only checked by this cast, which throws ClassCastException for any other
                // type.
                p1 as ShowCheckoutSheet
                SplashScreenContent(captured0 as StateHolder, captured1, captured2 as TransitionHandle)
            }
            10 -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                // A missing State falls back to the neutral value: alpha 1.0f here, scale 1.0f and
                // an origin at the center below.
                graphicsLayer.alpha = (captured0 as State<Float>?)?.value ?: 1.0f
                // One State drives both scaleX and scaleY, so scaling stays uniform, and if it is
                // null both axes stay at 1.0f while alpha may still change.
                val currentComponent = captured1 as State<Float>?
                graphicsLayer.scaleX = currentComponent?.value ?: 1.0f
                graphicsLayer.scaleY = currentComponent?.value ?: 1.0f
                graphicsLayer.transformOrigin =
                    (captured2 as State<TransformOrigin>?)?.value ?: TransformOrigin.Center
                Unit
            }
            11 -> {
                val anchor = p1 as Anchor
                // Ordinal 1 returns captured0 directly. Ordinal 0 prefers the SideConfig's scale
                // origin and falls back to the ScrollConfig's, ordinal 2 does the reverse, and any
                // other ordinal throws NoWhenBranchMatchedException. A null from any path becomes
                // TransformOrigin.Center.
                when (anchor.ordinal) {
                    1 -> captured0 as TransformOrigin?

                    else -> {
                        val enter = captured1 as SideConfig
                        val exit = captured2 as ScrollConfig
                        when (anchor.ordinal) {
                            0 ->
                                enter.data.scale?.transformOrigin
                                    ?: exit.data.scale?.transformOrigin

                            2 ->
                                exit.data.scale?.transformOrigin
                                    ?: enter.data.scale?.transformOrigin

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                } ?: TransformOrigin.Center
            }
            else -> {
                // Any kind outside 0 to 11 lands here, and the checked value is written to the
                // MutableState before captured0 is called with the Option, so the state is already
                // updated when that callback runs.
                val checked = p1 as Boolean
                (captured2 as MutableState<Boolean>).value = checked
                (captured0 as (Any?) -> Any?)(captured1 as Option)
                Unit
            }
        }
}

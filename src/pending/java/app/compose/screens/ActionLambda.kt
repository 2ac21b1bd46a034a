/*
 * Packs many small UI callbacks into one Function0 object, and the integer kind picks which
 * behavior runs. Up to three captured values are kept in untyped fields. invoke casts first,
 * second and third to the types that kind expects and then runs that branch, so passing the wrong
 * type for a kind only fails, with ClassCastException, when the callback is called, not when it is
 * built. The two secondary constructors fix the kind and the field order for kinds 27 and 17. Six
 * branches share one shape: they read a screen's error state, then either open network operator
 * settings or send an event to a callback.
 */
package app.compose.screens

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.address.delete.DeleteAddressUiState
import app.address.delete.UpdateBottomSheetType
import app.checkout.model.AddressSelectorKind
import app.cart.actions.DeliveryMethodAction
import app.cart.actions.DeliveryMethodUiState
import app.cart.update.AddToCart
import app.cart.update.AddToCartMultipleProducts
import app.cart.update.BuyNowClick
import app.cart.update.DismissPopUp
import app.cart.update.ProductDetailsUiState
import app.common.error.LoadingState
import app.common.result.ErrorResult
import app.common.utils.findActivity
import app.common.utils.openNetworkOperatorSettings
import app.coupon.ui.ApplyCouponUiState
import app.coupon.ui.CheckOutScreen
import app.data.search.SearchReferencesRequest
import app.event.BannerClick
import app.event.CheckOut
import app.event.HomeUiState
import app.event.RewardsDashboardClick
import app.generalcontent.ui.Compare
import app.generalcontent.ui.CompareAddToCart
import app.generalcontent.ui.CompareBuyNow
import app.generalcontent.ui.ProductsCompareUiState
import app.model.BannerClickItemModel
import app.model.DeliveryOption
import app.model.StripModel
import app.plp.filter.Filter
import app.plp.filter.ProductsFilterUiState
import app.product.coroutines.ListingPopupModel
import app.remote.api.ServiceHolder
import app.search.SearchFilter
import compare.SearchProductListUiState
import app.ui.paging.SearchReferencesEndpoints
import app.ui4.IntroUiState
import app.ui4.OpenHomeScreen
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda body dispatched on [kind].
 */
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Fixes kind to 27 and stores composer, changeList and reader as first, second and third, the
     * order that branch 27 reads them in.
     */
    constructor(
        composer: e0.s_2,
        changeList: f0.a_2,
        reader: e0.K0_2,
        reference: e0.c0_2,
    ) : this(composer, changeList, reader, 27)

    /**
     * Fixes kind to 17. The arguments are stored in a different order from their parameter order:
     * state becomes second and onSelected becomes third, which is where branch 17 looks for them.
     */
    constructor(
        pair: Pair<*, *>,
        onSelected: Function1<*, *>,
        state: MutableState<Boolean>,
    ) : this(pair, state, onSelected, 17)

    /**
     * Runs the branch chosen by kind. Most branches return Unit. Kinds 22 and 24 return true.
     * Kinds 6, 10, 12, 26 and 28 return the value they compute, and 12 can return null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val openSettings = {
                    (second as Context).findActivity()?.openNetworkOperatorSettings()
                }
                // The result must be an ErrorResult, or the cast throws. A LoadingState error
                // opens the operator settings. Any other error sends ShowCheckoutSheet to the
                // callback in third.
                if (((first as BrandListUiState).result as ErrorResult).error is LoadingState) {
                    // If the context is not tied to an activity, findActivity yields null and
                    // nothing opens.
                    openSettings()
                } else {
                    (third as (Any?) -> Unit)(
                        ShowCheckoutSheet,
                    )
                }
                Unit
            }

            1 -> {
                // The sheet is hidden first, then ShortTextItem is sent, then any pickup step
                // follows, so the view model gets those intents in that order.
                val sheetState = first as MutableState<Boolean>
                val viewModel = second as BrandListViewModel
                val lifecycleState = third as State<BrandListUiState>
                sheetState.value = false
                viewModel.handleIntent(ShortTextItem)
                val installationList = lifecycleState.value.fromScreen?.productItem
                // CheckoutStepPickup is only sent when fromScreen and its productItem are both
                // present. It pairs fromScreen's installationList with that productItem.
                if (installationList != null) {
                    lifecycleState.value.fromScreen?.let { location ->
                        viewModel.handleIntent(
                            CheckoutStepPickup(
                                location.installationList,
                                installationList,
                            ),
                        )
                    }
                }
                Unit
            }

            2 -> {
                val sheetState = first as MutableState<Boolean>
                val viewModel = second as ProductsCompareViewModel
                val lifecycleState = third as State<ProductsCompareUiState>
                // The popup is hidden and Compare is sent before the buy choice is acted on.
                sheetState.value = false
                viewModel.onIntent(Compare)
                // BUY_NOW sends CompareBuyNow. BUY_LATER, null and any other value send
                // CompareAddToCart. In every case addToCartItem must be non-null, or the !! throws
                // NullPointerException.
                val productToAddToCartValue = lifecycleState.value.popUpShown?.buyNowType
                when (productToAddToCartValue) {
                    ListingPopupModel.BUY_LATER -> {
                        viewModel.onIntent(
                            CompareAddToCart(lifecycleState.value.addToCartItem!!),
                        )
                    }

                    ListingPopupModel.BUY_NOW -> {
                        viewModel.onIntent(
                            CompareBuyNow(
                                lifecycleState.value.addToCartItem!!,
                            ),
                        )
                    }

                    else -> {
                        viewModel.onIntent(
                            CompareAddToCart(lifecycleState.value.addToCartItem!!),
                        )
                    }
                }
                Unit
            }

            3 -> {
                val openSettings = {
                    (second as Context).findActivity()?.openNetworkOperatorSettings()
                }
                // Same shape as kind 0, for the products filter screen. A LoadingState error opens
                // operator settings, and any other error sends Filter to the callback.
                if (((first as ProductsFilterUiState).result as ErrorResult).error is LoadingState) {
                    openSettings()
                } else {
                    (third as (Any?) -> Unit)(
                        Filter,
                    )
                }
                Unit
            }

            4 -> {
                val listState = second as G.z1_2
                val content = third as G.e_2
                val state = first as G.n_2
                val requests = state.T
                // Works through the queued requests from the last one back. It stops at the first
                // request whose invoked value is non-null and fails state.P0 against state.X. Each
                // request it passes, whether its value is null or passes P0, is removed and its
                // continuation is resumed with Unit.
                while (requests.a.m()) {
                    val vector = requests.a
                    // A guard that throws NoSuchElementException rather than read past the end of
                    // an empty vector.
                    if (vector.l()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val current =
                        (vector.a[vector.g - 1] as G.i_2).a.invoke() as w0.c_2?
                    if (if (current == null) false else !state.P0(current, state.X)) {
                        break
                    }
                    val prevRequest = vector.o(vector.g - 1) as G.i_2
                    prevRequest.b.resume(Unit)
                }
                // The W flag is only cleared when O0 returns a value that passes the same P0 check
                // against X.
                if (state.W) {
                    val pending = state.O0()
                    if (pending != null && state.P0(pending, state.X)) {
                        state.W = false
                    }
                }

                // The new value from N0 is written to listState.e after the queue has been
                // drained.
                val newScroll = G.n_2.N0(state, content)
                listState.e = newScroll
                Unit
            }

            5 -> {
                val loading = first as MutableState<Boolean>
                val viewModel = second as ProductDetailsViewModel
                val lifecycleState = third as State<ProductDetailsUiState>
                // The loading flag is cleared and DismissPopUp is sent before the cart intent.
                loading.value = false
                viewModel.handleIntent(DismissPopUp)
                // A missing sku or ean is sent as an empty string, never as null. A null
                // buyNowType acts like BUY_LATER and sends AddToCart. Any value not listed sends
                // nothing.
                when (lifecycleState.value.popUpShown?.buyNowType) {
                    ListingPopupModel.BUY_LATER -> {
                        viewModel.handleIntent(
                            AddToCart(
                                lifecycleState.value.product?.sku ?: "",
                                lifecycleState.value.variant?.ean ?: "",
                            ),
                        )
                    }

                    ListingPopupModel.BUY_NOW -> {
                        viewModel.handleIntent(
                            BuyNowClick(
                                lifecycleState.value.product?.sku ?: "",
                                lifecycleState.value.variant?.ean ?: "",
                            ),
                        )
                    }

                    ListingPopupModel.ADD_ALL_MULTIPLE_PRODUCTS -> {
                        viewModel.handleIntent(
                            AddToCartMultipleProducts(
                                lifecycleState.value.product?.sku ?: "",
                                lifecycleState.value.variant?.ean ?: "",
                            ),
                        )
                    }

                    null -> {
                        viewModel.handleIntent(
                            AddToCart(
                                lifecycleState.value.product?.sku ?: "",
                                lifecycleState.value.variant?.ean ?: "",
                            ),
                        )
                    }

                    else -> {}
                }
                Unit
            }

            6 -> {
                // first holds a State, so its current value is read at the moment of the call. The
                // range comes from state.d.f and must be an IntRange, or the cast throws.
                val scope = (first as State<*>).value as K.h_2
                val state = second as K.B_2
                val key = third as K.b_2
                val range = state.d.f.value as IntRange
                // The result of K.j_2 is what this kind returns.
                K.j_2(
                    state,
                    scope,
                    key,
                    A5.h_2(range, scope),
                )
            }

            7 -> {
                val openSettings = {
                    (second as Context).findActivity()?.openNetworkOperatorSettings()
                }
                // Same shape as kind 0, for the home screen. A LoadingState error opens settings,
                // and any other error sends CheckOut.
                if (((first as HomeUiState).result as ErrorResult).error is LoadingState) {
                    openSettings()
                } else {
                    (third as (Any?) -> Unit)(
                        CheckOut,
                    )
                }
                Unit
            }

            8 -> {
                // Both rewards checks need userUrl to start with "caldeza-rewards-dashboard", so a
                // strip with a null or other URL always reaches the normal banner path.
                val stripModel = first as StripModel
                val homeUiState = second as HomeUiState
                val onBannerClick = third as (Any?) -> Unit
                // Order matters. Members flagged by userInfo get the fixed "caldezaUser" model.
                // Signed-in users whose isRewardsMember is false get RewardsDashboardClick. Guests
                // fall through to the normal banner.
                if (stripModel.userUrl?.startsWith("caldeza-rewards-dashboard") == true &&
                    homeUiState.userInfo?.rewardsMember == true
                ) {
                    onBannerClick(
                        BannerClick(
                            BannerClickItemModel("caldezaUser", null, null, null, null),
                        ),
                    )
                    return Unit
                }
                if (!homeUiState.isGuest && !homeUiState.isRewardsMember &&
                    stripModel.userUrl?.startsWith("caldeza-rewards-dashboard") == true
                ) {
                    onBannerClick(RewardsDashboardClick)
                    return Unit
                }
                // Example: when targetUrl is "shop/deals", the user is not a guest and signIn is
                // exactly "true", the URL becomes "shop/deals?isSignedIn=true". Guests, or any
                // other signIn value, keep targetUrl as it is.
                var url = stripModel.targetUrl
                if (!homeUiState.isGuest) {
                    val signIn = stripModel.signIn
                    if (signIn == "true") {
                        url = "$url?isSignedIn=$signIn"
                    }
                }
                // The banner model passes targetType, targetBlockType, the possibly extended URL,
                // staticValue and blockId to the callback in third.
                onBannerClick(
                    BannerClick(
                        BannerClickItemModel(
                            stripModel.targetType,
                            stripModel.targetBlockType,
                            url,
                            stripModel.staticValue,
                            stripModel.blockId,
                        ),
                    ),
                )
                Unit
            }

            9 -> {
                // The values are read from the State when the callback runs, not when it is built.
                // first takes no arguments, and second takes a name and an empty string.
                val homeUiState = third as State<HomeUiState>
                // userInfo.rewardsMember takes priority. Otherwise guests and isRewardsMember
                // users get "Caldeza", and everyone else gets "CaldezaSigned".
                if (homeUiState.value.userInfo?.rewardsMember == true) {
                    (first as () -> Any?)()
                } else {
                    // Example: a signed-in user with rewardsMember not true and isRewardsMember
                    // false gets "CaldezaSigned". A guest gets "Caldeza" whatever isRewardsMember
                    // holds.
                    if (homeUiState.value.isGuest ||
                        homeUiState.value
                            .isRewardsMember
                    ) {
                        (second as (String, String) -> Any?)(
                            "Caldeza",
                            "",
                        )
                    } else {
                        (second as (String, String) -> Any?)(
                            "CaldezaSigned",
                            "",
                        )
                    }
                }
                Unit
            }

            10 -> {
                // Both States are read at call time. third is called once to get the count, and
                // Number.toInt drops any fraction, so 3.9 becomes 3.
                val indexData = (first as State<*>).value as Function4<*, *, *, *, *>
                val key = (second as State<*>).value as Function1<*, *>
                val count = ((third as () -> Any?).invoke() as Number).toInt()
                // The result of N.t is what this kind returns.
                N.t(
                    indexData,
                    key,
                    count,
                )
            }

            11 -> {
                val openSettings = {
                    (second as Context).findActivity()?.openNetworkOperatorSettings()
                }
                // Same shape as kind 0, for the search results screen. A LoadingState error opens
                // settings, and any other error sends SearchFilter.
                if (((first as SearchProductListUiState).result as ErrorResult).error
                    is LoadingState
                ) {
                    openSettings()
                } else {
                    (third as (Any?) -> Unit)(
                        SearchFilter,
                    )
                }
                Unit
            }

            12 -> {
                val scope = first as O.j_2
                val measureScope = second as N0.w_2
                val delegate = third as () -> w0.c_2?
                val interval = O.j_2.N0(scope, measureScope, delegate)
                // When N0 returns null, this kind returns null and does nothing else.
                if (interval != null) {
                    val responder = scope.P as G.n_2
                    // check throws IllegalStateException with this message when l1.j_2.a reports
                    // responder.X equal to 0L.
                    check(!l1.j_2.a(responder.X, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    // Flipping the sign bits negates both packed float coordinates of the offset.
                    interval.j(responder.R0(interval, responder.X) xor -0x7FFFFFFF80000000L)
                } else {
                    null
                }
            }

            13 -> {
                val scope = first as P0.Q_2
                val content = third as P0.V_2
                val state = second as P0.Y
                val layoutDelegate = scope.a0
                // Runs in set passes. It resets the counters, lets state.F0().b() run, then
                // compares what changed, then copies the flags. Moving a pass changes which values
                // the later passes see.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.w()
                for (i in 0 until children.g) {
                    val child = (children.a[i] as P0.K_2).b0.s!!
                    // Each child's J is saved into H and reset to Int.MAX_VALUE, so the later loop
                    // can tell which children were not given a new J.
                    child.H = child.J
                    child.J = Int.MAX_VALUE
                    if (child.K == P0.H_2.InLayoutBlock) {
                        child.K = P0.H_2.NotUsed
                    }
                }
                val delegate = scope.a0
                val updated = delegate.a.w()
                for (i in 0 until updated.g) {
                    val child = (updated.a[i] as P0.K_2).b0.s!!
                    // Every child's T.d is cleared before the F0().b() call. The last loop copies
                    // whatever d holds after that call into T.e.
                    child.T.d = false
                }
                val lookahead = scope.f().o0
                // When o0 is present, each child coordinator's J is set to lookahead's J before
                // F0().b(), and reset to false after it. Coordinators where U0 returns null are
                // skipped.
                if (lookahead != null) {
                    val placing = lookahead.J
                    val list = content.a.n()
                    for (i in 0 until list.size) {
                        val coordinator = (list[i] as P0.K_2).a0.c.U0()
                        if (coordinator != null) {
                            coordinator.J = placing
                        }
                    }
                }
                state.F0().b()
                if (scope.f().o0 != null) {
                    val list = content.a.n()
                    for (i in 0 until list.size) {
                        val coordinator = (list[i] as P0.K_2).a0.c.U0()
                        if (coordinator != null) {
                            coordinator.J = false
                        }
                    }
                }
                val node = delegate.a
                val laidOut = node.w()
                for (i in 0 until laidOut.g) {
                    val child = (laidOut.a[i] as P0.K_2).b0.s!!
                    val previous = child.H
                    val place = child.J
                    // Example: a child with H = 4 whose J is still Int.MAX_VALUE after the call
                    // gets z0(). A child whose H was already Int.MAX_VALUE does not, because H and
                    // J are equal.
                    if (previous != place && place == Int.MAX_VALUE) {
                        child.z0()
                    }
                }
                val placed = node.w()
                for (i in 0 until placed.g) {
                    val child = (placed.a[i] as P0.K_2).b0.s!!
                    val alignment = child.T
                    alignment.e = alignment.d
                }
                Unit
            }

            14 -> {
                val scope = first as P0.k0_2
                val state = third as A0.c_2
                val content = second as x0.u_2
                // Passes second and third to Q0 in the reverse order from how they are stored.
                scope.Q0(content, state)
                Unit
            }

            15 -> {
                val view = first as Q0.a_2
                val stateListener = second as Q0.B_2
                val listener = third as Q0.e1_2
                // The attach listener is removed from the view, and the listener in third is
                // removed from the collection that a.a_2.B gives back for that view.
                view.removeOnAttachStateChangeListener(stateListener)
                a.a_2.B(view).a.remove(listener)
                Unit
            }

            16 -> {
                val holder = second as Y0.e_2
                val composable = third as Q0.h0_2
                val parent = holder.a as Y0.p_2
                // Only a holder whose value is a Y0.o_2 is passed on. Any other value makes this a
                // no-op.
                if (parent is Y0.o_2) {
                    try {
                        composable.a(parent.a)
                    } catch (_: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                }
                Unit
            }

            17 -> {
                val viewModel = first as Pair<*, *>
                val onValidateCoupon = second as MutableState<Boolean>
                val completeMainAction = third as (Any?) -> Unit
                (viewModel.second as String?)?.let { couponText ->
                    completeMainAction(couponText)
                    // The flag is only reset after the callback returns. If pair.second is null,
                    // neither happens, and if it is not a String the cast throws.
                    onValidateCoupon.value = false
                }
                Unit
            }

            18 -> {
                val openSettings = {
                    (second as Context).findActivity()?.openNetworkOperatorSettings()
                }
                // Same shape as kind 0, for the intro screen. A LoadingState error opens settings,
                // and any other error sends OpenHomeScreen.
                if (((first as IntroUiState).result as ErrorResult).error is LoadingState) {
                    openSettings()
                } else {
                    (third as (Any?) -> Unit)(
                        OpenHomeScreen,
                    )
                }
                Unit
            }

            19 -> {
                val openSettings = {
                    (second as Context).findActivity()?.openNetworkOperatorSettings()
                }
                // Same shape as kind 0, for the coupon screen. A LoadingState error opens
                // settings, and any other error sends CheckOutScreen.
                if (((first as ApplyCouponUiState).result as ErrorResult).error
                    is LoadingState
                ) {
                    openSettings()
                } else {
                    (third as (Any?) -> Unit)(
                        CheckOutScreen,
                    )
                }
                Unit
            }

            20 -> {
                val lifecycleState = third as State<DeliveryMethodUiState>
                val onValidateCoupon = first as MutableState<Boolean>
                val viewModel = second as DeliveryMethodViewModel
                // The flag is raised only for Store delivery when isGuestUser or loading is
                // exactly true. A null for either counts as false. Every other case sends
                // DeliveryMethodAction.
                if (lifecycleState.value.deliveryMethod == DeliveryOption.Store &&
                    (
                        lifecycleState.value.isGuestUser ==
                            true ||
                            lifecycleState.value.loading == true
                    )
                ) {
                    onValidateCoupon.value = true
                } else {
                    viewModel.handleIntent(DeliveryMethodAction)
                }
                Unit
            }

            21 -> {
                (first as androidx.fragment.app.o_2).f.e(
                    second as ViewGroup,
                    third,
                )
                Unit
            }

            22 -> {
                // action always runs, whatever targetValue is. The extra call follows only for
                // "PrimaryEditable", only when third is non-null, and third must then be a
                // Q0.u0_2.
                val action = first as () -> Any?
                val targetValue = second as String?
                action()
                if (targetValue == "PrimaryEditable") {
                    val onState = third as Q0.a1_2?
                    if (onState != null) {
                        (onState as Q0.u0_2).b()
                    }
                }
                // Returns true in every case, whatever branch ran.
                true
            }

            23 -> {
                val anchoredDraggableState = first as app.ui.content.L3_2
                val coroutineScope = second as CoroutineScope
                // The coroutine is only launched when c.d accepts Hidden. When it finishes, for
                // any reason, u2_2 runs with the state and the callback from third.
                if (anchoredDraggableState.c.d.invoke(app.ui.content.M3_2.Hidden) as Boolean) {
                    val job = coroutineScope.launch(
                        block = b0.t2_2(anchoredDraggableState, null) as suspend CoroutineScope.() -> Unit,
                    )
                    val anchoredDragScope = third as () -> Unit
                    job.invokeOnCompletion(b0.u2_2(anchoredDraggableState, anchoredDragScope, 0))
                }
                Unit
            }

            24 -> {
                val anchoredDraggableState = first as app.ui.content.L3_2
                // Launches z2_2 with the value in third only when c.d accepts Expanded. It returns
                // true whether or not anything was launched.
                if (anchoredDraggableState.c.d.invoke(app.ui.content.M3_2.Expanded) as Boolean) {
                    val sheetState = third as app.ui.content.L3_2
                    (second as CoroutineScope).launch(
                        block = b0.z2_2(sheetState, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
                true
            }

            25 -> {
                val viewModel = first as DeleteAddressViewModel
                // The CITY bottom sheet intent is sent before the flag is set, so it happens even
                // when the flag ends up false.
                viewModel.handleIntent(
                    UpdateBottomSheetType(
                        AddressSelectorKind.CITY,
                    ),
                )
                val loggingOut = third as State<DeleteAddressUiState>
                val accountViewModel = second as MutableState<Boolean>
                // Example: a city text of "  " gives false, and so does a non-blank text with no
                // selectedCity. The flag becomes true only when the text is non-blank and a city
                // is selected.
                if (loggingOut.value.cityInput.current().value.text.isNullOrBlank() ||
                    loggingOut.value.selectedCity == null
                ) {
                    accountViewModel.value = false
                } else {
                    accountViewModel.value = true
                }
                Unit
            }

            26 -> {
                val serviceHolder = first as ServiceHolder
                val span = second as String
                val email = third as Pair<*, *>
                // Builds and returns a new endpoints object on each call. The request gets the
                // service holder, the string, the pair and a null as its last argument.
                SearchReferencesEndpoints(
                    SearchReferencesRequest(serviceHolder, span, email, null),
                )
            }

            27 -> {
                // Runs with the given change list and reader installed; the previous ones are restored on exit.
                val composer = first as e0.s_2
                // Each saved field is put back in a finally block in the reverse order it was
                // replaced: e first, then F, n and u, then writer.b. So each is restored even when
                // the body throws.
                val writer = composer.L
                val parentContext = second as f0.a_2
                val effectiveRules = third as e0.K0_2
                val oldChangeList = writer.b
                try {
                    writer.b = parentContext
                    val oldGroup = composer.F
                    val oldCounts = composer.n
                    val oldProvider = composer.u
                    // n and u are cleared for the length of the inner block and put back
                    // afterwards.
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F = effectiveRules
                        val oldInvalid = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = oldInvalid
                        }
                    } finally {
                        composer.F = oldGroup
                        composer.n = oldCounts
                        composer.u = oldProvider
                    }
                } finally {
                    writer.b = oldChangeList
                }
            }

            28 -> {
                val pinner = first as mh.g_2
                val protocol = second as String
                val users = third as List<Certificate>

                val cleaner = pinner.b
                // With no b set on the pinner, the certificates pass through as given. Otherwise
                // they are replaced by what b.k returns for the protocol string.
                val filteredUsers =
                    (if (cleaner != null) cleaner.k(protocol, users) else users) as Iterable<*>

                // Every entry must be an X509Certificate. Any other kind of certificate makes the
                // cast throw ClassCastException.
                filteredUsers.map { it as X509Certificate }
            }

            else -> {
                // Runs for any kind not matched above, negative values included.
                val measurables = first as List<*>
                for (i in 0..measurables.lastIndex) {
                    // E() may return something other than a q1.n_2. In that case the scope setup
                    // is skipped, but the loop still adds the result of the cast to third's y for
                    // that element.
                    val target = (measurables[i] as N0.O_2).E() as? q1.n_2
                    if (target != null) {
                        // Each scope object is filled by target.d, and then every function it
                        // collected in b is called with the state held in second.
                        val scopeObject = q1.g_2(target.a.a)
                        target.d.invoke(scopeObject)
                        val state = second as q1.v_2
                        for (value in scopeObject.b as ArrayList<(q1.v_2) -> Any?>) {
                            value(state)
                        }
                    }
                    (third as q1.r_2).y.add(target)
                }
                Unit
            }
        }
    }
}

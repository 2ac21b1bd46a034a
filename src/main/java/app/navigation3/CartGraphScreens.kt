package app.navigation3

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import app.login.GuestLoginResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.address.delivery.ChangeTab
import app.address.delivery.NavigateToAddDeliveryAddress
import app.address.delivery.NavigateToOrderSummary
import app.address.delivery.TabNavigateToAddDeliveryAddress
import app.address.delivery.TabNavigateToOrderSummary
import app.cart.coroutines.MessageRoute
import app.cart.ui2.ComposableInvokeLambda
import app.cart.ui2.PaymentState
import app.checkout.model.DeliveryMethodModel
import app.checkout.model.TimeSlot
import app.options.OptionListItems
import androidx.compose.foundation.lazy.LazyColumn
import app.common.DeliverySelection
import app.shop.ui.BottomSheet
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.checkout.ui.ChangeMethodType
import app.checkout.ui.ContinueIntent
import app.checkout.ui.ProceedEffect
import app.checkout.ui.UpdatePreferredTime
import app.compose.CollectEvents
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import amazon.billing.BrandItem
import amazon.billing.SelectableTextItem
import app.model.CategoryModel
import com.dralavel.product.presentation.viewmodel.ObvaVanViewModel
import obvavan.BrandItemClick
import obvavan.ChangeAlphabetFilter
import obvavan.NavigateToBrandListScreen as ShopByBrandToList
import obvavan.SearchFilter
import app.billing.SubmitAddress
import app.billing.UpdateEmailAddress as BillingEmail
import app.billing.UpdateFirstName as BillingFirstName
import app.billing.UpdateLastName as BillingLastName
import app.billing.UpdatePhoneNumber as BillingPhone
import app.billing.UpdateStreet as BillingStreet
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import app.giftwrap.NavigateToGiftCardScreen
import app.ui.screen.InstructionsScreen
import app.ui.screen.asString
import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel
import com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel
import giftcard.GiftCardApplyAction
import app.common.GiftCardState
import app.common.IntentMessage
import app.common.ScreenView
import giftcard.SelectGiftCard
import giftcard.UpdateMessage
import giftwrap.ItemClicked
import giftwrap.NavigateToGiftWrap
import giftwrap.NextButtonClick as WrapItemsNext
import giftwrap.SelectAllItemsClicked
import pickup.NavigateBack as PickupNavigateBack
import pickup.NavigateToDetails
import pickup.SubmitPickupPersonIntent
import pickup.UpdateDialCodeIntent
import pickup.UpdateMobileIntent
import pickup.UpdateNameIntent
import app.pickup.NavigateForward as PickupNavigateForward
import androidx.compose.material3.OutlinedTextField
import app.cart.actions.NavigateToDeliveryAddress as DeliveryMethodToAddress
import app.cart.actions.NavigateToStorePickup
import app.cart.actions.UpdateDeliveryMethod
import app.cart.actions.RemoveMultipleItems
import app.cart.actions.SaveForLaterMultipleItems
import app.cart.actions.SelectDeliveryMethodLambda
import app.ui.screen.CartScreens
import deliverymethod.DeliveryMethodEvents
import app.coupon.ui.CouponClicked
import app.coupon.ui.UpdateCouponCode
import app.model.DeliveryOption
import com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import coupon.SubmitCoupon
import deliverymethod.ContinueClick as DeliveryMethodContinue
import deliverymethod.NavigateToCheckout as DeliveryMethodToCheckout
import android.webkit.WebView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.viewinterop.AndroidView
import app.login.LoginClick
import app.login.NavigateToDeliveryMethod
import app.login.NavigationEvent as GuestLoginNavigation
import app.orders.success.NavigateBack as OrderSuccessBack
import app.orders.success.NavigateToGeneralContent
import app.orders.success.NavigateToOrderDetails
import app.orders.success.OrderSuccessIntentDetails
import app.orders.success.OrderSuccessIntentPrivacy
import app.orders.success.OrderSuccessIntentTerms
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel
import com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel
import payment.flow.CancelTransaction
import payment.flow.FinishEffect
import payment.flow.NavigateToCart as PaymentNavigateToCart
import payment.flow.NavigateToOrderSuccessPage
import payment.flow.StartPaymentIntent
import com.dralavel.cart.presentation.viewmodel.DeliveryOrPickupViewModel
import com.dralavel.cart.presentation.viewmodel.OrderSummaryViewModel
import com.dralavel.cart.presentation.viewmodel.PaymentMethodViewModel
import payment.ui.ChangePaymentType
import payment.ui.CloseEffect
import payment.ui.ConfirmPaymentIntent

// The cart graph's screens that NavDestinationLambda shows and that no other file has, each on its
// view model (built by the activity's factory, app/di, for the back-stack entry). Their parameters
// are the callbacks NavDestinationLambda passes, in its call order; each view-model event goes to
// the callback that opens the screen it asks for.

@Composable
private inline fun <reified VM : ViewModel> cartViewModel(): VM =
    viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)

@Composable
private fun TopBar(onBack: () -> Unit, title: String, tag: String) {
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = onBack, Modifier.testTag(tag)) { Text("<") }
        Text(title, Modifier.padding(12.dp))
    }
}

/**
 * The delivery-or-pickup tabs (NavDestinationLambda 14): [navigateUp] and [navigateToHome] in the
 * top bar, the delivery address for the chosen tab ([navigateToDeliveryAddress], with
 * arg_delivery_or_pickup) and continue to the order summary ([navigateToOrderSummary]).
 */
@Composable
fun DeliveryOrPickupDestination(
    navigateUp: () -> Unit,
    parentPaddingValues: PaddingValues,
    navigateToDeliveryAddress: (String) -> Unit,
    navigateToOrderSummary: (String) -> Unit,
    navigateToHome: () -> Unit,
) {
    val viewModel: DeliveryOrPickupViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is NavigateToAddDeliveryAddress -> navigateToDeliveryAddress(event.isDeliveryOrPickup)
            is NavigateToOrderSummary -> navigateToOrderSummary(event.isDeliveryOrPickup)
            else -> Unit
        }
    }
    val selected = state.selectedTabItem.labelRes.toString()
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateUp, Modifier.testTag("delivery_or_pickup_back")) { Text("<") }
            TextButton(onClick = navigateToHome) { Text("Home") }
        }
        Row {
            PaymentState.entries.forEach { tab ->
                val chosen = tab == state.selectedTabItem
                ComposableInvokeLambda(Modifier.weight(1f), tab, chosen, chosen) {
                    viewModel.onIntent(ChangeTab(tab))
                }()
            }
        }
        val address = if (state.selectedTabItem == PaymentState.PICKUP) state.pickupAddress else state.deliveryAddress
        Text(address?.toString().orEmpty())
        if (state.loading) CircularProgressIndicator()
        TextButton(onClick = { viewModel.onIntent(TabNavigateToAddDeliveryAddress(selected)) }, Modifier.testTag("delivery_or_pickup_address")) {
            Text("Address")
        }
        Button(onClick = { viewModel.onIntent(TabNavigateToOrderSummary(selected)) }, Modifier.fillMaxWidth().testTag("delivery_or_pickup_continue")) {
            Text("Continue")
        }
    }
}

/**
 * The order summary (NavDestinationLambda 0): the first commit's DeliverySelection on
 * OrderSummaryViewModel. A method row's tap (its DeliveryMethodModel) selects it, the button (Unit)
 * continues to [navigateToPaymentMethod]; the time field opens the time slots (the first commit's OptionListItems); the mode row goes
 * back to the delivery-or-pickup choice ([navigateUp]). [onClose] is the graph's further callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderSummaryDestination(
    parentPaddingValues: PaddingValues,
    navigateToPaymentMethod: () -> Unit,
    navigateUp: () -> Unit,
    onClose: () -> Unit,
) {
    val viewModel: OrderSummaryViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event -> if (event == ProceedEffect) navigateToPaymentMethod() }
    val focusRequester = remember { FocusRequester() }
    var choosingTime by remember { mutableStateOf(false) }
    DeliverySelection(parentPaddingValues, state, focusRequester,
        uiIntent = { viewModel.onIntent(if (it is DeliveryMethodModel) ChangeMethodType(it) else ContinueIntent) },
        choosePreferredTime = { choosingTime = true },
        switchDeliveryOrPickup = navigateUp)
    if (choosingTime) {
        // The slots: the first commit's radio list (OptionListItems kind 2); a slot's name chosen goes to the view model.
        BottomSheet(rememberModalBottomSheetState(), onClose = { choosingTime = false }) {
            LazyColumn {
                item { OptionListItems(2, state.preferredTime?.name.orEmpty()) { viewModel.onIntent(UpdatePreferredTime(TimeSlot.valueOf(it))); choosingTime = false }.invoke(this) }
            }
        }
    }
}

/**
 * The payment methods (NavDestinationLambda 1, "payment_method_screen"): a method is chosen and
 * confirmed, which closes the screen ([navigateUp]); [navigateToSavedCards] opens the saved cards.
 */
@Composable
fun PaymentMethodDestination(
    parentPaddingValues: PaddingValues,
    navigateToSavedCards: () -> Unit,
    navigateUp: () -> Unit,
) {
    val viewModel: PaymentMethodViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event -> if (event == CloseEffect) navigateUp() }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        TopBar(navigateUp, "Payment method", "payment_method_back")
        state.paymentMethods.orEmpty().forEach { method ->
            Text((if (method.selected) "[x] " else "[ ] ") + method.paymentType.orEmpty(),
                Modifier.fillMaxWidth().clickable { viewModel.onIntent(ChangePaymentType(method)) }.padding(8.dp).testTag("payment_method_item"))
        }
        TextButton(onClick = navigateToSavedCards, Modifier.testTag("payment_method_cards")) { Text("Saved cards") }
        state.toastMessage?.let { Text(it) }
        Button(onClick = { viewModel.onIntent(ConfirmPaymentIntent) }, Modifier.fillMaxWidth().testTag("payment_method_confirm")) { Text("Confirm") }
    }
}

/**
 * The order confirmation (NavDestinationLambda 2, OrderSuccessScreen: arg_order_id,
 * arg_order_phone): the placed order; continue shopping / back go home ([navigateToHome]), the
 * privacy and terms pages open as content pages ([navigateToGeneralContent]), the order's details
 * as the order-detail screen ([navigateToOrderDetail]: order id, phone), [navigateToOrders] the
 * order list.
 */
@Composable
fun OrderSuccessDestination(
    parentPaddingValues: PaddingValues,
    navigateToHome: () -> Unit,
    navigateToGeneralContent: (String) -> Unit,
    navigateToOrderDetail: (String, String) -> Any,
    navigateToOrders: () -> Unit,
) {
    val viewModel: OrderSuccessViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The placed order closed the cart: the shell makes the next one (and its count) at once.
    val cartChanged = mainview.ui.LocalCartChanged.current
    LaunchedEffect(Unit) { cartChanged() }
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is OrderSuccessBack -> navigateToHome()
            is NavigateToOrderDetails -> navigateToOrderDetail(event.orderId, event.phoneNumber)
            is NavigateToGeneralContent -> navigateToGeneralContent(event.type)
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).padding(16.dp)) {
        Text("Order placed", Modifier.testTag("order_success_title"))
        state.data?.let { order ->
            Text(order.orderId, Modifier.testTag("order_success_order_id"))
            Text(order.orderStatus)
        }
        if (state.loading) CircularProgressIndicator()
        TextButton(onClick = { viewModel.onIntent(OrderSuccessIntentDetails) }, Modifier.testTag("order_success_details")) { Text("Order details") }
        TextButton(onClick = navigateToOrders) { Text("My orders") }
        TextButton(onClick = { viewModel.onIntent(OrderSuccessIntentPrivacy) }) { Text("Privacy policy") }
        TextButton(onClick = { viewModel.onIntent(OrderSuccessIntentTerms) }) { Text("Terms of use") }
        Button(onClick = navigateToHome, Modifier.fillMaxWidth().testTag("order_success_continue")) { Text("Continue shopping") }
    }
}

/**
 * The payment page (NavDestinationLambda 3, PaymentWebViewScreen: arg_payment_url, arg_order_id,
 * arg_order_phone, arg_carrier_code): the gateway's page in a web view; when it ends paid the
 * view model settles the order (the paid cart emptied): a paid order opens its confirmation ([navigateToOrderSuccess]:
 * order id, phone, carrier code), an express-shipping order the cart ([navigateToCart]), a
 * cancelled or dismissed payment closes the page ([navigateUp]).
 */
@Composable
fun PaymentWebViewDestination(
    parentPaddingValues: PaddingValues,
    navigateToCart: () -> Unit,
    navigateUp: () -> Unit,
    navigateToOrderSuccess: (Any?, Any?, Any?) -> Unit,
) {
    val viewModel: PaymentWebViewViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val shellSnackbar = theme.colors.LocalSnackbarController.current.snackbarHostState
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            // Paid: an earlier try's failure message leaves the shell's snackbar.
            is NavigateToOrderSuccessPage -> {
                shellSnackbar.value.snackbarHostState.currentSnackbarData?.dismiss()
                navigateToOrderSuccess(event.orderId, event.orderPhoneNumber, event.carrierCode)
            }
            PaymentNavigateToCart -> navigateToCart()
            FinishEffect -> navigateUp()
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        TopBar({ viewModel.onIntent(CancelTransaction(null)) }, "Payment", "payment_web_view_cancel")
        if (state.isLoading) CircularProgressIndicator()
        // The page's message (Payment Failed) in the shell's snackbar, which stays when the page closes (until it times out or a paid try opens the order).
        theme.colors.Snackbar(viewModel.snackbar, { viewModel.clearSnackbar() })
        if (state.paymentUrl.isNotEmpty()) {
            // The gateway's page ends on its completion URL (.../complete?status=paid or unpaid):
            // a paid payment goes on to the order, any other status cancels it.
            AndroidView(factory = { context -> WebView(context).apply {
                webViewClient = object : android.webkit.WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                        val end = android.net.Uri.parse(url ?: return).takeIf { it.path.orEmpty().endsWith("/complete") } ?: return
                        if (end.getQueryParameter("status") == "paid") viewModel.onIntent(StartPaymentIntent)
                        else viewModel.onIntent(CancelTransaction(null))
                    }
                }
                loadUrl(state.paymentUrl)
            } }, modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * The sign-in choice before checkout (NavDestinationLambda 4, GuestLoginScreen): back
 * ([navigateUp]), continue as guest: to the address map ([navigateToMap]), the cart
 * ([navigateToCart]) or the delivery method ([navigateToDeliveryMethod]: has address, pickup
 * address, billing address, dial code, mobile), as the view model decides; [navigateToGuestUser]
 * opens the guest's mobile-number check. The other parameters are the graph's further callbacks
 * (product, checkout, pickup-person), which no event of this view model leads to.
 */
@Composable
fun GuestLoginDestination(
    parentPaddingValues: PaddingValues,
    navigateToGuestUser: (String) -> Unit,
    navigateToProduct: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    navigateUp: () -> Unit,
    navigateToMap: () -> Unit,
    navigateToDeliveryMethod: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    navigateToCart: () -> Unit,
    navigateToCheckout: (Any?) -> Unit,
    navigateToPickupPerson: (Any?, Any?, Any?) -> Unit,
) {
    val viewModel: GuestLoginViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // On screen again: the cart's addresses (what Continue as guest decides by) load, as the first commit's
    // GuestLoginResumeEffect does on resume.
    val lifecycleState = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    LaunchedEffect(lifecycleState.value) { GuestLoginResumeEffect(viewModel, lifecycleState) }
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            GuestLoginNavigation.NavigateBack -> navigateUp()
            GuestLoginNavigation.NavigateToMap -> navigateToMap()
            GuestLoginNavigation.NavigateToCart -> navigateToCart()
            is NavigateToDeliveryMethod ->
                navigateToDeliveryMethod(event.isCartHasAddress, event.isPickupAddressAvailable, event.isBillingAddressAvailable, "", "")
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).padding(16.dp)) {
        TopBar({ viewModel.onIntent(LoginClick.Back) }, "Checkout", "guest_login_back")
        if (state.loading || state.cartDataLoading) CircularProgressIndicator()
        Button(onClick = { viewModel.onIntent(LoginClick.Guest) }, Modifier.fillMaxWidth().testTag("guest_login_guest")) { Text("Continue as guest") }
        TextButton(onClick = { navigateToGuestUser("") }, Modifier.testTag("guest_login_mobile")) { Text("Verify mobile number") }
    }
}

/**
 * The delivery method (NavDestinationLambda 6, DeliveryMethodScreen): delivery or store pickup;
 * continue goes, as the view model decides, to the delivery address ([navigateToDeliveryAddress]:
 * latitude, longitude, dial code, mobile, address id), the pickup person ([navigateToStorePickup]:
 * dial code, mobile, billing flag) or checkout ([navigateToCheckout] with the method).
 */
@Composable
fun DeliveryMethodDestination(
    navigateUp: () -> Unit,
    navigateToDeliveryAddress: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    navigateToStorePickup: (Any?, Any?, Any?) -> Unit,
    parentPaddingValues: PaddingValues,
    navigateToCheckout: (Any?) -> Unit,
    navigateToHome: () -> Unit,
) {
    val viewModel: DeliveryMethodViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val unavailableSheet = remember { mutableStateOf(false) }
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is DeliveryMethodToAddress -> navigateToDeliveryAddress("", "", event.dialCode, event.mobile, 0)
            is NavigateToStorePickup -> navigateToStorePickup(event.dialCode, event.mobile, event.isBillingAddressAvailable)
            DeliveryMethodToCheckout -> navigateToCheckout(state.deliveryMethod ?: DeliveryOption.Delivery)
            // The items that can't be picked up saved for later or removed: on with store pickup.
            is DeliveryMethodEvents.productsSaveForLaterSuccessFully, DeliveryMethodEvents.productsDeleteSuccessFully -> {
                unavailableSheet.value = false
                viewModel.onIntent(DeliveryMethodContinue)
            }
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateUp, Modifier.testTag("delivery_method_back")) { Text("<") }
            TextButton(onClick = navigateToHome) { Text("Home") }
        }
        DeliveryOption.entries.forEach { option ->
            Text((if (option == state.deliveryMethod) "[x] " else "[ ] ") + option.name,
                Modifier.fillMaxWidth().clickable { viewModel.onIntent(UpdateDeliveryMethod(option)) }.padding(8.dp)
                    .testTag("delivery_method_${option.name}"))
        }
        state.productList.orEmpty().forEach { Text(it.name.orEmpty()) }
        if (state.loading) CircularProgressIndicator()
        // Store pickup with items that can't be picked up (ActionLambda 20's rule) asks about them first.
        Button(onClick = {
            if (state.deliveryMethod == DeliveryOption.Store && (state.isStoresNotAvailable == true || state.isStorePickupDisabled == true)) unavailableSheet.value = true
            else viewModel.onIntent(DeliveryMethodContinue)
        }, Modifier.fillMaxWidth().testTag("delivery_method_continue")) { Text("Continue") }
    }
    // The first commit's unavailable-items sheet: save them for later (a guest: remove them), or home delivery instead.
    if (unavailableSheet.value) {
        val unavailable = (state.storesNotAvailableProducts.orEmpty() + state.storePickupNotAvailableProducts.orEmpty()).distinct()
        BottomSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), onClose = { unavailableSheet.value = false }) {
            CartScreens.RemoveItemsBottomSheet(
                productList = unavailable,
                saveForLater = { items, _ -> viewModel.onIntent(SaveForLaterMultipleItems(items.mapNotNull { it.id }, items.mapNotNull { it.productId })) },
                onRemoveItems = { items -> viewModel.onIntent(RemoveMultipleItems(items.mapNotNull { it.id })) },
                confirmMethod = SelectDeliveryMethodLambda(viewModel, unavailableSheet, 1),
                closeBottomSheet = { unavailableSheet.value = false },
                isSavedForLater = state.isGuestUser,
            )
        }
    }
}

/**
 * The coupons (NavDestinationLambda 9, ApplyCouponScreen: arg_applied_coupon_item): the cart's
 * coupons or a typed code, applied to the cart by the view model; [navigateUp] goes back and
 * [onCouponApplied] hands the applied code back to checkout and closes the screen.
 */
@Composable
fun ApplyCouponDestination(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    onCouponApplied: (Any?) -> Unit,
) {
    val viewModel: ApplyCouponViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        TopBar(navigateUp, "Apply coupon", "apply_coupon_back")
        OutlinedTextField(value = state.couponCode, onValueChange = { viewModel.onIntent(UpdateCouponCode(it)) },
            modifier = Modifier.fillMaxWidth().testTag("apply_coupon_field"))
        state.items.forEach { item ->
            Text((if (item == state.selectedItem) "[x] " else "[ ] ") + item.coupon.orEmpty(),
                Modifier.fillMaxWidth().clickable { viewModel.onIntent(CouponClicked(item)) }.padding(8.dp).testTag("apply_coupon_item"))
        }
        if (state.loading) CircularProgressIndicator()
        // A code the server refuses: its message.
        (state.contentViewState as? status.LoadStatus.Error)?.let { error ->
            Text((error.error as? Throwable)?.message.orEmpty(), Modifier.testTag("apply_coupon_error"))
        }
        Button(onClick = { viewModel.onIntent(SubmitCoupon) }, Modifier.fillMaxWidth().testTag("apply_coupon_submit")) { Text("Apply") }
        state.appliedCoupon?.takeIf { it.isNotEmpty() }?.let { applied ->
            Text(applied, Modifier.testTag("apply_coupon_applied"))
            TextButton(onClick = { onCouponApplied(applied) }, Modifier.testTag("apply_coupon_done")) { Text("Done") }
        }
    }
}

/**
 * The gift wraps (NavDestinationLambda 10, GiftWrapScreen: arg_wrap_items): the first commit's
 * InstructionsScreen on GiftWrapViewModel under the top bar ([navigateUp]); its Continue opens the
 * gift card ([navigateToGiftCard]: wrap id, the items, wrap price).
 */
@Composable
fun GiftWrapDestination(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToGiftCard: (Any?, Any?, Any?) -> Unit,
) {
    val viewModel: GiftWrapViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        if (event is NavigateToGiftCardScreen) navigateToGiftCard(event.wrapId, event.selectedItemsForWrap, event.wrapPrice)
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        TopBar(navigateUp, state.title ?: androidx.compose.ui.res.stringResource(com.dralavel.com.R.string.gift_wrap_title), "gift_wrap_back")
        InstructionsScreen(state, viewModel::onIntent)
    }
}

/**
 * The cart items to wrap (NavDestinationLambda 11, "wrap_items_screen"): items are selected and
 * next opens the gift wraps for them ([navigateToGiftWrap] with their cart item ids).
 */
@Composable
fun WrapItemsDestination(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToGiftWrap: (Any?) -> Unit,
) {
    val viewModel: WrapItemsViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        if (event is NavigateToGiftWrap) navigateToGiftWrap(event.item.mapNotNull { it.id })
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateUp, Modifier.testTag("wrap_items_back")) { Text("<") }
            TextButton(onClick = navigateToHome) { Text("Home") }
            TextButton(onClick = { viewModel.onIntent(SelectAllItemsClicked(state.items)) }) { Text("Select all") }
        }
        state.items.forEach { item ->
            Text((if (item in state.selectedItems) "[x] " else "[ ] ") + (item.name ?: item.sku ?: item.id).orEmpty(),
                Modifier.fillMaxWidth().clickable { viewModel.onIntent(ItemClicked(item)) }.padding(8.dp).testTag("wrap_items_item"))
        }
        if (state.loading) CircularProgressIndicator()
        Button(onClick = { viewModel.onIntent(WrapItemsNext(state.selectedItems)) }, Modifier.fillMaxWidth().testTag("wrap_items_next"),
            enabled = state.selectedItems.isNotEmpty()) { Text("Next") }
    }
}

/**
 * The gift card and message (NavDestinationLambda 12, GiftCardScreen: arg_wrap_id,
 * arg_wrap_items, arg_wrap_price): applying adds the gift wrap to the cart, then the cart opens
 * ([navigateToCart]); [navigateUp] and [navigateToHome] in the top bar.
 */
@Composable
fun GiftCardDestination(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    navigateToCart: () -> Unit,
    navigateToHome: () -> Unit,
) {
    val viewModel: GiftCardViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { if (it == MessageRoute) navigateToCart() }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateUp, Modifier.testTag("gift_card_back")) { Text("<") }
            TextButton(onClick = navigateToHome) { Text("Home") }
        }
        // The first commit's page; its error's retry clears the failure (back to the page).
        ScreenView(GiftCardState(state) { viewModel.clearError() }) { intent ->
            when (intent) {
                is IntentMessage.SelectItem -> viewModel.onIntent(SelectGiftCard(intent.item))
                is IntentMessage.CommentChanged -> viewModel.onIntent(UpdateMessage(intent.comment))
                is IntentMessage.Submit -> viewModel.onIntent(GiftCardApplyAction(intent.state.selectedItem?.messageCardId?.toString(), intent.state.comment.text))
                null -> Unit
            }
        }
    }
}

/**
 * The pickup person (NavDestinationLambda 13, PickupPersonDetailsScreen): name and mobile of the
 * one who collects the order; once saved the view model goes back ([navigateUp]), on to the
 * billing address ([navigateToBillingAddress]: dial code, mobile, address id) or to checkout
 * ([navigateToCheckout]).
 */
@Composable
fun PickupPersonDetailsDestination(
    navigateUp: () -> Unit,
    navigateToBillingAddress: (Any?, Any?, Any?) -> Unit,
    navigateToCheckout: () -> Unit,
    parentPaddingValues: PaddingValues,
    navigateToHome: () -> Unit,
) {
    val viewModel: PickupPersonDetailsViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            PickupNavigateBack -> navigateUp()
            is NavigateToDetails -> navigateToBillingAddress(event.phoneCode, event.phoneNumber, 0)
            PickupNavigateForward -> navigateToCheckout()
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateUp, Modifier.testTag("pickup_person_back")) { Text("<") }
            TextButton(onClick = navigateToHome) { Text("Home") }
        }
        // The store the order is picked up from, and each field with its check's message.
        state.retailStore?.let { store -> Text(store.name.orEmpty()); Text(store.address.orEmpty()) }
        OutlinedTextField(value = state.firstName.getValue(), onValueChange = { viewModel.onIntent(UpdateNameIntent(it)) },
            label = { Text("First name") }, modifier = Modifier.fillMaxWidth().testTag("pickup_person_first_name"),
            isError = state.firstName.isValid == false, supportingText = state.firstName.error?.let { { Text(it.asString()) } })
        OutlinedTextField(value = state.lastName.getValue(), onValueChange = { viewModel.onIntent(UpdateMobileIntent(it)) },
            label = { Text("Last name") }, modifier = Modifier.fillMaxWidth().testTag("pickup_person_last_name"),
            isError = state.lastName.isValid == false, supportingText = state.lastName.error?.let { { Text(it.asString()) } })
        OutlinedTextField(value = state.mobileNumber.getValue(), onValueChange = { viewModel.onIntent(UpdateDialCodeIntent(it)) },
            label = { Text("Mobile number") }, modifier = Modifier.fillMaxWidth().testTag("pickup_person_mobile"),
            isError = state.mobileNumber.isValid == false, supportingText = state.mobileNumber.error?.let { { Text(it.asString()) } })
        Button(onClick = { viewModel.onIntent(SubmitPickupPersonIntent) }, Modifier.fillMaxWidth().testTag("pickup_person_submit")) { Text("Save") }
    }
}

/**
 * The billing address form (NavDestinationLambda 8, AddBillingAddressScreen: arg_address_id,
 * arg_navigate_from): once the view model has set it on the cart (setShippingAddress) checkout opens
 * ([onAddressSaved]); [navigateUp] and [navigateToHome] in the top bar.
 */
@Composable
fun AddBillingAddressDestination(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    onAddressSaved: () -> Unit,
    navigateToHome: () -> Unit,
) {
    val viewModel: AddBillingAddressViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(state.setShippingAddress) { if (state.setShippingAddress) onAddressSaved() }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateUp, Modifier.testTag("billing_address_back")) { Text("<") }
            TextButton(onClick = navigateToHome) { Text("Home") }
        }
        OutlinedTextField(value = state.firstName.getValue(), onValueChange = { viewModel.onIntent(BillingFirstName(it)) },
            label = { Text("First name") }, modifier = Modifier.fillMaxWidth().testTag("billing_address_first_name"))
        OutlinedTextField(value = state.lastName.getValue(), onValueChange = { viewModel.onIntent(BillingLastName(it)) },
            label = { Text("Last name") }, modifier = Modifier.fillMaxWidth().testTag("billing_address_last_name"))
        OutlinedTextField(value = state.mobileNumber.getValue(), onValueChange = { viewModel.onIntent(BillingPhone(it)) },
            label = { Text("Mobile number") }, modifier = Modifier.fillMaxWidth().testTag("billing_address_mobile"))
        OutlinedTextField(value = state.emailAddress.getValue(), onValueChange = { viewModel.onIntent(BillingEmail(it)) },
            label = { Text("Email") }, modifier = Modifier.fillMaxWidth().testTag("billing_address_email"))
        OutlinedTextField(value = state.street.getValue(), onValueChange = { viewModel.onIntent(BillingStreet(it)) },
            label = { Text("Street") }, modifier = Modifier.fillMaxWidth().testTag("billing_address_street"))
        state.shippingAddressMessage?.let { Text(it) }
        if (state.loading) CircularProgressIndicator()
        Button(onClick = { viewModel.onIntent(SubmitAddress) }, Modifier.fillMaxWidth().testTag("billing_address_submit")) { Text("Save") }
    }
}

/**
 * Shop by brand (NavDestinationLambda 26, "shop_by_brand_screen"): every brand of
 * ObvaVanViewModel, filtered by first letter (the first commit's SelectableTextItem) and typed prefix,
 * three to a row as the first commit's BrandItem; a brand opens its product list ([navigateToBrandList]);
 * [navigateUp] and [navigateToHome] in the top bar.
 */
@Composable
fun ShopByBrandDestination(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToBrandList: (Any?) -> Unit,
) {
    val viewModel: ObvaVanViewModel = cartViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event -> if (event is ShopByBrandToList) navigateToBrandList(event.brandListModel) }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateUp, Modifier.testTag("shop_by_brand_back")) { Text("<") }
            TextButton(onClick = navigateToHome) { Text("Home") }
        }
        OutlinedTextField(value = state.queryFieldValue, onValueChange = { viewModel.onIntent(SearchFilter(it)) },
            modifier = Modifier.fillMaxWidth().testTag("shop_by_brand_search"), singleLine = true)
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.alphabetList) { letter ->
                SelectableTextItem(letter) { viewModel.onIntent(ChangeAlphabetFilter(it)) }
            }
        }
        if (state.loading) CircularProgressIndicator()
        LazyVerticalGrid(GridCells.Fixed(3), contentPadding = PaddingValues(top = 8.dp)) {
            items(state.brandsList) { brand ->
                BrandItem(Modifier.testTag("shop_by_brand_item"), CategoryModel(brand.id?.toString().orEmpty(), brand.name, brand.image)) {
                    viewModel.onIntent(BrandItemClick(brand))
                }
            }
        }
    }
}

package com.dralavel.cart.presentation.viewmodel

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import org.robolectric.Shadows.shadowOf
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import datastore.setDisplayName
import org.robolectric.Robolectric
import app.address.ui.NavigateToCheckoutEvent
import app.address.ui.SaveAddress
import app.address.ui.UpdateCity
import app.address.ui.UpdateEmailAddress
import app.address.ui.UpdateFirstName
import app.address.ui.UpdateLastName
import app.address.ui.UpdatePhoneNumber
import app.address.ui.UpdateState
import app.address.ui.UpdateStreet
import app.billing.SubmitAddress
import app.billing.UpdateFirstName as BillingFirstName
import app.billing.UpdateLastName as BillingLastName
import app.billing.UpdatePhoneNumber as BillingPhone
import app.billing.UpdateStreet as BillingStreet
import app.address.ConfirmClick
import app.address.SetCoordinateFromSearch
import app.catalog2.invoke
import app.countrypicker.ItemClick as CountryItemClick
import app.countrypicker.NavigateToMapScreen
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.CountryPickerViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.google.android.gms.maps.model.LatLng
import datastore.getLocation
import deliveryaddress.CloseWithAddress
import deliveryaddress.NavigateToCheckoutAddress
import payment.ui.ChangePaymentType
import payment.ui.CloseEffect
import payment.ui.ConfirmPaymentIntent
import app.usecase.CheckoutUseCase
import app.checkout.model.AvailablePaymentMethod
import app.checkout.result.FlowSuccess
import app.data.repository.ProductUseCase
import app.di.AppViewModels
import app.graphql.FetchAmountRequest
import app.graphql.PickupFormOutput
import com.apollographql.apollo3.ApolloClient
import pickup.NavigateToDetails
import pickup.SubmitPickupPersonIntent
import pickup.UpdateMobileIntent
import pickup.UpdateNameIntent
import app.model.ProductModel
import checkout.ChangePayWith
import checkout.NavigateToOrderSuccessScreen
import checkout.NavigateToPaymentWebView
import checkout.TipItemClick
import checkout.UpdateStoreCredit
import com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel
import datastore.DataStoreRepository
import deliverymethod.ContinueClick
import deliverymethod.NavigateToCheckout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import payment.flow.CancelTransaction
import payment.flow.FinishEffect
import payment.flow.NavigateToOrderSuccessPage
import payment.flow.StartPaymentIntent
import status.ContentStatus
import usecase.AuthenticationUseCase
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Delivery, checkout and payment (jobs G60 map pin, G62 country picker, G63 delivery address form (customer and guest), G64 billing
 * address, G65 delivery method, G66 delivery-or-pickup tabs, G68 order summary, G69 checkout review, G70 driver tip,
 * G67 store pickup person and store, G71 store credit, G72 loyalty points balance, G73 saved card, G74 Google Pay, G75 cash on delivery, G76 place the order, G77 payment method
 * picker, G78 payment web view, G81 order success), through the view models the app's DI builds, against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /** Signed out, and no guest either (the guest test's flag outlives it in this JVM); the server's seed data back. */
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).run {
        Carts.closeMainActivities()
        clearSession()
        setMuted(false)
        setDisplayName("")
        AppViewModels.resetServer()
    }

    /**
     * The checkout page's delivery-method sheet in MainActivity (G69), reached by the cart's checkout: the chosen method is
     * set on the cart, and the next checkout load keeps it (G65).
     */
    @Test
    fun theCheckoutPagesDeliveryMethodSheetSetsTheChosenMethod() {
        customerWithCartLine()
        deliveryAddressSaved()
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        assertTrue("the customer's cart id stored", store.getCustomerCartId().isNotEmpty())
        val main = Carts.mainActivity("cart")
        Carts.clickText(main, "Checkout")
        // The line's price as the app's pages write prices.
        AppViewModels.awaitValue("the line's price") { Screens.laidOut(main); Screens.texts(main).takeIf { "QAR 849.00" in it } }
        Screens.click(main, "checkout_delivery_methods")
        Screens.click(main, "checkout_delivery_method_expressshipping")
        AppViewModels.awaitValue("express delivery on the cart") {
            AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { shipping_addresses { selected_shipping_method { carrier_code } } } }", store.getAuthToken())
                .takeIf { "expressshipping" in it }
        }
        AppViewModels.awaitValue("express delivery on the page") { Screens.laidOut(main); Screens.texts(main).takeIf { "Express delivery" in it } }
        // The next checkout load sets the method the cart has (the server's default flag marks it) and shows it again.
        Screens.click(main, "checkout_back")
        Carts.clickText(main, "Checkout")
        AppViewModels.awaitValue("the checkout loaded again") { Screens.laidOut(main); Screens.texts(main).takeIf { "Cash on delivery" in it } }
        repeat(20) { Screens.laidOut(main) }
        assertTrue(Screens.texts(main).toString(), "Express delivery" in Screens.texts(main) && "Standard delivery" !in Screens.texts(main))
        assertTrue("expressshipping" in AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { shipping_addresses { selected_shipping_method { carrier_code } } } }", store.getAuthToken()))
        // A new delivery address from the checkout page: the address form.
        Screens.click(main, "checkout_add_address")
        AppViewModels.awaitValue("the address form") { true.takeIf { "Save Address" in Screens.texts(main) } }
    }

    /** The view model's one-shot events, as its screen collects them. */
    private fun events(flow: Flow<Any>): MutableList<Any> {
        val seen = CopyOnWriteArrayList<Any>()
        CoroutineScope(Dispatchers.Default).launch { flow.collect { seen.add(it) } }
        return seen
    }

    /** Sara signed in with her cart (the app's customer-cart call) holding one line added by the app's add-to-cart. */
    private fun customerWithCartLine(sku: String = "XI-RN13") {
        AppViewModels.signIn("sara@example.com")
        AppViewModels.online()
        val component = AppViewModels.component
        runBlocking {
            (component.authenticationUseCase.get() as AuthenticationUseCase).repository.createCustomerCart().first()
            val product = ProductModel(
                id = sku, sku = sku, name = sku, price = 0.0, isFavorite = false, shareUrl = null, rating = 0f,
                reviewCount = "0", extendedWarrantyList = null, installationList = null,
            )
            val added = (component.productUseCase.get() as ProductUseCase).addToCart(product, mutableListOf(), 1)
            assertTrue("add to cart: $added", added is FlowSuccess<*>)
        }
    }

    /**
     * The delivery address form (a new address, as from the delivery method screen) filled as its screen does:
     * names, street, mobile, the city and area picked from the server's lists; Save sets it on the cart.
     */
    private fun deliveryAddressSaved(street: String = "Building 7, Street 920", email: String? = null) {
        val form = AppViewModels.build<DeliveryAddressViewModel>(17)
        val formEvents = events(form.eventFlow)
        val city = AppViewModels.awaitValue("the cities") { form.publicState.value.cityList?.firstOrNull() }
        form.onIntent(UpdateCity(city))
        val area = AppViewModels.awaitValue("the city's areas") { form.publicState.value.stateOrAreaList?.firstOrNull() }
        form.onIntent(UpdateState(area))
        form.onIntent(UpdateFirstName(TextFieldValue("Sara")))
        form.onIntent(UpdateLastName(TextFieldValue("Ahmed")))
        form.onIntent(UpdateStreet(TextFieldValue(street)))
        form.onIntent(UpdatePhoneNumber(TextFieldValue("66612345")))
        email?.let { form.onIntent(UpdateEmailAddress(TextFieldValue(it))) }
        form.onIntent(SaveAddress)
        assertEquals(NavigateToCheckoutEvent, AppViewModels.awaitValue("the address saved") {
            formEvents.firstOrNull() ?: form.publicState.value.contentViewState.takeIf { it is status.ErrorStatus }
        })
    }

    /** The checkout with the cart's address, its delivery method and payment methods loaded. */
    private fun checkoutLoaded(): CheckoutViewModel {
        val checkout = AppViewModels.build<CheckoutViewModel>(11)
        AppViewModels.awaitValue("the delivery method and payment methods") {
            checkout.publicState.value.takeIf {
                it.selectedDeliveryMethod != null && !it.paymentMethod.isNullOrEmpty() && !it.loading
            }
        }
        return checkout
    }

    private fun payWith(checkout: CheckoutViewModel, pick: (AvailablePaymentMethod) -> Boolean) {
        val method = checkout.publicState.value.paymentMethod.orEmpty().filterNotNull().first(pick)
        checkout.onIntent(ChangePayWith(method))
        checkout.placeOrder()
    }

    @Test
    fun cashOnDeliveryOrderReachesOrderSuccess() {
        customerWithCartLine()
        deliveryAddressSaved()

        // The delivery method screen (delivery), the cart having its address, goes on to the checkout.
        val method = AppViewModels.build<DeliveryMethodViewModel>(18, "arg_is_cart_has_address" to "true")
        val methodEvents = events(method.eventFlow)
        AppViewModels.awaitValue("the delivery methods loaded") { method.publicState.value.dataList }
        method.onIntent(ContinueClick)
        assertEquals(NavigateToCheckout, AppViewModels.awaitValue("continue") { methodEvents.firstOrNull() })

        val checkout = checkoutLoaded()
        val line = checkout.publicState.value.items.first { it.sku == "XI-RN13" }
        assertEquals("Building 7, Street 920", checkout.publicState.value.checkoutMainData!!.shippingAddress!!.street!!.first())

        val checkoutEvents = events(checkout.eventFlow)
        payWith(checkout) { it.code == "cashondelivery" }
        val placed = AppViewModels.awaitValue("the order placed") { checkoutEvents.firstOrNull() }
        assertTrue("$placed", placed is NavigateToOrderSuccessScreen)
        val orderId = (placed as NavigateToOrderSuccessScreen).orderId

        val success = AppViewModels.build<OrderSuccessViewModel>(42, "arg_order_id" to orderId, "arg_order_phone" to placed.orderPhoneNumber)
        val shown = AppViewModels.awaitValue("the order's summary") { success.publicState.value.data }
        assertEquals(ContentStatus, success.publicState.value.contentViewState)
        assertEquals(orderId, shown.orderId)
        assertTrue(shown.orderedItems.any { it.name == line.name })
    }

    /** An order tried offline fails at setting its payment method: the payment is no longer in progress. */
    @Test
    fun aPaymentThatFailsOfflineIsNoLongerInProgress() {
        customerWithCartLine()
        deliveryAddressSaved()
        val checkout = checkoutLoaded()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        payWith(checkout) { it.code == "cashondelivery" }
        AppViewModels.awaitValue("the payment no longer in progress") { true.takeIf { !checkout.paymentInProgress } }
    }

    /**
     * A guest whose cart the shell's cart-count read made shops again after an order: the Cart tab's
     * read makes a new guest cart, and the product page's Add to cart goes into it.
     */
    @Test
    fun aGuestWhoseCartTheCountReadMadeShopsAgainAfterAnOrder() {
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        store.setMuted(true)
        store.setGuestCartId("")
        val main = Carts.mainActivity("")
        val ordered = AppViewModels.awaitValue("the guest cart the count read made") { store.getGuestCartId().ifEmpty { null } }
        // A full-price product: the order has no discount.
        Carts.addToCart("ACC-02")
        deliveryAddressSaved(email = "guest@example.com")
        val checkout = checkoutLoaded()
        val checkoutEvents = events(checkout.eventFlow)
        payWith(checkout) { it.code == "cashondelivery" }
        val placed = AppViewModels.awaitValue("the order placed") { checkoutEvents.firstOrNull() as? NavigateToOrderSuccessScreen }
        // The guest's order confirmation (by order and phone) shows the order.
        val success = AppViewModels.build<OrderSuccessViewModel>(42, "arg_order_id" to placed.orderId, "arg_order_phone" to placed.orderPhoneNumber)
        val shown = AppViewModels.awaitValue("the guest order's summary") { success.publicState.value.data }
        assertEquals(placed.orderId, shown.orderId)
        // Each item has the server's id for it (not the item's whole text).
        assertTrue(shown.orderedItems.none { it.id.isEmpty() || " " in it.id })
        Carts.tab(main, "Cart")
        val cartId = AppViewModels.awaitValue("a new guest cart") { store.getGuestCartId().takeIf { it != ordered } }
        Carts.addOnProductPage(main, "/acc-03.html", "Belkin Wireless Charger Pad")
        AppViewModels.awaitValue("the charger in the new cart") {
            AppViewModels.serverQuery("{ cart(cart_id: \"$cartId\") { items { product { sku } } } }", null).takeIf { "ACC-03" in it }
        }
    }

    /**
     * A saved-card order from the checkout page (G76, G78-G80): the payment page ending unpaid shows Payment Failed and
     * gives the customer the cart back (restored on the server, to pay again); paid (by the test's own call), the
     * order's confirmation opens, without the earlier try's message.
     */
    @Test
    fun savedCardOrderUnpaidRestoresTheCartAndPaidIsPlaced() {
        customerWithCartLine("SONY-XM5")
        deliveryAddressSaved()
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        val main = Carts.mainActivity("cart")
        fun payOnThePaymentPage(status: String): String {
            Carts.clickText(main, "Checkout")
            val card = AppViewModels.awaitValue("the saved card") {
                Screens.laidOut(main).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "checkout_pay_tappay_card" && Screens.texts(main).isNotEmpty()
                    && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith("4242") } == true } }
            }
            card.config[SemanticsActions.OnClick].action!!.invoke()
            Screens.click(main, "checkout_place_order")
            // The payment page's web view reaches the URL the gateway's page ends on (Robolectric's web view loads nothing).
            val web = AppViewModels.awaitValue("the payment page") { Screens.laidOut(main); Screens.views(main.window.decorView).filterIsInstance<WebView>().firstOrNull() }
            val url = shadowOf(web).lastLoadedUrl
            if (status == "paid") AppViewModels.post("pay/${url.substringAfterLast("/")}/set-paid")
            val end = finalUrl(url)
            assertTrue(end, end.endsWith("status=$status"))
            shadowOf(web).webViewClient.onPageStarted(web, end, null)
            return url.substringAfterLast("/")
        }

        payOnThePaymentPage("unpaid")
        AppViewModels.awaitValue("Payment Failed") { Screens.laidOut(main); Screens.texts(main).takeIf { "Payment Failed" in it } }
        assertTrue(AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { items { product { sku } } } }", store.getAuthToken()).contains("SONY-XM5"))

        val order = payOnThePaymentPage("paid")
        AppViewModels.awaitValue("the order placed") { Screens.laidOut(main); Screens.texts(main).takeIf { "Order placed" in it && order in it } }
        // The unpaid try's Payment Failed is gone from the order's page and from home (G81).
        assertTrue(Screens.texts(main).toString(), "Payment Failed" !in Screens.texts(main))
        Screens.click(main, "order_success_continue")
        AppViewModels.awaitValue("home") { Screens.laidOut(main); Screens.texts(main).takeIf { "Category" in it } }
        assertTrue(Screens.texts(main).toString(), "Payment Failed" !in Screens.texts(main))
    }

    /** An unknown code on the coupon page (F56), opened from the checkout page: the server's refusal shows. */
    @Test
    fun theCouponPageShowsARefusedCode() {
        customerWithCartLine()
        deliveryAddressSaved()
        val main = Carts.mainActivity("cart")
        Carts.clickText(main, "Checkout")
        // The coupon panel's link to the coupon list.
        Carts.clickText(main, "Coupons")
        val field = AppViewModels.awaitValue("the code field") { Screens.laidOut(main).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "apply_coupon_field" } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("NOPE"))
        Screens.click(main, "apply_coupon_submit")
        AppViewModels.awaitValue("the refusal") { Screens.laidOut(main); Screens.texts(main).takeIf { "The coupon code \"NOPE\" is not valid." in it } }
    }

    @Test
    fun googlePayNotApprovedPlacesNoOrder() {
        customerWithCartLine()
        deliveryAddressSaved()
        val checkout = checkoutLoaded()
        val checkoutEvents = events(checkout.eventFlow)
        // Google Pay's sheet (the stand-in) is closed without paying: its error is shown, no order is placed.
        payWith(checkout) { it.code == "tappay_googlepay" }
        AppViewModels.awaitValue("Google Pay's answer") { checkout.snackbar }
        assertTrue(!checkout.paymentInProgress && checkoutEvents.isEmpty())
    }

    @Test
    fun tipAndStoreCreditReachTheTotals() {
        customerWithCartLine()
        deliveryAddressSaved()
        val checkout = checkoutLoaded()
        val before = checkout.publicState.value.checkoutMainData!!.priceDetails.totalPrice!!
        val balance = AppViewModels.awaitValue("the store credit balance") { checkout.publicState.value.availableStoreCredits?.takeIf { it > 0 } }
        AppViewModels.awaitValue("the tip choices") { checkout.publicState.value.tipData?.tipAmounts }
        // A listed tip of QAR 10 and QAR 20 of store credit (at most the balance): the total the checkout shows takes both.
        checkout.onIntent(TipItemClick("10"))
        checkout.onIntent(UpdateStoreCredit(TextFieldValue("20")))
        AppViewModels.awaitValue("the total with the tip and the credit") {
            checkout.publicState.value.checkoutMainData?.priceDetails?.totalPrice?.takeIf { it == before + 10 - minOf(20.0, balance) }
        }
        assertEquals("10", checkout.publicState.value.selectedTipValue)
    }

    @Test
    fun guestDeliveryAddressSetsTheCartsAddressAndEmail() {
        val component = AppViewModels.component
        AppViewModels.online()
        runBlocking {
            (component.authenticationUseCase.get() as AuthenticationUseCase).repository.createGuestCart().first()
            val product = ProductModel(
                id = "XI-RN13", sku = "XI-RN13", name = "XI-RN13", price = 0.0, isFavorite = false, shareUrl = null,
                rating = 0f, reviewCount = "0", extendedWarrantyList = null, installationList = null,
            )
            assertTrue((component.productUseCase.get() as ProductUseCase).addToCart(product, mutableListOf(), 1) is FlowSuccess<*>)
        }
        deliveryAddressSaved("Guest Street 5", email = "guest@example.com")
        val details = runBlocking { (component.checkoutUseCase.get() as CheckoutUseCase).getCheckoutDetails() }.getOrThrow()
        assertEquals("guest@example.com", details.orderEmail)
        assertEquals("Sara", details.shippingAddress!!.firstname)
    }

    @Test
    fun billingAddressIsSetOnTheCart() {
        customerWithCartLine()
        deliveryAddressSaved()
        val billing = AppViewModels.build<AddBillingAddressViewModel>(1, "arg_navigate_from" to "CHECKOUT")
        billing.onIntent(BillingFirstName(TextFieldValue("Omar")))
        billing.onIntent(BillingLastName(TextFieldValue("Khalid")))
        billing.onIntent(BillingStreet(TextFieldValue("Billing Road 3")))
        billing.onIntent(BillingPhone(TextFieldValue("66654321")))
        billing.onIntent(SubmitAddress)
        AppViewModels.awaitValue("the billing address saved") {
            billing.publicState.value.setShippingAddress.takeIf { it } ?: billing.publicState.value.shippingAddressError?.let { throw AssertionError("$it") }
        }
        val details = runBlocking { (AppViewModels.component.checkoutUseCase.get() as CheckoutUseCase).getCheckoutDetails() }.getOrThrow()
        assertEquals("Omar", details.billingAddress!!.firstname)
        assertEquals("Billing Road 3", details.billingAddress!!.street!!.first())
    }

    @Test
    fun mapPinConfirmsThePointForItsScreen() {
        // (From home, on MainActivity's map: AddressSearchTest.)
        // From the delivery address form: the form opens again at the pinned point.
        val form = AppViewModels.build<DeliveryAddressMapViewModel>(15, "arg_navigate_from" to "DELIVERY_ADDRESS")
        val formEvents = events(form.eventFlow)
        form.onIntent(SetCoordinateFromSearch(LatLng(25.31, 51.52)))
        form.onIntent(ConfirmClick("Another place"))
        assertEquals(NavigateToCheckoutAddress(LatLng(25.31, 51.52)), AppViewModels.awaitValue("back to the form") { formEvents.firstOrNull() })
    }

    /**
     * The delivery-or-pickup tabs (G66) and the order summary (G68) in MainActivity. Nothing opens the tabs, so they are
     * opened on the activity's nav controller: the first commit's tabs choose store pickup, then home delivery, and
     * Continue opens the order summary for it: a preferred time is picked from its slot list; Checkout waits for a delivery
     * method; one chosen, it goes on to the payment methods.
     */
    @Test
    fun theOrderSummaryTakesADeliveryMethodOnToCheckout() {
        val main = Carts.mainActivity("")
        Screens.navController(main).navigate("delivery_or_pickup_screen")
        fun chosenTab() = Screens.laidOut(main).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
            .flatMap { n -> n.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() } }.map { it.text }
        Carts.clickText(main, "Store Pickup")
        AppViewModels.awaitValue("store pickup chosen") { chosenTab().takeIf { it == listOf("Store Pickup") } }
        Carts.clickText(main, "Home Delivery")
        AppViewModels.awaitValue("home delivery chosen") { chosenTab().takeIf { it == listOf("Home Delivery") } }
        Screens.click(main, "delivery_or_pickup_continue")
        // The preferred time's field opens the first commit's slot list (OptionListItems); the slot chosen closes it.
        Carts.clickText(main, "Morning")
        Carts.dialogClickText("Evening")
        AppViewModels.awaitValue("Evening chosen") { Screens.laidOut(main); Screens.texts(main).takeIf { "Evening" in it && "Morning" !in it } }
        fun checkout() = AppViewModels.awaitValue("Checkout") {
            Screens.laidOut(main).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Checkout" } == true } }
        }
        assertTrue("Checkout waits for a method", checkout().config.contains(SemanticsProperties.Disabled))
        Carts.clickText(main, "Express")
        // Checkout is tapped as a finger would (its semantics click is the press effect's).
        val at = AppViewModels.awaitValue("Checkout enabled") { checkout().takeIf { !it.config.contains(SemanticsProperties.Disabled) } }.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        AppViewModels.awaitValue("the payment methods") { Carts.shown(main, "payment_method_back").takeIf { it } }
    }

    /**
     * The delivery method page (G65) for a signed-in customer: nothing in the app opens it for one (the guest flow does,
     * and a guest's page loads nothing), so it is opened on MainActivity's nav controller. Store pickup with a line
     * that no store can hand out asks about it on the first commit's unavailable-items sheet; saved for later, the
     * page goes on to the pickup person.
     */
    @Test
    fun theDeliveryMethodPageAsksAboutItemsNoStoreHasForPickup() {
        customerWithCartLine("LG-OLED55")
        runBlocking {
            val product = ProductModel(id = "XI-RN13", sku = "XI-RN13", name = "XI-RN13", price = 0.0, isFavorite = false, shareUrl = null,
                rating = 0f, reviewCount = "0", extendedWarrantyList = null, installationList = null)
            assertTrue((AppViewModels.component.productUseCase.get() as ProductUseCase).addToCart(product, mutableListOf(), 1) is FlowSuccess<*>)
        }
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        val main = Carts.mainActivity("")
        Screens.navController(main).navigate(app.navigation.screens.DeliveryMethodScreen.INSTANCE.buildQuery())
        AppViewModels.awaitValue("the cart's lines") { Screens.laidOut(main); Screens.texts(main).takeIf { "LG 55 inch OLED evo 4K Smart TV" in it } }
        Screens.click(main, "delivery_method_Store")
        Screens.click(main, "delivery_method_continue")
        Carts.dialogClickText("Save for Later")
        AppViewModels.awaitValue("the pickup person's page") { true.takeIf { Carts.shown(main, "pickup_person_back") } }
        val cart = AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { items { product { sku } } } }", store.getAuthToken())
        assertTrue(cart, "XI-RN13" in cart && "LG-OLED55" !in cart)
    }

    @Test
    fun pickersSelectOneAndGoOn() {
        // Payment method picker: the same single choice, Confirm closes it.
        val payment = AppViewModels.build<PaymentMethodViewModel>(47)
        val paymentEvents = events(payment.eventFlow)
        val cards = payment.publicState.value.paymentMethods!!
        payment.onIntent(ChangePaymentType(cards[0]))
        payment.onIntent(ChangePaymentType(cards[2]))
        assertEquals(listOf(false, false, true), payment.publicState.value.paymentMethods!!.map { it.selected })
        payment.onIntent(ConfirmPaymentIntent)
        assertEquals(CloseEffect, AppViewModels.awaitValue("closed") { paymentEvents.firstOrNull() })

        // Country picker: a country opens the map on it.
        val countries = AppViewModels.build<CountryPickerViewModel>(12)
        val countryEvents = events(countries.eventFlow)
        val india = CountyItemModel(2, 0, "India")
        countries.onIntent(CountryItemClick(india))
        assertEquals(NavigateToMapScreen(india), AppViewModels.awaitValue("the map") { countryEvents.firstOrNull() })
    }

    /**
     * G67 on MainActivity: the cart's Store Pickup, then Checkout, opens the pickup person's page with the listed store;
     * Save with empty names shows each field's check and sends nothing; filled, it is set on the cart with the store.
     * The cart has no billing address yet (G64): the billing page opens with the cart's number, its form ready (no
     * spinner); filled and saved, it is the cart's billing address, the checkout opens, and the cart's pickup form still
     * holds the person and the store.
     */
    @Test
    fun pickupPersonIsSubmittedWithTheListedStore() {
        customerWithCartLine()
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        val main = Carts.mainActivity("cart")
        Screens.click(main, "cart_delivery_Store")
        Carts.clickText(main, "Checkout")
        AppViewModels.awaitValue("the listed store") { Screens.laidOut(main); Screens.texts(main).takeIf { "Doha Festival City Store" in it } }
        Screens.click(main, "pickup_person_submit")
        AppViewModels.awaitValue("the names' checks") { Screens.laidOut(main); Screens.texts(main).takeIf { it.count { t -> t == "This field is required" } == 2 } }
        Carts.typeInto(main, "First name", "Sara")
        Carts.typeInto(main, "Last name", "Ahmed")
        // The customer's stored number (55512345) is not one the form's check takes: its message shows, and a valid one is typed.
        assertTrue(Screens.texts(main).contains("Enter a valid phone number"))
        Carts.typeInto(main, "Mobile number", "66612345")
        Screens.click(main, "pickup_person_submit")
        com.dralavel.com.Launcher.awaitTag(main, "billing_address_submit")
        AppViewModels.awaitValue("the pickup page gone") { true.takeIf { !Carts.shown(main, "pickup_person_submit") } }
        assertTrue("the billing form is ready", !com.dralavel.com.Launcher.spinning(main))
        Carts.typeInto(main, "First name", "Omar")
        Carts.typeInto(main, "Last name", "Khalid")
        Carts.typeInto(main, "Street", "Billing Road 3")
        Carts.typeInto(main, "Mobile number", "66654321")
        Screens.click(main, "billing_address_submit")
        com.dralavel.com.Launcher.await(main, "the checkout page") { "Place order" in it }
        val billing = AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { billing_address { firstname street telephone } } }", store.getAuthToken())
        assertTrue(billing, "Omar" in billing && "Billing Road 3" in billing && "66654321" in billing)
        // The billing address leaves the cart's store pickup as it was: its pickup person and store read back.
        val saved = runBlocking { (AppViewModels.component.checkoutUseCase.get() as CheckoutUseCase).getPickupFromData().first() }
        val form = (saved as FlowSuccess<*>).data as List<*>
        assertEquals(listOf("Sara", "Ahmed", "66612345", "Doha Festival City Store"), (form.single() as PickupFormOutput).run { listOf(firstName, lastName, phoneNumber, storePickupName) })
        // Back on the cart page (a tab's page) for the class's next tests.
        main.onBackPressedDispatcher.onBackPressed()
        com.dralavel.com.Launcher.awaitTag(main, "cart_back")
    }

    @Test
    fun pickupPersonChecksItsFieldsAndAsksForABillingAddress() {
        customerWithCartLine()
        val pickup = AppViewModels.build<PickupPersonDetailsViewModel>(50, "arg_dial_code" to "+974", "arg_mobile" to "66612345",
            "arg_is_billing_address" to "false", "arg_navigate_from" to "DELIVERY_METHOD")
        val pickupEvents = events(pickup.eventFlow)
        AppViewModels.awaitValue("the pickup stores") { pickup.publicState.value.retailStore }
        // Empty names: each shows its error and nothing is sent.
        pickup.onIntent(SubmitPickupPersonIntent)
        assertTrue(pickup.publicState.value.firstName.error != null && pickup.publicState.value.lastName.error != null)
        assertTrue(pickupEvents.isEmpty() && !pickup.publicState.value.loading)
        // Filled, with no billing address yet: on to the billing address with the route's phone.
        pickup.onIntent(UpdateNameIntent(TextFieldValue("Sara")))
        pickup.onIntent(UpdateMobileIntent(TextFieldValue("Ahmed")))
        pickup.onIntent(SubmitPickupPersonIntent)
        assertEquals(NavigateToDetails("+974", "66612345"), AppViewModels.awaitValue("the billing address") { pickupEvents.firstOrNull() })
    }

    /**
     * G72 from the checkout page's points panel (the first commit's DetailsPanelContent): its labels show the balance and
     * the points' worth; a loyalty member uses 200 of her 1200 points on the cart; the panel shows the balance left.
     */
    @Test
    fun aMemberUsesLoyaltyPointsOnTheCheckoutPage() {
        customerWithCartLine()
        deliveryAddressSaved()
        val main = Carts.mainActivity("cart")
        Carts.clickText(main, "Checkout")
        AppViewModels.awaitValue("the balance") { Screens.laidOut(main); Screens.texts(main).takeIf { "Your points=1200 Points" in it && "10 Points=QAR  1" in it } }
        Carts.typeInto(main, "Loyalty points", "200", "Apply")
        AppViewModels.awaitValue("the balance left") { Screens.laidOut(main); Screens.texts(main).takeIf { texts -> texts.any { "1000" in it } } }
    }

    /**
     * G70 on the checkout page's tip section (the first commit's TipSelectionContent and CustomTipField): a listed
     * amount is set on the cart; the custom choice opens the tip field, whose amount the check button sets (an empty one
     * keeps the chosen tip). The row's label (the first commit's LabelTextLambda) reads "Add" while no tip is set.
     */
    @Test
    fun theDriverTipIsChosenOnTheCheckoutPage() {
        customerWithCartLine()
        deliveryAddressSaved()
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        fun cartTip() = AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { custom_prices { prices { label value } } } }", store.getAuthToken())
        val main = Carts.mainActivity("cart")
        Carts.clickText(main, "Checkout")
        AppViewModels.awaitValue("the tip section") { Screens.laidOut(main); Screens.texts(main).takeIf { "Tip your driver" in it && "Add" in it } }
        Carts.clickText(main, "QAR 10")
        AppViewModels.awaitValue("a tip of 10 on the cart") { cartTip().takeIf { Regex("Tip\"?,\\s*\"value\"\\s*:\\s*10(\\.0)?\\b").containsMatchIn(it) } }
        Carts.clickText(main, "Custom")
        Carts.clickText(main, "Custom Tip")
        // Applied empty, the custom field keeps the chosen tip.
        Carts.clickDescribed(main, "Apply Tip")
        repeat(20) { Screens.laidOut(main); Thread.sleep(50) }
        assertTrue("the tip of 10 kept", Regex("Tip\"?,\\s*\"value\"\\s*:\\s*10(\\.0)?\\b").containsMatchIn(cartTip()))
        Carts.clickText(main, "Custom Tip")
        Carts.typeInto(main, "Enter Tip", "15")
        Carts.clickDescribed(main, "Apply Tip")
        AppViewModels.awaitValue("a tip of 15 on the cart") { cartTip().takeIf { Regex("Tip\"?,\\s*\"value\"\\s*:\\s*15(\\.0)?\\b").containsMatchIn(it) } }
    }

    /** The checkout page's coupon panel: a typed code applied to the cart shows as applied, and the total takes it. */
    @Test
    fun theCheckoutPagesCouponPanelAppliesACode() {
        customerWithCartLine()
        deliveryAddressSaved()
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        val main = Carts.mainActivity("cart")
        Carts.clickText(main, "Checkout")
        // The checkout loaded (each load sets the field to the applied code), then the code typed.
        AppViewModels.awaitValue("the checkout loaded") { Screens.laidOut(main); Screens.texts(main).takeIf { "Cash on delivery" in it } }
        repeat(10) { Screens.laidOut(main) }
        fun couponOnCart() = AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { applied_coupons { code } } }", store.getAuthToken()).takeIf { "SAVE10" in it }
        // A checkout load that lands between typing and Apply puts the applied (empty) code back in the field: type again.
        repeat(3) {
            if (couponOnCart() == null) {
                Carts.typeInto(main, "Apply coupon", "SAVE10", "Apply")
                repeat(60) { if (couponOnCart() == null) Screens.laidOut(main) }
            }
        }
        AppViewModels.awaitValue("the coupon on the cart") { couponOnCart() }
        AppViewModels.awaitValue("the panel's applied code") { Screens.laidOut(main); Screens.texts(main).takeIf { "SAVE10" in it } }
        // The page's total is the cart's, the coupon taken off (G76: what the order is placed for).
        val total = Regex("\"grand_total\":\\{\"value\":([0-9.]+)").find(
            AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { prices { grand_total { value } } } }", store.getAuthToken()))!!.groupValues[1]
        AppViewModels.awaitValue("the page's total") { Screens.laidOut(main); Screens.texts(main).takeIf { "QAR %.2f".format(java.util.Locale.US, total.toDouble()) in it } }
    }

    /** The payment page as a web view follows it: the URL it ends on. */
    private fun finalUrl(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = true
        connection.responseCode
        return connection.url.toString()
    }
}

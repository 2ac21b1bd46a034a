package com.dralavel.cart.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import app.auth3.ProductSyncLambda
import app.catalog2.addToCartFlow
import app.cart2.Checkout
import app.cart2.ConfirmDeletePopup
import app.cart2.ConfirmSaveForLater
import app.cart2.NavigateToGuestLoginScreen
import app.cart2.NavigateToStorePickup
import app.cart2.UpdateItemQuantity
import app.checkout.model.CartAction
import app.di.AppComponent2
import app.di.AppViewModels
import app.di.ViewModelFactory
import app.ui.feedback.BaseViewModel
import app.login.LoginClick
import app.model.CartProductModel
import app.model.DeliveryOption
import contract.AddToWishlistClicked
import contract.DeleteItemClicked
import contract.DeliveryTypeSelected
import contract.NavigateToCheckout
import contract.SaveForLaterClicked
import contract.WishlistClicked
import contract.WishlistItemClicked
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import datastore.DataStoreRepository
import datastore.setDisplayName
import org.robolectric.Robolectric
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dralavel.com.Launcher
import com.dralavel.authentication.presentation.viewmodel.AuthFlow
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import com.dralavel.cart.presentation.viewmodel.Carts.addToCart
import com.dralavel.cart.presentation.viewmodel.Carts.awaitLine
import com.dralavel.cart.presentation.viewmodel.Carts.awaitReady
import com.dralavel.cart.presentation.viewmodel.Carts.customerCartWith
import com.dralavel.cart.presentation.viewmodel.Carts.dialogClick
import com.dralavel.cart.presentation.viewmodel.Carts.dialogClickText
import com.dralavel.cart.presentation.viewmodel.Carts.mainActivity
import com.dralavel.cart.presentation.viewmodel.Carts.shown
import com.dralavel.cart.presentation.viewmodel.Carts.events
import com.dralavel.cart.presentation.viewmodel.Carts.factory
import com.dralavel.cart.presentation.viewmodel.Carts.lineOf
import com.dralavel.cart.presentation.viewmodel.Carts.openCart
import snackbar.TextValue

/**
 * The cart (jobs 49-55): CartViewModel as the app's DI builds it, driven by the cart screen's intents, against the
 * replacement server. A customer signs in and gets the cart the app fetches after sign-in (a new customer cart); lines
 * are added through the app's own add-to-cart call (ProductUseCase.addToCart).
 */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val store = DataStoreRepository(RuntimeEnvironment.getApplication())

    @After
    fun signOut() {
        Carts.closeMainActivities()
        store.clearSession()
        store.setMuted(false)
        store.setGuestCartId("")
        store.setDisplayName("")
        AppViewModels.resetServer()
    }

    @Test
    fun viewTheCartChangeAQuantityAndRemoveTheLine() {
        val cart = customerCartWith("omar@example.com", "SONY-XM5")
        val line = lineOf(cart, "SONY-XM5")
        assertFalse(cart.uiState.value.items.isEmpty())

        cart.onIntent(UpdateItemQuantity(line, 2))
        assertEquals(2, AppViewModels.awaitValue("the server's quantity") { lineOf(openCart(), "SONY-XM5").count.takeIf { it == 2 } })
        // Two lines changed within 200 ms: each line's change reaches the server.
        addToCart("SM-BUDS2")
        val both = awaitLine(openCart(), "SM-BUDS2")
        both.onIntent(UpdateItemQuantity(lineOf(both, "SM-BUDS2"), 3))
        both.onIntent(UpdateItemQuantity(lineOf(both, "SONY-XM5"), 1))
        AppViewModels.awaitValue("both quantities on the server") {
            awaitReady(openCart()).uiState.value.items.map { it.sku to it.count }.toSet().takeIf { it.containsAll(listOf("SM-BUDS2" to 3, "SONY-XM5" to 1)) }
        }

        val shown = awaitReady(openCart())
        shown.onIntent(DeleteItemClicked(lineOf(shown, "SONY-XM5")))
        assertEquals(CartAction.DELETE, shown.uiState.value.popUpClicked?.popupType)
        shown.onIntent(ConfirmDeletePopup(line.id!!.toInt()))
        AppViewModels.awaitValue("the line removed") { shown.uiState.value.items.none { it.sku == "SONY-XM5" }.takeIf { it && !shown.uiState.value.loading } }
        assertTrue(awaitReady(openCart()).uiState.value.items.none { it.sku == "SONY-XM5" })
    }

    /** Save for later on the cart page (F51): the line leaves the cart, no refusal, and shows among the products saved for later. */
    @Test
    fun saveForLaterMovesTheLineToTheSavedList() {
        val line = lineOf(customerCartWith("omar@example.com", "APL-CASE"), "APL-CASE")
        addToCart("SONY-XM5") // a line that stays: the page lists the saved products under the cart's lines
        val main = mainActivity("cart")
        Screens.click(main, "cart_save_${line.id}")
        dialogClick("cart_dialog_confirm")
        AppViewModels.awaitValue("the line saved for later") { true.takeIf { Carts.scrollDown(main); shown(main, "cart_saved_APL-CASE") && !shown(main, "cart_item_${line.id}") } }
        assertFalse("no refusal: ${Screens.texts(main)}", shown(main, "cart_message"))
    }

    /**
     * A product saved for later put back into the cart from the cart page (its product rows, CartEventCollector5's
     * product branch): with no warranty or installation to choose, it goes straight into the cart; with one, after the add-on sheet.
     * Back in the cart, it is no longer saved for later (F51).
     */
    @Test
    fun aSavedProductGoesBackIntoTheCart() {
        val line = lineOf(customerCartWith("omar@example.com", "APL-CASE"), "APL-CASE")
        addToCart("SONY-XM5")
        addToCart("LG-OLED55")
        val main = mainActivity("cart")
        Screens.click(main, "cart_save_${line.id}")
        dialogClick("cart_dialog_confirm")
        AppViewModels.awaitValue("the product saved for later") { true.takeIf { Carts.scrollDown(main); shown(main, "cart_saved_add_APL-CASE") } }
        Screens.click(main, "cart_saved_add_APL-CASE")
        // The add reaches the server after the click, so each try reads the cart again (a cart read once may predate it).
        AppViewModels.awaitValue("APL-CASE back in the cart") { true.takeIf { awaitReady(openCart()).uiState.value.items.any { it.sku == "APL-CASE" } } }
        // With an installation offered and none chosen, the add-on sheet asks first; Continue adds it with the choice.
        val tv = lineOf(awaitLine(openCart(), "LG-OLED55"), "LG-OLED55")
        Screens.click(main, "cart_save_${tv.id}")
        dialogClick("cart_dialog_confirm")
        AppViewModels.awaitValue("the TV saved for later") { true.takeIf { Carts.scrollDown(main); shown(main, "cart_saved_add_LG-OLED55") } }
        Screens.click(main, "cart_saved_add_LG-OLED55")
        dialogClickText("Wall mount with installation") // the server's 199.0 installation
        dialogClickText("Continue")
        AppViewModels.awaitValue("the TV back with its installation") { true.takeIf { lineOf(awaitReady(openCart()), "LG-OLED55").installation?.title == "Wall mount with installation" } }
        // Back in the cart, both left the server's saved list (RemoveSaveForLater) and the page's Saved for later.
        AppViewModels.awaitValue("off the server's saved list") {
            true.takeIf { AppViewModels.serverQuery("{ savedProducts(cart_id: \"${store.getCustomerCartId()}\") { sku } }", store.getAuthToken()).let { "APL-CASE" !in it && "LG-OLED55" !in it } }
        }
        AppViewModels.awaitValue("nothing saved for later on the page") { true.takeIf { Carts.scrollDown(main); shown(main, "cart_coupon") && !shown(main, "cart_saved_for_later") } }
    }

    /** The last line removed on the cart page: the empty cart shows no total and no Checkout (F50). */
    @Test
    fun theEmptiedCartShowsNoTotalOrCheckout() {
        val line = lineOf(customerCartWith("omar@example.com", "SONY-XM5"), "SONY-XM5")
        val main = mainActivity("cart")
        Screens.click(main, "cart_remove_${line.id}")
        dialogClick("confirm_dialog_yes") // the first commit's "Remove this item?" (ScreenContent 24)
        AppViewModels.awaitValue("the empty cart") { true.takeIf { "Your cart is empty" in Screens.texts(main) } }
        assertFalse("Checkout" in Screens.texts(main))
    }

    /**
     * A signed-in customer with no saved address (F55, G63): Delivery has no method to send yet (nothing is refused), and
     * Checkout opens the delivery address form (the first commit's DetailsContent), whose City picks from the server's cities.
     * The stored mobile number does not make the customer a guest: Save with nothing typed shows each field's check
     * (the Street's its own), and the filled form, made the default, is saved on the account and opens the checkout; the
     * picked city is the address's city on the account and the cart, and the checkout's address names it.
     */
    @Test
    fun aCustomerWithNoSavedAddressIsSentToTheAddressForm() {
        customerCartWith("omar@example.com", "XI-RN13")
        store.setAlbum("+97466654321") // the mobile number the app's sign-in stores
        val main = mainActivity("cart")
        Screens.click(main, "cart_delivery_Delivery")
        repeat(10) { Screens.laidOut(main) }
        assertFalse("no refusal: ${Screens.texts(main)}", shown(main, "cart_message"))
        Carts.clickText(main, "Checkout")
        AppViewModels.awaitValue("the address form") { true.takeIf { "Save Address" in Screens.texts(main) } }
        // The form's City (the first commit's overlay on the field) opens the server's cities; the one picked fills the field.
        fun openCities() = Screens.laidOut(main).let { nodes ->
            nodes.drop(nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "profile_field_City" })
                .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        // Tapped again until the sheet shows (a tap while the form still loads may open nothing).
        val city = AppViewModels.awaitValue("the cities") {
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: return@awaitValue null.also { openCities() }
            Screens.views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
                .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null && it.config.getOrNull(SemanticsProperties.Text) != null }
        }
        val name = city.config[SemanticsProperties.Text].first().text
        city.config[SemanticsActions.OnClick].action!!.invoke()
        AppViewModels.awaitValue("$name in the form") { true.takeIf { Screens.laidOut(main).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == name } } }
        Carts.clickText(main, "Save Address")
        // The texts in a field (label, placeholder, the check's message) other than its label.
        fun within(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { within(it) }
        fun messageOf(field: String) = within(Screens.laidOut(main).first { it.config.getOrNull(SemanticsProperties.TestTag) == "profile_field_$field" })
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.filter { it != field }
        assertEquals(listOf("This field is required"), AppViewModels.awaitValue("the Street's check") { messageOf("Street").ifEmpty { null } })
        assertEquals(listOf("Phone number is required"), messageOf("Mobile number"))
        Carts.typeInto(main, "First name", "Omar")
        Carts.typeInto(main, "Last name", "Khalid")
        Carts.typeInto(main, "Street", "Building 7, Street 920")
        Carts.typeInto(main, "Mobile number", "66654321")
        Screens.laidOut(main).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        Carts.clickText(main, "Save Address")
        AppViewModels.awaitValue("the checkout page") { true.takeIf { shown(main, "checkout_place_order") } }
        // The city picked from the list is the address's city, on the account and on the cart, and the checkout names it.
        val account = AppViewModels.serverQuery("{ customer { addresses { street city } } }", store.getAuthToken())
        assertTrue(account, "Building 7, Street 920" in account && "\"$name\"" in account)
        val cart = AppViewModels.serverQuery("{ cart(cart_id: \"${store.getCustomerCartId()}\") { shipping_addresses { city } } }", store.getAuthToken())
        assertTrue(cart, "\"$name\"" in cart)
        Launcher.await(main, "the checkout's address") { "* Omar, $name" in it }
    }

    /**
     * The cart page's coupon (F52): a bad code shows the server's refusal; SAVE10 is applied, and Remove takes it off,
     * the bar keeping its Checkout.
     */
    @Test
    fun couponAppliesAndABadCodeShowsTheServersError() {
        customerCartWith("omar@example.com", "SM-BUDS2")
        // The device's animations off (Launcher.start): a spinner that stays keeps Robolectric's main looper busy for good.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val main = mainActivity("cart")
        fun apply(code: String) {
            AppViewModels.awaitValue("the coupon field") {
                Carts.scrollDown(main)
                Screens.laidOut(main).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "cart_coupon" && it.config.getOrNull(SemanticsActions.SetText) != null }
            }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
            Screens.click(main, "cart_coupon_action")
        }
        apply("NOPE")
        AppViewModels.awaitValue("the refusal") { Screens.laidOut(main); Screens.texts(main).takeIf { "The coupon code \"NOPE\" is not valid." in it } }
        apply("SAVE10")
        AppViewModels.awaitValue("the coupon applied") { Screens.laidOut(main); Screens.texts(main).takeIf { "SAVE10" in it } }
        Screens.click(main, "cart_coupon_action") // Remove
        AppViewModels.awaitValue("the coupon removed") { Screens.laidOut(main); Screens.texts(main).takeIf { "Coupon code" in it && "Apply" in it } }
        AppViewModels.awaitValue("Checkout on the bar, no spinner") { Screens.laidOut(main); Screens.texts(main).takeIf { "Checkout" in it && !Launcher.spinning(main) } }
    }

    @Test
    fun moveALineToTheWishlistAndTakeItOutOfTheWishlist() {
        val cart = customerCartWith("omar@example.com", "LOGI-MX3")
        cart.onIntent(WishlistClicked)
        assertTrue(cart.uiState.value.showBottomSheet)
        val before = AppViewModels.awaitValue("the wish list read") { cart.uiState.value.wishlistLocal.takeIf { !cart.uiState.value.addFromWishListShimmerState } }

        cart.onIntent(AddToWishlistClicked(lineOf(cart, "LOGI-MX3")))
        val after = AppViewModels.awaitValue("the line in the wish list") { cart.uiState.value.wishlistLocal.takeIf { it.size == before.size + 1 } }
        AppViewModels.awaitValue("the line out of the cart") { true.takeIf { cart.uiState.value.items.none { it.sku == "LOGI-MX3" } } }

        val added = (after - before.toSet()).single()
        cart.onIntent(WishlistItemClicked(added))
        AppViewModels.awaitValue("the item out of the wish list") { true.takeIf { added !in cart.uiState.value.wishlistLocal } }
    }

    /** The cart screen's wish-list sheet in MainActivity (job 53): opened, a line moved into the wish list (its row names it), closed. */
    @Test
    fun theCartScreensWishlistSheetMovesALine() {
        val line = lineOf(customerCartWith("omar@example.com", "LOGI-MX3"), "LOGI-MX3")
        val main = mainActivity("cart")
        fun click(tag: String) = Screens.click(main, tag)
        fun shown(tag: String) = Screens.laidOut(main).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

        AppViewModels.awaitValue("the cart page") { true.takeIf { shown("cart_item_${line.id}") } }
        click("cart_wishlist")
        click("cart_wishlist_add_${line.id}")
        AppViewModels.awaitValue("the line out of the cart") { true.takeIf { !shown("cart_item_${line.id}") && shown("cart_wishlist_sheet") } }
        AppViewModels.awaitValue("the product in the server's wish list") { true.takeIf { AppViewModels.serverQuery("{ customer { wishlists { items { product { sku } } } } }", store.getAuthToken()).contains("LOGI-MX3") } }
        // The wish list's rows name their products.
        AppViewModels.awaitValue("the product's row") { Screens.laidOut(main); Screens.texts(main).takeIf { "Remove from wish list: ${line.name}" in it } }
        click("cart_wishlist_close")
        AppViewModels.awaitValue("the sheet closed") { true.takeIf { !shown("cart_wishlist_sheet") } }
    }

    /** A line's installation on the cart page (the first commit's add-on sheet, ProductDetailsSheet): picked, Continue saves it. */
    @Test
    fun chooseALinesInstallation() {
        val cart = customerCartWith("omar@example.com", "LG-OLED55")
        val line = lineOf(cart, "LG-OLED55")
        val main = mainActivity("cart")
        Screens.click(main, "cart_options_${line.id}")
        dialogClickText("Wall mount with installation") // the server's 199.0 installation
        dialogClickText("Continue")
        AppViewModels.awaitValue("the options saved") { true.takeIf { lineOf(awaitReady(openCart()), "LG-OLED55").installation?.title == "Wall mount with installation" } }
    }

    @Test
    fun aCustomerChecksOutForDeliveryOrStorePickup() {
        val cart = customerCartWith("sara@example.com", "XI-RN13")
        // Sara's saved address becomes the cart's shipping address (the cart has none yet).
        AppViewModels.awaitValue("the cart's shipping address") { cart.uiState.value.cartMainData?.shippingAddresses?.takeIf { it.isNotEmpty() && !cart.uiState.value.loading } }
        val events = events(cart)
        cart.onIntent(Checkout())
        assertEquals(NavigateToCheckout, AppViewModels.awaitValue("the checkout") { synchronized(events) { events.removeFirstOrNull() } })

        // Store pickup (every line can be picked up in a store): the pickup person's details, with the customer's number.
        cart.onIntent(DeliveryTypeSelected(DeliveryOption.Store))
        assertEquals(DeliveryOption.Store, cart.uiState.value.deliveryMethod)
        AppViewModels.awaitValue("store pickup set") { true.takeIf { !cart.uiState.value.loading && cart.uiState.value.mobileNumber != null } }
        assertNull("no refusal of store pickup", cart.snackbar)
        cart.onIntent(Checkout())
        val toPickup = AppViewModels.awaitValue("the pickup details") { synchronized(events) { events.removeFirstOrNull() } }
        assertEquals("55512345", (toPickup as NavigateToStorePickup).mobile)
    }

    @Test
    fun aGuestIsSentToTheGuestFlowAndCannotSaveForLater() {
        val guestLogin = factory<GuestLoginViewModel>()
        guestLogin.handleIntent(LoginClick.Submit)
        AppViewModels.awaitValue("a guest cart") { store.getGuestCartId().takeIf { it.isNotEmpty() && !guestLogin.publicState.value.loading } }
        addToCart("SM-BUDS2")
        val cart = awaitLine(openCart(), "SM-BUDS2")
        val events = events(cart)

        cart.onIntent(SaveForLaterClicked(lineOf(cart, "SM-BUDS2")))
        assertEquals("Please Login To Use SaveForLater", (cart.snackbar?.userMessage as TextValue).text)
        assertNull(cart.uiState.value.popUpClicked)

        cart.onIntent(Checkout())
        val toGuest = AppViewModels.awaitValue("the guest flow") { synchronized(events) { events.firstOrNull() } }
        assertEquals(DeliveryOption.Delivery, (toGuest as NavigateToGuestLoginScreen).deliveryType)
        assertEquals("CART", store.getTitle())
    }

    /**
     * Shopping again after an order (F49, G75): Sara's cart ordered cash on delivery from the cart page's Checkout, then
     * the order's Continue shopping. The placed cart is gone from the server, and the app takes a new one: the cart tab
     * shows an empty cart with no error, and the product page's Add to cart puts the product into the new cart, which
     * the cart tab lists.
     */
    @Test
    fun afterAnOrderTheNextAddToCartGoesIntoANewCart() {
        customerCartWith("sara@example.com", "SONY-XM5")
        val ordered = store.getCustomerCartId()
        val main = Carts.orderCashOnDelivery()
        Carts.tab(main, "Cart")
        AppViewModels.awaitValue("the empty cart") { Screens.laidOut(main); Screens.texts(main).takeIf { "Your cart is empty" in it } }
        assertFalse("no error: ${Screens.texts(main)}", shown(main, "cart_message"))
        main.onBackPressedDispatcher.onBackPressed()
        AppViewModels.awaitValue("the Cart tab without the ordered cart's count") { Carts.tabTexts(main, "Cart").takeIf { it == listOf("Cart") } }
        Carts.addOnProductPage(main, "/sony-xm5.html", "Sony WH-1000XM5 Wireless Headphones")
        val cart = AppViewModels.awaitValue("the headphones in a new cart") {
            AppViewModels.serverQuery("{ customerCart { id items { product { sku } } } }", store.getAuthToken()).takeIf { "SONY-XM5" in it }
        }
        assertFalse(cart, ordered in cart)
        main.onBackPressedDispatcher.onBackPressed()
        Carts.tab(main, "Cart")
        AppViewModels.awaitValue("the cart page's line") { Screens.laidOut(main); Screens.texts(main).takeIf { "Sony WH-1000XM5 Wireless Headphones" in it } }
        assertFalse("no error: ${Screens.texts(main)}", shown(main, "cart_message"))
    }

    /**
     * Shopping again after an order, the Cart tab once never opened: right after Continue shopping, the product
     * page's Add to cart puts the charger into a new cart on the server, and the page's count and the tab badge count it.
     */
    @Test
    fun afterAnOrderTheProductPagesAddToCartGoesIntoANewCartAtOnce() {
        customerCartWith("sara@example.com", "SONY-XM5")
        addToCart("APL-CASE")
        val ordered = store.getCustomerCartId()
        val main = Carts.orderCashOnDelivery()
        Carts.addOnProductPage(main, "/acc-03.html", "Belkin Wireless Charger Pad")
        val cart = AppViewModels.awaitValue("the charger in a new cart") {
            AppViewModels.serverQuery("{ customerCart { id items { product { sku } } } }", store.getAuthToken()).takeIf { "ACC-03" in it }
        }
        assertFalse(cart, ordered in cart)
        AppViewModels.awaitValue("the page's count") { Screens.laidOut(main); Screens.texts(main).takeIf { "Cart (1)" in it } }
        main.onBackPressedDispatcher.onBackPressed()
        AppViewModels.awaitValue("the badge counting the new cart") { Carts.tabTexts(main, "Cart").takeIf { "1" in it } }
    }

    /** A guest with no guest cart (as after signing out, F55): the app makes one, and an add to cart goes into it. */
    @Test
    fun aGuestWithNoGuestCartGetsOneToAddTo() {
        store.setMuted(true)
        mainActivity("cart")
        AppViewModels.awaitValue("a guest cart") { store.getGuestCartId().takeIf { it.isNotEmpty() } }
        addToCart("SM-BUDS2")
        awaitLine(openCart(), "SM-BUDS2")
    }

    /**
     * A guest's Checkout on the cart page (F55, G60, G63): the guest sign-in choice loads, and Continue as guest opens the
     * map over the delivery address form. The confirmed pin is the form's address; saved with the guest's e-mail, the
     * guest verifies the mobile number (User details, the code sent to it), and the form, now with the verified number,
     * goes on to the checkout with the pin's address and the e-mail on the guest cart.
     */
    /**
     * G60 from a customer's address form: its Change opens the map (the first commit's DeliveryAddressMapScreen); the pin
     * confirmed there comes back to the form, whose Street holds that point's geocoded address.
     */
    @Test
    @Config(shadows = [DohaGeocoder::class])
    fun thePinConfirmedFromTheAddressFormFillsItsAddress() {
        customerCartWith("omar@example.com", "XI-RN13")
        val main = mainActivity("cart")
        Screens.click(main, "cart_delivery_Delivery")
        Carts.clickText(main, "Checkout")
        AppViewModels.awaitValue("the address form") { true.takeIf { "Save Address" in Screens.texts(main) } }
        Carts.clickText(main, "Change")
        AppViewModels.awaitValue("Confirm enabled on the map") {
            Screens.laidOut(main).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Disabled) == null &&
                n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Confirm Location" } == true } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        AppViewModels.awaitValue("the form at the pin") {
            true.takeIf { "Save Address" in Screens.texts(main) && Screens.laidOut(main).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Al Sadd Street, Doha, Qatar," } }
        }
    }

    /**
     * G60/G63 a guest: Continue as guest, the map's Confirm, the form filled (its city from the list, its street typed) and
     * saved: the cart has the typed street and city; User details and the code open the form again with the cart's address
     * and the verified number, and its Save goes on to the checkout.
     */
    @Test
    @Config(shadows = [DohaGeocoder::class])
    fun aGuestChecksOutThroughTheGuestSignInChoice() {
        val guestLogin = factory<GuestLoginViewModel>()
        guestLogin.handleIntent(LoginClick.Submit)
        AppViewModels.awaitValue("a guest cart") { store.getGuestCartId().takeIf { it.isNotEmpty() && !guestLogin.publicState.value.loading } }
        addToCart("SM-BUDS2")
        // The device's animations off, as in the coupon's test: the code page's spinner kept the main looper busy for good.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val main = mainActivity("cart")
        Carts.clickText(main, "Checkout")
        Screens.click(main, "guest_login_guest")
        AppViewModels.awaitValue("the map (the first commit's DeliveryAddressMapScreen)") { Screens.laidOut(main); Screens.texts(main).takeIf { "Confirm Location" in it } }
        AppViewModels.awaitValue("Confirm enabled") {
            Screens.laidOut(main).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Disabled) == null &&
                n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Confirm Location" } == true } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        AppViewModels.awaitValue("the form at the pin") { Screens.laidOut(main); Screens.texts(main).takeIf { "Save Address" in it && "Al Sadd Street, Doha, Qatar," in it } }
        // The form as the guest fills it: names, e-mail, the city from the form's list, the street and the mobile.
        Carts.typeInto(main, "First name", "Layla")
        Carts.typeInto(main, "Last name", "Haddad")
        Carts.typeInto(main, "Email address", "layla.h@example.org")
        val nodes = Screens.laidOut(main)
        nodes.drop(nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "profile_field_City" })
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        dialogClickText("Al Rayyan")
        Carts.typeInto(main, "Street", "Villa 14, Street 305, Zone 52")
        Carts.typeInto(main, "Mobile number", "77123456")
        Carts.clickText(main, "Save Address")
        Launcher.await(main, "the guest details page") { RuntimeEnvironment.getApplication().getString(com.dralavel.com.R.string.user_details) in it }
        fun cart() = AppViewModels.serverQuery("{ cart(cart_id: \"${store.getGuestCartId()}\") { email shipping_addresses { street city } } }", null)
        assertTrue(cart(), "\"Villa 14, Street 305, Zone 52\"" in cart() && "\"Al Rayyan\"" in cart())
        Launcher.type(main, "register_number", "77123456")
        Carts.clickText(main, "Next")
        Launcher.awaitTag(main, "otp_field")
        Launcher.type(main, "otp_field", AuthFlow.lastOtp("verification", "77123456"))
        Launcher.await(main, "the form again") { "Save Address" in it }
        // The form opened after the code shows the address already on the cart, with the verified number.
        val shown = AppViewModels.awaitValue("the cart's address in the form") {
            Screens.laidOut(main).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.takeIf { "Layla" in it }
        }
        assertTrue("$shown", shown.containsAll(listOf("Layla", "Haddad", "layla.h@example.org", "Al Rayyan", "Villa 14, Street 305, Zone 52")))
        assertTrue("$shown", shown.any { it.replace(" ", "") == "77123456" })
        Carts.clickText(main, "Save Address")
        Launcher.await(main, "the checkout page") { "Place order" in it }
        assertTrue(cart(), "layla.h@example.org" in cart() && "\"Villa 14, Street 305, Zone 52\"" in cart() && "\"Al Rayyan\"" in cart())
    }
}

/** The cart tests' set-up: a customer's or a guest's cart with lines added through the app's own calls. */
internal object Carts {
    // A signed-in customer whose cart, fetched as after sign-in, holds [sku]; the cart screen's view model on it.
    fun customerCartWith(email: String, sku: String): CartViewModel {
        AppViewModels.signIn(email)
        AppViewModels.online()
        runBlocking { flow<Any?> { ProductSyncLambda(AppComponent2.createOtpRepository(AppViewModels.component)).invoke(this) }.toList() }
        addToCart(sku)
        return awaitLine(openCart(), sku)
    }

    fun addToCart(sku: String) {
        val result = runBlocking { factory<CartViewModel>().productUseCase.addToCart.addToCartFlow(sku, sku, null, 1.0).first() }
        assertTrue("added $sku: $result", result is app.checkout.result.FlowSuccess<*>)
    }

    fun openCart(): CartViewModel = factory()

    fun awaitReady(cart: CartViewModel): CartViewModel =
        AppViewModels.awaitValue("the cart loaded") { cart.takeIf { it.uiState.value.cartMainData != null && !it.uiState.value.loading } }

    fun awaitLine(cart: CartViewModel, sku: String): CartViewModel =
        AppViewModels.awaitValue("$sku in the cart") { cart.takeIf { c -> !c.uiState.value.loading && c.uiState.value.items.any { it.sku == sku } } }

    fun lineOf(cart: CartViewModel, sku: String): CartProductModel =
        AppViewModels.awaitValue("$sku in the cart") { cart.uiState.value.items.firstOrNull { it.sku == sku } }

    /** The view model as the app's DI builds it for a screen with these navigation arguments. */
    inline fun <reified T> factory(vararg args: Pair<String, Any?>): T {
        AppViewModels.online()
        return ViewModelFactory(AppViewModels.component, null, SavedStateHandle(mapOf(*args))).hiltViewModelMap[T::class.java]!!.get() as T
    }

    /** MainActivity opened on [path] (a deep link), with a delivery location stored (or the shell opens the location chooser first). */
    fun mainActivity(path: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Screens.startLikeAndroid(app)
        AppViewModels.online()
        DataStoreRepository(app).setDisplayName("Doha, Qatar")
        freshDispatcher()
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://dralavel.com/$path"), app, MainActivity::class.java))
            .setup().also { opened += it }.get()
    }

    /**
     * Compose keeps one main-thread dispatcher per JVM. A test ends with its dispatch posted to the main looper and the
     * next frame (scheduledTrampolineDispatch, scheduledFrameDispatch), and Robolectric clears the looper before the
     * next test: the dispatcher then waits for them for good, and a later test's MainActivity drew nothing (an empty
     * screen). The dispatcher is told that nothing is posted, so it posts again.
     */
    fun freshDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** Ends the activities [mainActivity] opened (a test's After): a later test's activity starts alone. */
    fun closeMainActivities() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** The bottom bar's tab reading [label]. */
    private fun tabOf(main: MainActivity, label: String): SemanticsNode = AppViewModels.awaitValue("the $label tab") {
        Screens.laidOut(main).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && holds(it, label) }
    }

    /** The cart ordered cash on delivery from the cart page's Checkout (a customer with a saved address), then Continue shopping. */
    fun orderCashOnDelivery(): MainActivity {
        val main = mainActivity("cart")
        clickText(main, "Checkout")
        AppViewModels.awaitValue("cash on delivery") { true.takeIf { shown(main, "checkout_pay_cashondelivery") } }
        Screens.click(main, "checkout_pay_cashondelivery")
        Screens.click(main, "checkout_place_order")
        AppViewModels.awaitValue("the order placed") { Screens.laidOut(main); Screens.texts(main).takeIf { "Order placed" in it } }
        Screens.click(main, "order_success_continue")
        return main
    }

    /** Clicks the bottom bar's tab reading [label]. */
    fun tab(main: MainActivity, label: String) = tabOf(main, label).config[SemanticsActions.OnClick].action!!.invoke()

    /** The texts on the bottom bar's tab reading [label]: its label, and the cart's count badge. */
    fun tabTexts(main: MainActivity, label: String): List<String> =
        allNodes(tabOf(main, label)).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** A link to [path] opened in the running MainActivity (its onNewIntent). */
    fun link(main: MainActivity, path: String) {
        opened.first { it.get() === main }.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://dralavel.com$path")))
    }

    /** The product page opened by its link, Add to cart tapped once the page shows the product [name] (a tap before sends no SKU). */
    fun addOnProductPage(main: MainActivity, path: String, name: String) {
        link(main, path)
        AppViewModels.awaitValue("the product page") { Screens.laidOut(main); Screens.texts(main).takeIf { name in it } }
        clickText(main, "Add to cart")
    }

    fun shown(main: MainActivity, tag: String) = Screens.laidOut(main).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Scrolls the cart page's list to its end (a lazy list composes only the rows on screen). */
    fun scrollDown(main: MainActivity) {
        Screens.laidOut(main).lastOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 5000f)
    }

    /** Clicks the control tagged [tag] in the dialog on screen (a dialog has a window of its own). */
    fun dialogClick(tag: String) {
        val node = AppViewModels.awaitValue(tag) {
            val root = ShadowDialog.getLatestDialog()?.window?.decorView ?: return@awaitValue null
            Screens.views(root).filterIsInstance<ViewRootForTest>().flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the control reading [text] in the dialog or sheet on screen. */
    fun dialogClickText(text: String) {
        val node = AppViewModels.awaitValue(text) {
            val root = ShadowDialog.getLatestDialog()?.window?.decorView ?: return@awaitValue null
            Screens.views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it, text) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun allNodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { allNodes(it) }

    private fun holds(n: SemanticsNode, text: String): Boolean =
        allNodes(n).any { d -> d.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /**
     * Types [text] into the field whose hint reads [hint] (a field of the first commit's screens has no tag), then
     * clicks the first control reading [label] after it (its button on the same line), if one is given.
     */
    fun typeInto(main: MainActivity, hint: String, text: String, label: String? = null) {
        val field = AppViewModels.awaitValue("the field $hint") {
            Screens.laidOut(main).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && holds(it, hint) }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        if (label == null) return
        val button = AppViewModels.awaitValue("$label after $hint") {
            val nodes = Screens.laidOut(main)
            val at = nodes.indexOfFirst { it.id == field.id }
            nodes.drop(at + 1).takeIf { at >= 0 }?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it, label) }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the first control whose content reads [text]. */
    fun clickText(main: MainActivity, text: String) {
        val node = AppViewModels.awaitValue(text) { Screens.laidOut(main).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it, text) } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the first control whose icon is described as [description] (an icon button has no text). */
    fun clickDescribed(main: MainActivity, description: String) {
        val node = AppViewModels.awaitValue(description) {
            Screens.laidOut(main).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    allNodes(n).any { d -> d.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun events(viewModel: BaseViewModel<*, *, *>): MutableList<Any?> {
        val seen = mutableListOf<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { synchronized(seen) { seen += it } } }
        return seen
    }
}

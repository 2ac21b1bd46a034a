package com.dralavel.cart.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.auth3.ProductSyncLambda
import app.catalog2.addToCartFlow
import app.cart2.ChangeInstallation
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
import contract.CouponActionClicked
import contract.CouponCodeChanged
import contract.DeleteItemClicked
import contract.DeliveryTypeSelected
import contract.ItemOptionsClicked
import contract.ItemOptionsConfirmed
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
import org.robolectric.RuntimeEnvironment
import com.dralavel.cart.presentation.viewmodel.Carts.addToCart
import com.dralavel.cart.presentation.viewmodel.Carts.awaitLine
import com.dralavel.cart.presentation.viewmodel.Carts.awaitReady
import com.dralavel.cart.presentation.viewmodel.Carts.customerCartWith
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

        val shown = awaitReady(openCart())
        shown.onIntent(DeleteItemClicked(lineOf(shown, "SONY-XM5")))
        assertEquals(CartAction.DELETE, shown.uiState.value.popUpClicked?.popupType)
        shown.onIntent(ConfirmDeletePopup(line.id!!.toInt()))
        AppViewModels.awaitValue("the line removed") { shown.uiState.value.items.none { it.sku == "SONY-XM5" }.takeIf { it && !shown.uiState.value.loading } }
        assertTrue(awaitReady(openCart()).uiState.value.items.none { it.sku == "SONY-XM5" })
    }

    @Test
    fun saveForLaterTakesTheLineOutOfTheCart() {
        val cart = customerCartWith("omar@example.com", "APL-CASE")
        val line = lineOf(cart, "APL-CASE")
        cart.onIntent(SaveForLaterClicked(line))
        assertEquals(CartAction.SAVE_FOR_LATER, cart.uiState.value.popUpClicked?.popupType)
        cart.onIntent(ConfirmSaveForLater(line.productId!!.toInt(), line.id!!.toInt()))
        AppViewModels.awaitValue("the line saved for later") { true.takeIf { awaitReady(openCart()).uiState.value.items.none { it.sku == "APL-CASE" } } }
    }

    @Test
    fun couponAppliesAndABadCodeShowsTheServersError() {
        val cart = customerCartWith("omar@example.com", "SM-BUDS2")
        cart.onIntent(CouponCodeChanged(TextFieldValue("NOPE")))
        cart.onIntent(CouponActionClicked)
        assertEquals("The coupon code \"NOPE\" is not valid.", AppViewModels.awaitValue("the refusal") { (cart.snackbar?.userMessage as? TextValue)?.text })

        cart.onIntent(CouponCodeChanged(TextFieldValue("SAVE10")))
        cart.onIntent(CouponActionClicked)
        assertEquals("SAVE10", AppViewModels.awaitValue("the coupon applied") { cart.uiState.value.cartMainData?.appliedCoupon })
        AppViewModels.awaitValue("ready") { true.takeIf { !cart.uiState.value.loading } }
        cart.onIntent(CouponActionClicked)
        AppViewModels.awaitValue("the coupon removed") { true.takeIf { cart.uiState.value.cartMainData?.appliedCoupon == null } }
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

    /** The cart screen's wish-list sheet in MainActivity (job 53): opened, a line moved into the wish list, closed. */
    @Test
    fun theCartScreensWishlistSheetMovesALine() {
        val line = lineOf(customerCartWith("omar@example.com", "LOGI-MX3"), "LOGI-MX3")
        val app = RuntimeEnvironment.getApplication()
        Screens.startLikeAndroid(app)
        // A delivery location stored, or the shell opens the location chooser first.
        store.setDisplayName("Doha, Qatar")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://dralavel.com/cart"), app, MainActivity::class.java)).setup().get()
        fun click(tag: String) = Screens.click(main, tag)
        fun shown(tag: String) = Screens.laidOut(main).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

        click("cart_wishlist")
        click("cart_wishlist_add_${line.id}")
        AppViewModels.awaitValue("the line out of the cart") { true.takeIf { !shown("cart_item_${line.id}") && shown("cart_wishlist_sheet") } }
        AppViewModels.awaitValue("the product in the server's wish list") { true.takeIf { AppViewModels.serverQuery("{ customer { wishlists { items { product { sku } } } } }", store.getAuthToken()).contains("LOGI-MX3") } }
        click("cart_wishlist_close")
        AppViewModels.awaitValue("the sheet closed") { true.takeIf { !shown("cart_wishlist_sheet") } }
    }

    @Test
    fun chooseALinesInstallation() {
        val cart = customerCartWith("omar@example.com", "LG-OLED55")
        cart.onIntent(ItemOptionsClicked(lineOf(cart, "LG-OLED55")))
        assertEquals(true, cart.uiState.value.popUpShown)
        val offered = AppViewModels.awaitValue("the line's options") { cart.uiState.value.installationList?.takeIf { it.isNotEmpty() } }
        val wallMount = offered.first { it.price == 199.0 }
        cart.onIntent(ChangeInstallation(wallMount.id))
        cart.onIntent(ItemOptionsConfirmed)
        assertEquals(false, cart.uiState.value.popUpShown)
        AppViewModels.awaitValue("the options saved") { true.takeIf { !cart.uiState.value.loading } }
        assertEquals(wallMount.title, lineOf(awaitReady(openCart()), "LG-OLED55").installation?.title)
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

    fun events(viewModel: BaseViewModel<*, *, *>): MutableList<Any?> {
        val seen = mutableListOf<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { synchronized(seen) { seen += it } } }
        return seen
    }
}

package com.dralavel.product.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.state.ToggleableState
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import com.dralavel.cart.presentation.viewmodel.Carts
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.text.input.TextFieldValue
import app.cart.update.AddToCart
import app.cart.update.BuyNowClick
import app.cart.update.ConfigurationChanged
import app.cart.update.NavigateToFlixMediaDetail
import app.cart.update.NavigateToReviewList
import app.cart.update.ShowAllReviews
import app.cart.update.ShareProductClick
import app.cart.update.UpdatePhoneNumber
import app.common.error.TextError
import app.di.AppViewModels
import app.model.StockStatus
import app.ui.feedback.BaseViewModel
import com.dralavel.com.R
import com.dralavel.com.navview.mainview.MainViewModel
import mainview.state.SecondEvent
import datastore.DataStoreRepository
import datastore.setDisplayName
import datastore.FeatureFlags
import datastore.setDisplayName
import kotlinx.coroutines.runBlocking
import intent.CheckoutAfterLogin
import intent.CheckoutClick
import app.login.LoginClick
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import intent.FrequentlyBoughtAddToCart
import intent.FrequentlyBoughtItemClick
import intent.InstallationSelected
import intent.NavigateToCart
import intent.ShareLinkClick
import intent.ShareProductLink
import intent.UpdateItemQuantity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product page (jobs D37 details and options, D38 add to cart with the required add-ons, D39 buy now and the
 * quick checkout sheet, D40 bought together, D41 store stock and the pickup store, D43 share, D44 rich media):
 * ProductDetailsViewModel and PickupLocationViewModel from the app's DI, driven by the intents the product page
 * sends (its onEvent), against the replacement server (stubs/server), each test on a fresh store.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = DataStoreRepository(context)

    @Before
    fun freshStoreSignedOut() {
        AppViewModels.resetServer()
        store.clearSession()
        Carts.freshDispatcher()
    }

    /** Signed out, and no guest session left either. */
    @After
    fun signOut() {
        store.clearSession()
        store.setGuestCartId("")
        runBlocking { store.preferenceStore.setBoolean(FeatureFlags.IS_GUEST, false) }
    }

    @Test
    fun detailsShowTheChosenColourVariant() {
        val page = page("sm-s24")
        val state = page.uiState.value
        assertEquals("SM-S24", state.configItem!!.sku)
        // No colour is chosen on the parent's page: it shows the first variant (its name, price and stock).
        assertEquals("SM-S24-BLK", state.item!!.sku)
        assertEquals(StockStatus.IN_STOCK, state.item!!.stockStatus)
        val colours = state.configurationOptions!!.single()
        assertEquals("Color", colours.configurationName)
        assertEquals(listOf("Black", "Violet"), colours.configurationItems!!.map { it.specification })

        page.onEvent(ConfigurationChanged(colours.configurationItems!!.first { it.specification == "Violet" }))
        AppViewModels.awaitValue("the violet variant") { page.uiState.value.item?.takeIf { it.sku == "SM-S24-VIO" } }
        assertEquals(listOf(false, true), page.uiState.value.configurationOptions!!.single().configurationItems!!.map { it.isSelected })

        // Sharing needs the variant's link; rich media opens the page's Flix URL.
        val events = events(page)
        page.onEvent(ShareLinkClick)
        assertEquals(ShareProductLink, awaitEvent(events))
        page.onEvent(ShareProductClick("https://media.example/flix"))
        assertEquals(NavigateToFlixMediaDetail("https://media.example/flix"), awaitEvent(events))
        val reviews = page.uiState.value.configItem!!.reviews!!
        page.onEvent(ShowAllReviews(reviews))
        assertEquals(NavigateToReviewList(reviews, "sm-s24", "Samsung Galaxy S24 256GB Violet"), awaitEvent(events))
    }

    @Test
    fun addToCartAsksForTheOfferedInstallationFirst() {
        signIn("sara@example.com")
        val page = page("lg-oled55")
        val item = page.uiState.value.item!!
        assertEquals(listOf("Wall mount with installation", "No installation"), page.uiState.value.installationList!!.map { it.title })

        page.onEvent(AddToCart(page.uiState.value.configItem!!.sku!!, item.sku!!))
        AppViewModels.awaitValue("the add-on pop-up") { page.uiState.value.popUpShown?.takeIf { it.shouldShow } }
        assertEquals("[]", cartItems())
        page.dismissPopUp()
        AppViewModels.awaitValue("the pop-up closed") { page.uiState.value.popUpShown?.takeIf { !it.shouldShow } }

        page.onEvent(InstallationSelected(601))
        AppViewModels.awaitValue("the chosen installation") { page.uiState.value.addOnPriceData?.takeIf { it.totalCount == 1 } }
        page.onEvent(AddToCart(page.uiState.value.configItem!!.sku!!, item.sku!!))
        val cart = AppViewModels.awaitValue("the TV in the server's cart") { cartItems().takeIf { "LG-OLED55" in it } }
        assertTrue(cart, "Wall mount with installation" in cart)
        assertFalse(page.uiState.value.popUpShown!!.shouldShow)
        // D38/A6: the page's cart count (the stored count the shell's badge reads too) follows the add.
        AppViewModels.awaitValue("the page's cart count") { page.uiState.value.cartCount.takeIf { it == 1 } }

        // The quantity stepper changes the page's cart line.
        AppViewModels.awaitValue("the TV's cart line") { page.uiState.value.localProductData?.firstOrNull { it.productId == item.id } }
        page.onEvent(UpdateItemQuantity(2))
        AppViewModels.awaitValue("two TVs in the cart line") { page.uiState.value.localProductData?.firstOrNull { it.productId == item.id && it.countInCart == 2 } }

        // The page's wish-list rows follow the stored ones (ProductDetailsCollector): the TV made a favourite is among them.
        page.onEvent(app.cart.update.AddToFavorite(app.model.ProductModel(item.id.toString(), item.sku, null, item.name.orEmpty(), null, 0.0, null, false, shareUrl = null, rating = 0f, reviewCount = "", extendedWarrantyList = null, installationList = null)))
        AppViewModels.awaitValue("the TV in the page's wish-list rows") { page.uiState.value.wishlistLocal.firstOrNull { it.sku == "LG-OLED55" } }
    }

    @Test
    fun outOfStockProductShowsItAndAddToCartShowsTheServersMessage() {
        signIn("sara@example.com")
        val page = page("apl-app2")
        val item = page.uiState.value.item!!
        assertEquals(StockStatus.OUT_OF_STOCK, item.stockStatus)
        page.onEvent(AddToCart(page.uiState.value.configItem!!.sku!!, item.sku!!))
        val error = AppViewModels.awaitValue("the add's error") { page.uiState.value.error as TextError? }
        assertEquals("Product that you are trying to add is not available.", error.errorText.value)
        assertEquals("[]", cartItems())
    }

    @Test
    fun buyNowAddsAndOpensTheCartThenCheckoutTakesTheSheetsEmail() {
        signIn("omar@example.com")
        val page = phoneIn("Black")
        val events = events(page)
        val item = page.uiState.value.item!!
        page.onEvent(BuyNowClick(page.uiState.value.configItem!!.sku!!, item.sku!!))
        assertTrue(awaitEvent(events) is NavigateToCart)
        assertTrue(cartItems(), item.sku!! in cartItems())

        page.onEvent(UpdatePhoneNumber(TextFieldValue("omar@example.com")))
        AppViewModels.awaitValue("the sheet's value") { page.uiState.value.mobileOrEmail.takeIf { it.isNotEmpty() } }
        page.onEvent(CheckoutAfterLogin)
        AppViewModels.awaitValue("the cart's e-mail") { gql("{ customerCart { email } }").takeIf { "omar@example.com" in it } }
    }

    @Test
    fun guestsCheckoutWaitsForTheSheetThenTakesItsEmail() {
        val guestLogin = AppViewModels.build<GuestLoginViewModel>(27)
        guestLogin.handleIntent(LoginClick.Submit)
        AppViewModels.awaitValue("a guest cart") { store.getGuestCartId().takeIf { it.isNotEmpty() && store.isGuest() } }
        val page = page("lg-oled55")
        page.onEvent(CheckoutClick)
        AppViewModels.awaitValue("the sign-in sheet") { page.uiState.value.pendingCheckoutAction.takeIf { it } }
        page.dismissGetOtp()
        AppViewModels.awaitValue("the sheet closed") { page.uiState.value.pendingCheckoutAction.takeIf { !it } }
        page.onEvent(CheckoutClick)
        AppViewModels.awaitValue("the sign-in sheet again") { page.uiState.value.pendingCheckoutAction.takeIf { it } }

        page.onEvent(UpdatePhoneNumber(TextFieldValue("guest@example.com")))
        AppViewModels.awaitValue("the sheet's value") { page.uiState.value.mobileOrEmail.takeIf { it.isNotEmpty() } }
        page.onEvent(CheckoutAfterLogin)
        AppViewModels.awaitValue("the guest cart's e-mail") {
            gql("{ cart(cart_id: \"${store.getGuestCartId()}\") { email } }").takeIf { "guest@example.com" in it }
        }
        assertFalse(page.uiState.value.pendingCheckoutAction)
    }

    @Test
    fun boughtTogetherAddsTheChosenExtrasWithTheProduct() {
        signIn("sara@example.com")
        val page = phoneIn("Black")
        val bundle = AppViewModels.awaitValue("the bought-together block") { page.uiState.value.caldaVelResponse }
        val buds = bundle.subProducts!!.first { it.sku == "SM-BUDS2" }

        page.onEvent(FrequentlyBoughtItemClick(buds))
        AppViewModels.awaitValue("the chosen extra") { page.uiState.value.selectedItems.takeIf { it == listOf(buds) } }
        page.onEvent(FrequentlyBoughtAddToCart(page.uiState.value.configItem!!.sku!!, page.uiState.value.item!!.sku!!))
        val cart = AppViewModels.awaitValue("both in the server's cart") { cartItems().takeIf { "SM-BUDS2" in it } }
        assertTrue(cart, page.uiState.value.item!!.sku!! in cart)
        AppViewModels.awaitValue("the selection cleared") { page.uiState.value.selectedItems.takeIf { it.isEmpty() } }
    }

    /**
     * D37, D40 and D39 from MainActivity: the banner's phones, the S24's page (the first commit's ProductDetailsScreen):
     * a colour chip shows its variant, the bought-together row (CaldaVelTogether) and its add button reach the server's
     * cart, and Buy now adds the phone once more and opens the cart.
     */
    @Test
    fun thePagesControlsShowAColourAddTheBoughtTogetherAndBuyNow() {
        Screens.startLikeAndroid(context)
        AppViewModels.online()
        store.setDisplayName("Doha, Qatar")
        signIn("sara@example.com")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val activity = controller.get()
        click(activity, "Smartphones")
        click(activity, "Samsung Galaxy S24 256GB")
        settled(activity)
        // The price as the app writes prices; an in-stock product shows no stock word.
        assertTrue(Screens.texts(activity).toString(), "QAR 2999.00" in Screens.texts(activity) && "IN_STOCK" !in Screens.texts(activity))
        click(activity, "Violet")
        AppViewModels.awaitValue("the violet variant's name") { Screens.texts(activity).firstOrNull { it == "Samsung Galaxy S24 256GB Violet" } }
        click(activity, "Black")
        settled(activity)
        click(activity, "Samsung Galaxy Buds2 Pro")
        AppViewModels.awaitValue("the buds ticked") { Screens.laidOut(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } }
        click(activity, "Add all to cart")
        val cart = runCatching { AppViewModels.awaitValue("both in the server's cart") { cartItems().takeIf { "SM-BUDS2" in it } } }
            .getOrElse { throw AssertionError("not in the cart ${cartItems()} on ${Screens.texts(activity)}", it) }
        assertTrue(cart, "SM-S24-BLK" in cart)
        settled(activity)
        click(activity, "Buy now")
        AppViewModels.awaitValue("the phone added again") { gql("{ customerCart { total_quantity } }").takeIf { it.contains("\"total_quantity\":3") } }
        AppViewModels.awaitValue("the cart page") { Screens.laidOut(activity).takeIf { nodes -> nodes.none { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Add all to cart" } } } }
        controller.pause().stop().destroy()
        store.setDisplayName("")
    }

    /**
     * D38 from MainActivity: the TV's Add to cart asks for its installation in the first commit's add-on sheet
     * (ProductDetailsSheet); Wall mount and Continue put it in the cart with that choice.
     */
    @Test
    fun theAddOnSheetsContinueAddsTheTvWithTheChosenInstallation() {
        signIn("sara@example.com")
        val activity = Carts.mainActivity("lg-oled55.html")
        click(activity, "Add to cart")
        Carts.dialogClickText("Wall mount with installation")
        Carts.dialogClickText("Continue")
        val cart = runCatching { AppViewModels.awaitValue("the TV in the server's cart") { cartItems().takeIf { "LG-OLED55" in it } } }
            .getOrElse { throw AssertionError("not in the cart on ${Screens.texts(activity)}", it) }
        assertTrue(cart, "Wall mount with installation" in cart)
        Carts.closeMainActivities()
        store.setDisplayName("")
    }

    /**
     * D41 from MainActivity: the S24's store availability opens its pickup stores, each on the first commit's store
     * card (ServiceOptionSheet); the store chosen moves first, and Confirm goes back to the product.
     */
    @Test
    fun pickupStoresOfTheProductAndTheChosenOne() {
        // The S24's page, opened from its link.
        val activity = Carts.mainActivity("sm-s24.html")
        click(activity, "Check store availability")
        AppViewModels.awaitValue("the stores' cards") { Screens.laidOut(activity); Screens.texts(activity).takeIf { "Doha Festival City Store" in it && "Villaggio Mall Store" in it } }
        click(activity, "Villaggio Mall Store")
        AppViewModels.awaitValue("the chosen store first") {
            Screens.laidOut(activity); Screens.texts(activity).takeIf { it.indexOf("Villaggio Mall Store") < it.indexOf("Doha Festival City Store") }
        }
        Screens.click(activity, "pickup_confirm")
        AppViewModels.awaitValue("back on the product page") { Screens.laidOut(activity); Screens.texts(activity).takeIf { "Check store availability" in it } }
        Carts.closeMainActivities()
        store.setDisplayName("")
    }

    /** Signs [email] in and runs the main screen's account sync (SecondEvent), which stores the customer's cart. */
    private fun signIn(email: String) {
        AppViewModels.signIn(email)
        AppViewModels.build<MainViewModel>(33).handleEvent(SecondEvent)
        AppViewModels.awaitValue("the customer's cart id") { store.getCustomerCartId().takeIf { it.isNotEmpty() } }
    }

    /** The product page for [urlKey], as the product_detail_screen route builds it, once its details are shown. */
    private fun page(urlKey: String): ProductDetailsViewModel {
        val page = AppViewModels.build<ProductDetailsViewModel>(51, "arg_product_url" to urlKey, "arg_product_id" to urlKey)
        AppViewModels.awaitValue("the details of $urlKey") { page.uiState.value.takeIf { it.configItem != null && !it.loading } }
        return page
    }

    /** The product page of the configurable sm-s24 with the colour [label] chosen. */
    private fun phoneIn(label: String): ProductDetailsViewModel {
        val page = page("sm-s24")
        page.onEvent(ConfigurationChanged(page.uiState.value.configurationOptions!!.single().configurationItems!!.first { it.specification == label }))
        AppViewModels.awaitValue("the $label variant") { page.uiState.value.item }
        return page
    }

    /** The customer's cart on the server: its items' skus and chosen options. */
    private fun cartItems(): String =
        gql("{ customerCart { items { product { sku } ... on SimpleCartItem { customizable_options { values { label } } } } } }")
            .substringAfter("\"items\":").substringBeforeLast("}}}")

    private fun gql(query: String): String = AppViewModels.serverQuery(query, store.getAuthToken())

    /** Waits until the page shows its bought-together block and no spinner (the page drops taps while it loads). */
    private fun settled(activity: Activity) = AppViewModels.awaitValue("the page loaded") {
        Screens.laidOut(activity).takeIf { nodes ->
            nodes.none { SemanticsProperties.ProgressBarRangeInfo in it.config } &&
                nodes.any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Add all to cart" } }
        }
    }

    /** Clicks the control around the first text (or image description) on [activity]'s laid-out screen that starts with [label]. */
    private fun click(activity: Activity, label: String) {
        val clickable = { n: SemanticsNode -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        val node = AppViewModels.awaitValue("the control $label") {
            Screens.laidOut(activity).firstOrNull { n ->
                (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(label) } ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith(label) }) && clickable(n) != null
            }
        }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }

    private fun events(vm: BaseViewModel<*, *, *>): MutableList<Any?> {
        val seen = mutableListOf<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.eventFlow.collect { synchronized(seen) { seen += it } } }
        return seen
    }

    private fun awaitEvent(seen: MutableList<Any?>): Any? =
        AppViewModels.awaitValue("an event") { synchronized(seen) { if (seen.isEmpty()) null else listOf(seen.removeAt(0)) } }.single()
}

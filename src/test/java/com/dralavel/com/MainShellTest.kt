package com.dralavel.com

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import app.di.AppViewModels
import app.splash2.NotificationClickListener
import com.dralavel.com.activity.AuthenticationActivity
import com.dralavel.com.activity.MainActivity
import com.dralavel.com.activity.SplashActivity
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import datastore.DataStoreRepository
import datastore.setDisplayName
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ErrorCollector
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The main shell, jobs A6 (tabs, cart badge, guest flag), A7 (deep links, URL resolve), A8 (open from a
 * push notification), A5 (the intro on a first start), C22 (home CMS blocks), C24 (active express orders on home), C26
 * (categories), C27 (category menu), C28 (search and its suggestions), C36 (promotions) and E47 (a guest's heart on home): MainActivity as
 * SplashNavigation and Android start it, against the replacement server, with a delivery address stored so that the
 * home tab shows the home page.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = DataStoreRepository(context)

    @get:Rule
    val errors = ErrorCollector()

    @Before
    fun start() {
        Screens.startLikeAndroid(context)
        AppViewModels.online()
        post("reset", "")
        store.setDisplayName("Doha, Qatar")
    }

    @After
    fun signOut() {
        // Ended, then a frame's time: the map page left open and laid out kept the later tests' screens from drawing.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        step()
        store.clearSession()
        store.setMuted(false)
        store.setDisplayName("")
    }

    @Test
    fun mainOpensFromTheSplashAndEachTabShowsItsScreen() {
        signIn()
        addToCart("SM-S24-BLK", 2)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        val next = awaitValue("SplashNavigation starts an activity") { step(); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        splash.finish()
        val main = start(next)
        scrollThrough(main, "the home tab shows the CMS blocks (banners, categories, brands, products) and the active express order", "Mobiles & Tablets", "Best sellers", "100000903")
        assertTrue("the cart badge counts the server's cart", Screens.texts(main).contains("2"))
        assertTrue("a signed-in customer is no guest", !main.mainViewModel.uiState.value.isGuestUser)
        tab(main, "Category")
        checkLaidOut(main, "the category tab shows its screen (the promotions page, the category graph's start)", "Top deals")
        tab(main, "Profile")
        // Robolectric draws no frames, and Compose measures a changed screen when it draws (it invalidates rather than
        // requesting a layout): the profile tab's LazyColumn composes its items only once measured, so it is laid out here.
        checkThat(main, "the profile tab shows the signed-in customer's account hub: Caldeza, Orders") { shown ->
            Screens.views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            shows(shown, "Caldeza", "Orders")
        }
        // The menu screen hides the bottom bar (renderMainView's routes), so it comes last; so does the cart screen,
        // which deepLinksOpenTheirScreens opens.
        tab(main, "Menu")
        checkThat(main, "the menu tab shows its screen, headed Menu, without the bottom bar") { it == listOf("Menu") }
    }

    /** C36: the Category tab starts at the promotions page; its banner opens its category's products. */
    @Test
    fun categoryTabShowsThePromotionsWhoseBannerOpensItsCategory() {
        val main = start(Intent(context, MainActivity::class.java))
        scrollThrough(main, "home", "Mobiles & Tablets")
        tab(main, "Category")
        checkLaidOut(main, "the promotions page's blocks", "Promotions", "Top deals", "Samsung Galaxy S24 256GB")
        Screens.click(main, "promotion_banner")
        checkLaidOut(main, "the banner's category (smartphones)", "Apple iPhone 15 128GB Blue")
    }

    /**
     * C26: nothing in the app opens the categories page (category_screen), so it is opened on MainActivity's nav
     * controller: the first commit's CategoriesScreen, whose category card opens that category's products.
     */
    @Test
    fun categoriesPageCardOpensACategorysProductList() {
        val main = start(Intent(context, MainActivity::class.java))
        scrollThrough(main, "home", "Mobiles & Tablets")
        Screens.navController(main).navigate("category_screen")
        // The categories page's LazyColumn composes its pager only once measured.
        checkThat(main, "the categories page shows the categories' cards: Smartphones, Tablets") { shown ->
            Screens.laidOut(main)
            shows(shown, "Smartphones", "Tablets")
        }
        val card = awaitValue("the Tablets card") {
            step()
            Screens.laidOut(main).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && "Tablets" in texts(it) }
        }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        checkThat(main, "the Tablets card opens the tablets' list, without the phones") { shown ->
            shows(shown, "Apple iPad 10th Gen 64GB Wi-Fi", "Samsung Galaxy Tab S9 128GB") && !shows(shown, "Samsung Galaxy S24")
        }
    }

    /**
     * C28: the home page's and the category tab's Search open the search page; typed text shows its own suggestions
     * (queries in the first commit's SuggestedItemField, then products) in place of the fixed ones, and none when
     * nothing matches.
     */
    @Test
    fun homeAndCategorySearchShowTheTypedTextsSuggestions() {
        val main = start(Intent(context, MainActivity::class.java))
        scrollThrough(main, "home", "Mobiles & Tablets")
        Screens.click(main, "home_search")
        checkLaidOut(main, "the search page's fixed suggestions", "Televisions", "Smart Watches")
        Launcher.type(main, "search_field", "sam")
        checkThat(main, "the suggestions for sam, without the fixed ones", laidOut = true) { shown ->
            shown.any { it.startsWith("Samsung ") } && !shows(shown, "Televisions")
        }
        Launcher.type(main, "search_field", "zzqx")
        checkThat(main, "no suggestion for zzqx", laidOut = true) { shown ->
            shows(shown, "Suggestions") && shown.none { "Samsung" in it || "Televisions" in it }
        }
        Screens.click(main, "search_back")
        tab(main, "Category")
        Screens.click(main, "promotion_search")
        checkLaidOut(main, "the category tab's Search opens the search page", "Televisions", "Smart Watches")
    }

    /**
     * A5: a first start (no intro shown, no delivery address) opens the intro, its slides (image and title); its Next
     * goes on to the delivery location, with the bottom bar.
     */
    @Test
    fun firstStartOpensTheIntroThenTheDeliveryLocation() {
        store.setDisplayName("")
        store.setIntroShownTime(0)
        val main = start(Intent(context, MainActivity::class.java))
        checkThat(main, "the intro's slides, each slide's title a text of its own") { shown ->
            "Welcome" in shown && "Shop the latest electronics" in shown
        }
        assertTrue("the slide's image, described by its title", Screens.nodes(main).any {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Shop the latest electronics")
        })
        Screens.click(main, "intro_next")
        checkLaidOut(main, "the delivery location after the intro", "Choose your delivery location")
        assertTrue("the bottom bar shows after the intro", Screens.nodes(main).any { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab })
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().also { opened += it }
        val main = controller.get()
        scrollThrough(main, "home", "Mobiles & Tablets")
        link(controller, "/cart")
        check(main, "/cart opens the (empty) cart", "Your cart is empty")
        link(controller, "/account/orders")
        check(main, "/account/orders opens the order list", "100000901")
        link(controller, "/account/orders/100000902")
        check(main, "/account/orders/N opens that order", "Order 100000902")
        link(controller, "/en/sm-s24-blk.html")
        check(main, "a product's URL, resolved by UrlResolverQuery, opens its page", "Samsung Galaxy S24 256GB Black", "Add to cart")
        link(controller, "/rewards")
        val loyalty = awaitValue("/rewards opens the loyalty join") { step(); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, loyalty.component!!.className)
        assertEquals("ACCOUNT", loyalty.getStringExtra("arg_extra_navigate_to_mukkafa"))
    }

    @Test
    fun guestDeepLinkToOrdersOpensOrderTracking() {
        store.setMuted(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://dralavel.com/account/orders/100000902"), context, MainActivity::class.java)
        val main = start(intent)
        awaitValue("the guest flag reaches the shell") { step(); main.mainViewModel.uiState.value.isGuestUser.takeIf { it } }
        check(main, "a guest's order link opens order tracking", "Track order")
    }

    /** E47: a guest's heart on the home page's Best sellers tells the guest to sign in (HomeViewModel's message). */
    @Test
    fun aGuestsHeartOnTheHomePageAsksToSignIn() {
        store.setMuted(true)
        val main = start(Intent(context, MainActivity::class.java))
        val heart = awaitValue("a heart in Best sellers") {
            step()
            val list = Screens.nodes(main).firstOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == 1 && it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            (0 until 30).firstNotNullOfOrNull { index ->
                runCatching { list?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(index) }
                Screens.laidOut(main).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "product_favourite" }
            }
        }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        check(main, "the sign-in message", "Please Login To Use WishList")
    }

    @Test
    fun notificationClickOpensItsTarget() {
        signIn()
        val main = start(Intent(context, MainActivity::class.java))
        scrollThrough(main, "home", "Mobiles & Tablets")
        click(main, """{"type":"product","id":"101"}""")
        check(main, "a product notification opens the product page", "Add to cart")
        click(main, """{"type":"order","id":"100000902"}""")
        check(main, "an order notification opens the order", "Order 100000902")
        click(main, """{"type":"express","id":"100000903"}""")
        check(main, "an express notification opens express delivery, its status named", "Express delivery", "Packed")
    }

    private val opened = mutableListOf<ActivityController<MainActivity>>()

    private fun start(intent: Intent): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }.get()

    private fun link(controller: ActivityController<MainActivity>, path: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://dralavel.com$path")))
    }

    /** A OneSignal notification with [data] as its "data" payload, clicked. */
    private fun click(main: MainActivity, data: String) {
        val notification = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotification::class.java)) { _, method, _ ->
            if (method.name == "getAdditionalData") JSONObject().put("data", data) else if (method.name == "toString") "notification" else null
        } as INotification
        val event = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificationClickEvent::class.java)) { _, method, _ ->
            if (method.name == "getNotification") notification else if (method.name == "toString") "click" else null
        } as INotificationClickEvent
        NotificationClickListener(main).onClick(event)
    }

    /** Clicks the bottom bar's tab labelled [label]. */
    private fun tab(activity: Activity, label: String) {
        val tabs = Screens.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        val tab = tabs.first { t -> texts(t).contains(label) }
        tab.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    /** Scrolls the home page's list through all its sections, as a user does, until all of [expected] were shown. */
    private fun scrollThrough(activity: Activity, what: String, vararg expected: String) {
        val seen = linkedSetOf<String>()
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15)
        while (System.nanoTime() < end && !shows(seen, *expected)) {
            step()
            // The home page's list (vertical: one column), scrolled item by item until its last.
            val lists = Screens.nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            val list = lists.firstOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == 1 } ?: lists.firstOrNull()
            val scroll = list?.config?.getOrNull(SemanticsActions.ScrollToIndex)?.action
            seen += Screens.texts(activity)
            for (index in 0 until 30) {
                if (scroll == null || runCatching { scroll.invoke(index) }.isFailure) break
                step()
                seen += Screens.texts(activity)
            }
            runCatching { scroll?.invoke(0) }
        }
        println("SCREEN $what: $seen")
        errors.checkSucceeds { assertTrue("$what: ${expected.toList()} not among $seen", shows(seen, *expected)) }
    }

    /** Waits until the screen shows all of [expected] (records a failure with what it shows instead). */
    private fun check(activity: Activity, what: String, vararg expected: String) =
        checkThat(activity, "$what: ${expected.toList()}") { shown -> shows(shown, *expected) }

    /** Waits until the screen's texts pass [ok] (records a failure with what it shows instead). */
    private fun checkThat(activity: Activity, what: String, laidOut: Boolean = false, ok: (List<String>) -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        // Laid out, a lazy list composes the items it shows (Robolectric draws no frames).
        val texts = { if (laidOut) Screens.laidOut(activity).let { Screens.texts(activity) } else Screens.texts(activity) }
        var shown = texts()
        while (System.nanoTime() < end && !ok(shown)) {
            step()
            shown = texts()
        }
        println("SCREEN $what: $shown")
        errors.checkSucceeds { assertTrue("$what: not so on $shown", ok(shown)) }
    }

    /** Waits until the laid-out screen shows all of [expected]. */
    private fun checkLaidOut(activity: Activity, what: String, vararg expected: String) =
        checkThat(activity, "$what: ${expected.toList()}", laidOut = true) { shown -> shows(shown, *expected) }

    /** Each of [expected] is in one of the screen's texts. */
    private fun shows(texts: Collection<String>, vararg expected: String) = expected.all { e -> texts.any { it.contains(e) } }

    private fun step() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }

    private fun <T> awaitValue(what: String, value: () -> T?): T = AppViewModels.awaitValue(what, value)

    /** Signs the seed customer in with her cart's id stored, as the app's sign-in leaves them. */
    private fun signIn() {
        AppViewModels.signIn("sara@example.com")
        store.setCustomerCartId(JSONObject(post("graphql", """{"query":"{ customerCart { id } }"}""")).getJSONObject("data").getJSONObject("customerCart").getString("id"))
    }

    private fun addToCart(sku: String, quantity: Int) {
        val cart = store.getCustomerCartId()
        post("graphql", """{"query":"mutation { addSimpleProductsToCart(input: { cart_id: \"$cart\", cart_items: [{ data: { sku: \"$sku\", quantity: $quantity } }] }) { cart { total_quantity } } }"}""")
    }

    private fun post(path: String, body: String): String = AppViewModels.post(path, body, store.getAuthToken())
}

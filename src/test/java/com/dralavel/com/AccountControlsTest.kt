package com.dralavel.com

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.dralavel.com.activity.AuthenticationActivity
import com.dralavel.cart.presentation.viewmodel.Carts
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.AppViewModels
import com.dralavel.com.activity.MainActivity
import datastore.DataStoreRepository
import datastore.setDisplayName
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Controls of the account pages, clicked on MainActivity's profile tab as a user does: A9 (the language
 * sheet of the hub's CHANGELANGUAGE entry; the shell starts again in the chosen direction, the sheet closed), H82 (the order list's status
 * filter), the hub's loyalty entry (J108-J110: a member's dashboard, the join for others; I107 her points history),
 * I96/I97 (a new address; a refused mobile number says why), I95 (Update waits for a matching confirmation; a refused current password says why), H88 (a
 * guest's order that matches no mobile number shows the error), H83 (an order's page), H85 (an item rated on it),
 * H90/H91 (an item returned from it), I99 (the reviews page), I94 (the profile form's birthday). The return's and points' pages are the first commit's screens.
 */
@RunWith(RobolectricTestRunner::class)
class AccountControlsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = DataStoreRepository(context)
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before
    fun start() {
        // Each test's MainActivity draws again (the Compose dispatcher told that nothing is posted).
        Carts.freshDispatcher()
        Screens.startLikeAndroid(context)
        AppViewModels.online()
        AppViewModels.post("reset", "", "")
        // The device's animations off, as for UI tests on a device (Launcher.start): a spinner that stays (a page
        // loading) would keep Robolectric's main looper busy for good.
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        store.setDisplayName("Doha, Qatar")
        store.setIntroShownTime(1) // a returning customer: the intro seen (a first start opens it, MainShellTest)
        AppViewModels.signIn("sara@example.com")
        store.setCustomerCartId(JSONObject(AppViewModels.post("graphql", """{"query":"{ customerCart { id } }"}""", store.getAuthToken()))
            .getJSONObject("data").getJSONObject("customerCart").getString("id"))
    }

    @After
    fun signOut() {
        // Compose's frames and animations that are still scheduled run out before the next test: a dispatch left
        // pending when the looper is reset keeps the next test's MainActivity from ever composing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        controller = null
        store.clearSession()
        store.setMuted(false)
        store.setDisplayName("")
    }

    /** The hub started again in the chosen language, with the language sheet closed (the choice closed it). */
    private fun noLanguageSheet(main: MainActivity) {
        await(main, "the hub again") { it.contains("Change Language") }
        assertEquals("the language sheet on the restarted hub", null, findTag("language_english"))
    }

    /** One activity for both. */
    @Test
    fun theHubsLanguageSheetStoresTheChoiceAndTheOrderListsStatusFilterNarrowsTheList() {
        var main = profileTab()
        clickText(main, "Change Language")
        click(main, "language_arabic")
        AppViewModels.awaitValue("Arabic stored as the app's language") { step(); store.getAppLanguage().takeIf { it == "ar" } }
        // The shell starts again in Arabic, right to left.
        main = AppViewModels.awaitValue("MainActivity again, right to left") {
            step(); controller!!.get().takeIf { it !== main && it.window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL }
        }
        main = profileTab(main)
        noLanguageSheet(main)
        clickText(main, "Change Language")
        click(main, "language_english")
        AppViewModels.awaitValue("English stored again") { step(); store.getAppLanguage().takeIf { it == "en" } }
        main = AppViewModels.awaitValue("MainActivity again, left to right") {
            step(); controller!!.get().takeIf { it !== main && it.window.decorView.layoutDirection == View.LAYOUT_DIRECTION_LTR }
        }
        main = profileTab(main)
        noLanguageSheet(main)

        clickText(main, "Orders")
        await(main, "the orders, unfiltered") { it.any { t -> t.contains("100000901") } && it.any { t -> t.contains("100000903") } }
        click(main, "orders_filter")
        click(main, "orders_filter_ONTHEWAY")
        click(main, "orders_filter_apply")
        await(main, "only the order on the way (shipped)") { it.any { t -> t.contains("100000903") } && it.none { t -> t.contains("100000901") } }
        click(main, "orders_filter")
        click(main, "orders_filter_clear")
        await(main, "all orders again") { it.any { t -> t.contains("100000901") } && it.any { t -> t.contains("100000903") } }
    }

    /** I93 the hub's heading and entries; its loyalty entry opens a member's dashboard, and for a customer who is none the join (J109). */
    @Test
    fun theHubsLoyaltyEntryOpensAMembersDashboardAndOffersOthersTheJoin() {
        var main = profileTab()
        // I93: the hub (the first commit's DisplayViewState and its list) is headed by her name and lists its entries by their labels.
        await(main, "the hub's heading and entries") { it.contains("Sara Ahmed") && it.contains("My Product Reviews") && it.contains("Orders") }
        clickText(main, "Caldeza")
        // J110: her dashboard, with the first commit's tier bar (showTierBar) and its tier markers.
        await(main, "Sara's loyalty dashboard and its tier bar") { it.any { t -> t.contains("Member CZ100001") } && it.contains("Silver") && it.contains("150,000 QAR") }
        // Her tier by its name (1200 points: Blue), the points on hold as points.
        await(main, "her tier's name and her pending points") { shown ->
            shown.any { it.endsWith("Current tier: Blue") } && shown.any { Regex("Pending \\d+ points").containsMatchIn(it) } && shown.none { it.contains("_TIER") }
        }
        // I107: her points history, on the first commit's TransactionsHistoryScreen.
        click(main, "rewards_transactions")
        await(main, "Sara's points history") { it.contains("Points history") && it.contains("Points balance 1200") && it.any { t -> t.contains("Order #100000901") } }
        // Its tabs (the first commit's drawTabItem): no points of hers expire.
        clickText(main, "Expiring")
        await(main, "no points expiring") { it.contains("All") && it.none { t -> t.contains("Order #100000901") } }
        controller = null
        AppViewModels.signIn("omar@example.com")
        main = profileTab()
        clickText(main, "Caldeza")
        val join = AppViewModels.awaitValue("the loyalty join") { step(); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, join.component!!.className)
        assertEquals("ACCOUNT", join.getStringExtra("arg_extra_navigate_to_mukkafa"))
        // J109, the join it opens: the dates from the first commit's calendar (OK keeps the day), the gender from its
        // radio list; Join makes Omar a member.
        store.setOnboardingCompleted()
        val auth = Launcher.start(join)
        click(auth, "loyalty_dob")
        clickText(auth, "OK")
        click(auth, "loyalty_anniversary")
        clickText(auth, "OK")
        click(auth, "loyalty_gender")
        clickText(auth, "Male")
        try {
            click(auth, "loyalty_submit")
            AppViewModels.awaitValue("Omar a member") {
                step()
                JSONObject(AppViewModels.serverQuery("{ customer { is_caldeza_member } }", store.getAuthToken())).getJSONObject("data")
                    .getJSONObject("customer").optBoolean("is_caldeza_member").takeIf { it }
            }
        } finally {
            Launcher.closeAll()
            AppViewModels.resetServer()
        }
    }

    /**
     * The hub's logout (below it, the app's version) asks first (the first commit's question) and then leaves for sign-in;
     * a guest who continues there counts the new guest cart on the product page, not the customer's cart.
     */
    @Test
    fun theHubsLogoutAsksFirstAndSignsOutAndTheGuestAfterItCountsTheGuestCart() {
        val main = profileTab()
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://dralavel.com/sony-xm5.html")))
        await(main, "the product page") { it.contains("Sony WH-1000XM5 Wireless Headphones") }
        clickText(main, "Add to cart")
        await(main, "the customer's count") { it.contains("Cart (1)") }
        main.onBackPressedDispatcher.onBackPressed()
        profileTab(main)
        // The app's version at the hub's foot.
        scrollAwait(main, "the app's version under the hub") { it.contains("Version 1.0") }
        clickText(main, "Logout")
        AppViewModels.awaitValue("the logout question") { step(); allNodes().firstOrNull { n -> texts(n).contains("Do you want to log out?") } }
        click(main, "confirm_dialog_yes")
        val next = AppViewModels.awaitValue("sign-in") { step(); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        try {
            store.setOnboardingCompleted() // a returning user: the sign-in page, not the onboarding
            Screens.click(Launcher.start(next), "login_guest")
            Launcher.nextStartedActivity()
            val shop = Launcher.start(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://dralavel.com/sm-buds2.html"), context, MainActivity::class.java))
            await(shop, "the guest cart's count") { it.contains("Samsung Galaxy Buds2 Pro") && it.contains("Cart (0)") }
            clickText(shop, "Add to cart")
            await(shop, "the guest's first line") { it.contains("Cart (1)") }
        } finally {
            Launcher.closeAll()
        }
    }

    /** H92: the express delivery's instruction is added, saved and removed on the first commit's instructions row. */
    @Test
    fun anExpressDeliveryInstructionIsSavedAndRemoved() {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("notification_key", "100000903")).setup()
        val main = controller!!.get()
        clickText(main, "Add instructions")
        type(main, "express_instruction", "Leave it at the door")
        click(main, "express_save")
        await(main, "the instruction saved") { it.contains("Leave it at the door") && !it.contains("Add instructions") }
        click(main, "express_remove_instruction")
        await(main, "the instruction removed") { it.contains("Add instructions") && !it.contains("Leave it at the door") }
    }

    /** H83: an order's page shows its items in the first commit's sections, its address, prices and total. */
    @Test
    fun anOrdersPageShowsItsItemsAddressPricesAndTotal() {
        val main = profileTab()
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://dralavel.com/account/orders/100000901")))
        scrollAwait(main, "the order's items, address and total") { shown ->
            listOf("Order ID 100000901", "Standard delivery (1)", "Sony WH-1000XM5 Wireless Headphones", "Building 12, Street 850", "Total")
                .all { e -> shown.any { it.contains(e) } }
        }
    }

    /** H85 on the first commit's rating form (CartScreens.renderScreen): an item of an order, rated from its page. */
    @Test
    fun anItemIsRatedFromTheOrdersPage() {
        val main = profileTab()
        clickText(main, "Orders")
        AppViewModels.awaitValue("order 100000902") {
            step(); roots().forEach { it.measureAndLayoutForTest() }
            allNodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it.startsWith("100000902") } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        click(main, "order_item_rate")
        // The form's heading (string 2131952212) and its two fields: the review's text (Comments) and its title.
        await(main, "the review form's heading and fields") { it.contains("Review your item") && it.contains("Comments") && it.contains("Review title") && !it.contains("Leave this page?") }
        // The form's five stars (44dp each, no text): the fourth.
        val star = (44 * main.resources.displayMetrics.density).toInt()
        AppViewModels.awaitValue("the form's stars") {
            step(); roots().forEach { it.measureAndLayoutForTest() }
            allNodes().filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.size.width == star && n.size.height == star }.takeIf { it.size == 5 }
        }[3].config[SemanticsActions.OnClick].action!!.invoke()
        step()
        val fields = allNodes().filter { n -> n.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("A good mouse for long days."))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Comfortable"))
        try {
            clickText(main, "Submit Review")
            await(main, "the form closed") { !it.contains("Submit Review") && it.any { t -> t.contains("100000902") } }
            // The server holds her review: title, text and the four stars.
            val reviews = JSONObject(AppViewModels.serverQuery("{ getProductReviewsByCustomer { summary text rating } }", store.getAuthToken()))
                .getJSONObject("data").getJSONArray("getProductReviewsByCustomer")
            val review = (0 until reviews.length()).map { reviews.getJSONObject(it) }.single { it.optString("summary") == "Comfortable" }
            assertEquals("A good mouse for long days." to 4, review.getString("text") to review.getInt("rating"))
        } finally {
            AppViewModels.resetServer()
        }
    }

    /**
     * H90/H91 on the first commit's screens: an item of a delivered order is returned from its page (the items to
     * return, then the request, its reason on ReturnReasonItem); the request is sent only once its reason and
     * resolution are chosen, and the confirmation opens with the return's and the order's numbers, and opens the order.
     */
    @Test
    fun anItemIsReturnedFromTheOrdersPage() {
        val main = profileTab()
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://dralavel.com/account/orders/100000901")))
        click(main, "order_item_return")
        click(main, "return_item")
        // The return items' button (the first commit's ScreenContent shows R.string.search on it).
        clickText(main, "Continue")
        await(main, "the return request") { it.contains(context.getString(com.dralavel.R.string.return_request_reason)) }
        // Continue with no reason, then with no resolution: refused, nothing sent (nothing thrown on a worker thread).
        val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            clickText(main, "Continue")
            clickText(main, "Damaged product")
            clickText(main, "Continue")
            repeat(10) { step() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), thrown.toList())
        await(main, "the request still open") { it.contains("Continue") && it.contains(context.getString(com.dralavel.R.string.return_request_reason)) }
        click(main, "return_resolution")
        clickText(main, "Continue")
        await(main, "the return's confirmation") { it.contains("Return requested") && it.any { t -> t.startsWith("Return 1") && t.contains("Order 100000901") } }
        // The confirmation (ui.ReturnCompletedScreen, the first commit's ReviewComposableWrapper names it) opens the order.
        click(main, "return_order_detail")
        await(main, "the order's page") { !it.contains("Return requested") && it.any { t -> t.contains("100000901") } }
    }

    /** I94: on the profile form (ContactFormItem), Omar's birthday is picked from the first commit's calendar (DatePickerDialog). */
    @Test
    fun theProfileFormsBirthdayIsPickedFromTheCalendar() {
        AppViewModels.signIn("omar@example.com")
        val main = profileTab()
        clickText(main, "Edit")
        // The birthday field's arrow (SelectFieldArrow): the innermost part holding the label and a button.
        fun below(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = n.children.flatMap { listOf(it) + below(it) }
        val arrow = AppViewModels.awaitValue("the birthday field's arrow") {
            step(); roots().forEach { it.measureAndLayoutForTest() }
            allNodes().lastOrNull { n -> texts(n).contains("Date of birth") && below(n).any { it.config.getOrNull(SemanticsProperties.Role) != null } }
                ?.let { field -> below(field).first { it.config.getOrNull(SemanticsProperties.Role) != null && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        }
        arrow.config[SemanticsActions.OnClick].action!!.invoke()
        // The calendar opens on today; OK keeps the day, and the field shows it.
        clickText(main, "OK")
        AppViewModels.awaitValue("the day in the birthday field") {
            step(); roots().forEach { it.measureAndLayoutForTest() }
            allNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text?.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) == true }
        }
    }

    /** I99 on the first commit's sections (ReviewsListContent): a product to review opens the form; a review given is removed. */
    @Test
    fun theReviewsPageOpensTheFormAndRemovesAGivenReview() {
        var main = profileTab()
        clickText(main, "My Product Reviews")
        await(main, "Sara's products to review") { it.contains(context.getString(com.dralavel.R.string.review_interested)) }
        click(main, "review_rate")
        // The review form: profile's page (Submit) or the first commit's AddReviewScreen (Add Review, being merged).
        await(main, "the review form") { !it.contains(context.getString(com.dralavel.R.string.review_interested)) && (it.contains("Submit") || it.contains("Add Review")) }
        controller = null
        AppViewModels.signIn("omar@example.com")
        main = profileTab()
        clickText(main, "My Product Reviews")
        await(main, "Omar's review") { it.any { t -> t.contains("Superb noise cancelling") } }
        try {
            click(main, "review_remove")
            await(main, "the review removed") { it.none { t -> t.contains("Superb noise cancelling") } }
        } finally {
            AppViewModels.resetServer()
        }
    }

    /** I96/I97: Saved addresses offers Add address; the form says why a mobile number is refused. */
    @Test
    fun savedAddressesOfferANewAddressWhoseFormExplainsAWrongMobile() {
        val main = profileTab()
        clickText(main, "Addresses")
        click(main, "saved_address_add")
        type(main, "address_first_name", "Sara")
        type(main, "address_mobile", "12345")
        click(main, "address_save")
        await(main, "the mobile's message") { it.contains(context.getString(com.dralavel.R.string.error_invalid_phone_number)) }
    }

    /** I94 on the first commit's profile form: an empty first name is refused with the field's message. */
    @Test
    fun anEmptyFirstNameIsRefusedOnTheProfileForm() {
        val main = profileTab()
        clickText(main, "Edit Profile")
        AppViewModels.awaitValue("her name in the form") { step(); roots().forEach { it.measureAndLayoutForTest() }; fieldText("profile_field_First name").takeIf { it == "Sara" } }
        type(main, "profile_field_First name", "")
        click(main, "profile_save")
        await(main, "the first name's message") { it.contains(context.getString(2131952434)) }
    }

    /** I95: Update waits for a confirmation that matches (the mismatch's message); a wrong current password is refused with the server's message. */
    @Test
    fun updateWaitsForAMatchingConfirmationAndAWrongCurrentPasswordIsRefused() {
        val main = profileTab()
        clickText(main, "Edit Profile")
        clickText(main, "Change Password")
        type(main, "password_current", "Wrong@999")
        type(main, "password_new", "Changed@456")
        type(main, "password_confirm", "Changed@457")
        await(main, "the mismatch's message") { it.contains(context.getString(com.dralavel.R.string.ecomarket_password_match)) }
        assertTrue("Update off while the confirmation differs", SemanticsProperties.Disabled in findTag("password_submit")!!.config)
        type(main, "password_confirm", "Changed@456")
        assertTrue("Update on once it matches", SemanticsProperties.Disabled !in findTag("password_submit")!!.config)
        click(main, "password_submit")
        await(main, "the refusal's message") { it.any { t -> t.contains("incorrect", ignoreCase = true) || t.contains("wrong", ignoreCase = true) || t.contains("invalid", ignoreCase = true) } }
    }

    /** H88: a guest whose mobile number matches no order is told so, not shown an empty order. */
    @Test
    fun aGuestsWrongMobileShowsTheError() {
        store.clearSession()
        store.setMuted(true)
        val main = profileTab()
        clickText(main, "Track order")
        type(main, "track_order_phone", "66000000")
        click(main, "track_order_submit")
        // The order number in the first commit's page (its one field), then its button.
        val field = AppViewModels.awaitValue("the order number field") {
            step(); roots().forEach { it.measureAndLayoutForTest() }
            findTag("guest_track_order")?.let { allNodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null } }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("100000902"))
        await(main, "the page's heading") { it.contains("Track your order") && !it.contains("Menu") && !it.contains("Get the best deals in the app") }
        clickText(main, "Track order")
        await(main, "the order's error") { it.contains("Something went wrong. Please try again.") }
    }

    /**
     * I102-I104: the hub's FAQ, About Us and Contact Us, and a policy from Terms and policies, open their web pages on
     * the policy page (loading until the page has loaded); Our showrooms opens the showrooms' web page.
     */
    @Test
    fun theHubsContentPagesOpenTheirWebPages() {
        val main = profileTab()
        val pages = context.getString(com.dralavel.com.R.string.graphql_base_url).removeSuffix("graphql") + "pages/"
        listOf(com.dralavel.R.string.browse_faqs to "faq", com.dralavel.R.string.about_us to "about-us", com.dralavel.R.string.contact_us to "contact-us").forEach { (entry, page) ->
            clickText(main, context.getString(entry))
            loads(main, pages + page)
            click(main, "policy_details_back")
        }
        clickText(main, context.getString(com.dralavel.R.string.terms_and_policies))
        clickText(main, "Privacy Policy")
        loads(main, pages + "privacy-policy")
        click(main, "policy_details_back")
        click(main, "legal_policies_back")
        clickText(main, context.getString(com.dralavel.R.string.our_showrooms))
        assertTrue(java.net.URL(webView(main, pages + "our-showrooms").let { shadowOf(it).lastLoadedUrl }).readText().contains("Villaggio Mall Store"))
    }

    /** J108: a home banner of type caldezaUser opens the loyalty landing on MainActivity. */
    @Test
    fun theHomesLoyaltyBannerOpensTheLoyaltyLanding() {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val main = controller!!.get()
        val banner = AppViewModels.awaitValue("the loyalty banner") {
            step()
            Screens.nodes(main).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action }.firstNotNullOfOrNull { scroll ->
                (0 until 20).firstNotNullOfOrNull { index ->
                    if (runCatching { scroll(index) }.isFailure) null else {
                        step(); Screens.laidOut(main).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Caldeza rewards") }
                    }
                }
            }
        }
        generateSequence(banner) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Her points as points (the dashboard's 1200), not the raw number.
        await(main, "the loyalty landing with her points") { it.contains("Refresh") && it.contains("Sara 1200 points") }
        // Back to the home page: left on the landing, the later tests' MainActivity drew no bottom bar.
        main.onBackPressedDispatcher.onBackPressed()
        step()
    }

    /** The web view showing [url] on the screen. */
    private fun webView(activity: Activity, url: String): android.webkit.WebView = AppViewModels.awaitValue("the web view of $url") {
        step(); Screens.views(activity.window.decorView).filterIsInstance<android.webkit.WebView>().firstOrNull { shadowOf(it).lastLoadedUrl == url }
    }

    /** The policy page loads [url] (a page the server answers) and shows it loading until the page has loaded. */
    private fun loads(activity: Activity, url: String) {
        val web = webView(activity, url)
        assertTrue(url, java.net.URL(url).readText().contains("<h1>"))
        fun loading() = allNodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        AppViewModels.awaitValue("the page loading") { step(); roots().forEach { it.measureAndLayoutForTest() }; loading().takeIf { it } }
        shadowOf(web).webViewClient.onPageFinished(web, url)
        AppViewModels.awaitValue("the page loaded") { step(); roots().forEach { it.measureAndLayoutForTest() }; (!loading()).takeIf { it } }
    }

    private fun profileTab(started: MainActivity? = null): MainActivity {
        if (started == null) controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val main = started ?: controller!!.get()
        val tab = runCatching { AppViewModels.awaitValue("the Profile tab") {
            step()
            Screens.views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            Screens.nodes(main).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Role) != null && texts(n).contains("Profile") }
        } }.getOrElse { throw AssertionError("no Profile tab on ${Screens.texts(main)} ${main.mainViewModel.uiState.value}", it) }
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        return main
    }

    private fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    /** Clicks the control tagged [tag] once it is on the screen (the screen laid out first: Robolectric draws no frames). */
    /** The Compose roots of all the app's windows: the activity's and a dialog's (WindowManagerGlobal's views). */
    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<android.view.View>().flatMap { Screens.views(it) }.filterIsInstance<ViewRootForTest>()
    }

    private fun click(activity: Activity, tag: String) {
        fun nodes(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        fun find() = roots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun layout() = roots().forEach { it.measureAndLayoutForTest() }
        val node = AppViewModels.awaitValue("the control $tag") {
            step()
            layout()
            // A lazy list composes only the items in view: scrolled through, item by item, as a user does.
            find() ?: Screens.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action }.firstNotNullOfOrNull { scroll ->
                (0 until 40).firstNotNullOfOrNull { index -> if (runCatching { scroll(index) }.isFailure) null else { step(); layout(); find() } }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    private fun allNodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun nodes(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        return roots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun findTag(tag: String) = allNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Clicks the control showing [text] once it is on the screen. */
    private fun clickText(activity: Activity, text: String) {
        val node = AppViewModels.awaitValue("the control $text") {
            step()
            roots().forEach { it.measureAndLayoutForTest() }
            allNodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).contains(text) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /** The text in the field tagged [tag] (its editable text, on the node or inside it). */
    private fun fieldText(tag: String): String? {
        val node = findTag(tag) ?: return null
        val field = if (node.config.getOrNull(SemanticsProperties.EditableText) != null) node else allNodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.EditableText) != null && generateSequence(n.parent) { it.parent }.any { it.id == node.id }
        }
        return field?.config?.getOrNull(SemanticsProperties.EditableText)?.text
    }

    /** Types [text] into the field tagged [tag], as a user does (the field's SetText). */
    private fun type(activity: Activity, tag: String, text: String) {
        val node = AppViewModels.awaitValue("the field $tag") { step(); roots().forEach { it.measureAndLayoutForTest() }; findTag(tag) }
        val field = if (node.config.getOrNull(SemanticsActions.SetText) != null) node else allNodes().first { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && generateSequence(n.parent) { it.parent }.any { it.id == node.id }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        step()
    }

    /** Waits until the texts seen while scrolling the screen's lazy list through, item by item, pass [ok]. */
    private fun scrollAwait(activity: Activity, what: String, ok: (List<String>) -> Boolean) {
        val seen = linkedSetOf<String>()
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15)
        while (System.nanoTime() < end && !ok(seen.toList())) {
            step()
            seen += Screens.laidOut(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            val scroll = Screens.nodes(activity).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action } ?: continue
            for (index in 0 until 20) {
                if (runCatching { scroll(index) }.isFailure) break
                seen += Screens.laidOut(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            }
        }
        assertTrue("$what: not so on $seen", ok(seen.toList()))
    }

    private fun await(activity: Activity, what: String, ok: (List<String>) -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        var shown = Screens.texts(activity)
        while (System.nanoTime() < end && !ok(shown)) {
            step()
            Screens.views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            shown = Screens.texts(activity)
        }
        assertTrue("$what: not so on $shown", ok(shown))
    }

    private fun step() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }
}

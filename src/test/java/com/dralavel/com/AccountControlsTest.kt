package com.dralavel.com

import android.app.Activity
import android.content.Context
import android.content.Intent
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
 * Controls of the account pages (issue #8) that the replacement pages lacked, clicked on MainActivity's profile
 * tab: A9 (the language sheet of the hub's CHANGELANGUAGE entry) and H82 (the order list's status filter).
 */
@RunWith(RobolectricTestRunner::class)
class AccountControlsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = DataStoreRepository(context)
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before
    fun start() {
        Screens.startLikeAndroid(context)
        AppViewModels.online()
        AppViewModels.post("reset", "", "")
        store.setDisplayName("Doha, Qatar")
        AppViewModels.signIn("sara@example.com")
        store.setCustomerCartId(JSONObject(AppViewModels.post("graphql", """{"query":"{ customerCart { id } }"}""", store.getAuthToken()))
            .getJSONObject("data").getJSONObject("customerCart").getString("id"))
    }

    @After
    fun signOut() {
        controller?.pause()?.stop()?.destroy()
        store.clearSession()
        store.setMuted(false)
        store.setDisplayName("")
    }

    /** One activity for both: a second MainActivity launched in the same class read an empty screen (a cross-test leak). */
    @Test
    fun theHubsLanguageSheetStoresTheChoiceAndTheOrderListsStatusFilterNarrowsTheList() {
        val main = profileTab()
        click(main, "profile_entry_CHANGELANGUAGE")
        click(main, "language_arabic")
        AppViewModels.awaitValue("Arabic stored as the app's language") { step(); store.getAppLanguage().takeIf { it == "ar" } }
        click(main, "language_english")
        AppViewModels.awaitValue("English stored again") { step(); store.getAppLanguage().takeIf { it == "en" } }

        click(main, "profile_item_ORDER")
        await(main, "the orders, unfiltered") { it.any { t -> t.contains("100000901") } && it.any { t -> t.contains("100000903") } }
        click(main, "orders_filter")
        click(main, "orders_filter_ONTHEWAY")
        click(main, "orders_filter_apply")
        await(main, "only the order on the way (shipped)") { it.any { t -> t.contains("100000903") } && it.none { t -> t.contains("100000901") } }
        click(main, "orders_filter")
        click(main, "orders_filter_clear")
        await(main, "all orders again") { it.any { t -> t.contains("100000901") } && it.any { t -> t.contains("100000903") } }
    }

    private fun profileTab(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val main = controller!!.get()
        val tab = AppViewModels.awaitValue("the Profile tab") {
            step()
            Screens.views(main.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            Screens.nodes(main).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Role) != null && texts(n).contains("Profile") }
        }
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

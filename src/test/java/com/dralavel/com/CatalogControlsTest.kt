package com.dralavel.com

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.AppViewModels
import com.dralavel.cart.presentation.viewmodel.Carts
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The catalog as a customer reaches it on MainActivity's home tab, against the replacement server: C22's
 * banner (its category's products) and brand row, C30 the list's sort, chips and cart count, C23 a quick add (with the
 * add-on sheet, on the category list, the search results and a brand's list), C32 the compare page, E47 favourites, C31
 * the filter page, C34 a brand's page, C35 its product list, C28 search, C29 search results, C33 shop by brand.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogControlsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = DataStoreRepository(context)
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        // A second MainActivity in the class draws again (the Compose dispatcher told that nothing is posted).
        Carts.freshDispatcher()
        Screens.startLikeAndroid(context)
        AppViewModels.online()
        AppViewModels.post("reset", "", "")
        store.setDisplayName("Doha, Qatar")
        AppViewModels.signIn("sara@example.com")
        store.setCustomerCartId(JSONObject(gql("{ customerCart { id } }")).getJSONObject("data").getJSONObject("customerCart").getString("id"))
    }

    @After
    fun signOut() {
        controller?.pause()?.stop()?.destroy()
        store.clearSession()
        store.setDisplayName("")
    }

    /** One activity for the whole walk. */
    @Test
    fun homeLeadsToTheBannersCategoryAndTheBrandsListAndOnToSearch() {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val main = controller!!.get()

        // The first banner (before the carousel turns): its category's products, which sort and quick-add.
        clickLabel(main, "Smartphones")
        check(main, "the banner's category list", "Apple iPhone 15 128GB Blue", "Samsung Galaxy S24 256GB")
        Screens.click(main, "header_sort")
        clickLabel(main, "Price: Low to High")
        checkThat(main, "the list sorted by price, cheapest first") { shown ->
            shown.filter { it.startsWith("Xiaomi Redmi Note 13") || it.startsWith("Apple iPhone 15") } ==
                listOf("Xiaomi Redmi Note 13 256GB", "Apple iPhone 15 128GB Blue")
        }
        Screens.click(main, "product_add")
        AppViewModels.awaitValue("the phone in the server's cart") { gql("{ customerCart { total_quantity } }").takeIf { it.contains("\"total_quantity\":1") } }
        // C30's compare bar (the first commit's AnimatedSectionContent): a product chosen shows it, Cancel clears it.
        Screens.click(main, "product_compare")
        check(main, "the compare bar", "Cancel", "Continue Shopping")
        clickLabel(main, "Cancel")
        checkThat(main, "the compare bar cleared") { shown -> "Continue Shopping" !in shown }
        // C31: the filter page (the first commit's CartScreen) opens on its first group, Brand; Apple, applied, narrows the list.
        Screens.click(main, "header_filter")
        Screens.click(main, "products_filter_value_Apple")
        Screens.click(main, "products_filter_apply")
        checkThat(main, "the list narrowed to Apple") { shown -> shown.any { it.startsWith("Apple iPhone 15") } && shown.none { it.startsWith("Xiaomi") } }
        main.onBackPressedDispatcher.onBackPressed()

        // C30: the home's TV & Audio list shows its sub-categories as chips and the cart's count (the phone) in its header;
        // the Televisions chip narrows it.
        scrollTo(main, "the home page's main categories", "TV & Audio")
        clickLabel(main, "TV & Audio")
        check(main, "the TV & Audio list and its chips", "Televisions", "Headphones", "Sony WH-1000XM5")
        checkThat(main, "the header's cart count") { shown -> "1" in shown }
        clickLabel(main, "Televisions")
        checkThat(main, "the list narrowed to televisions") { shown -> shown.any { it.startsWith("LG 55 inch OLED") } && shown.none { it.startsWith("Sony WH-1000XM5") } }
        // C32: the two televisions compared; the compare page shows each one's selling price as the app writes prices.
        clickIn(main, "LG 55 inch OLED", "product_compare")
        clickIn(main, "Samsung 65 inch QLED", "product_compare")
        clickLabel(main, "Continue Shopping")
        check(main, "the compare page's selling prices", "LG 55 inch OLED evo 4K Smart TV  QAR 4999.00", "Samsung 65 inch QLED 4K Smart TV  QAR 4599.00")
        main.onBackPressedDispatcher.onBackPressed()
        clickLabel(main, "Cancel")
        // E47: the TV's heart puts it on the server's wish list and fills; tapped again, it comes off and empties.
        favouriteOnAndOff(main, "LG 55 inch OLED", "LG-OLED55")
        // C23: + on the TV, which offers installation, opens the first commit's add-on sheet; Wall mount and Continue add it
        // with that choice; the TV's cell and the header count it at once (C30).
        addTheTvWithWallMount(main, "the TV & Audio list")
        checkThat(main, "the TV's cell and the header count it") { shown -> "2" in shown && "1" in cell(shown, "LG 55 inch OLED") }
        main.onBackPressedDispatcher.onBackPressed()

        // E47 on the home page's product rows: the Galaxy S24's heart in Best sellers.
        favouriteOnAndOff(main, "Samsung Galaxy S24", "SM-S24", card) { scrollTo(main, "the home page's Best sellers", "Best sellers") }

        // The brand row: a brand's page, whose entries open the brand's products, whose Search opens search.
        scrollTo(main, "the home page's brand row", "Top brands")
        clickLabel(main, "Apple")
        check(main, "the brand's page shows its blocks", "Apple products")
        clickLabel(main, "Apple products")
        // C35 under the first commit's brands header: its sort orders the brand's products by price.
        check(main, "the brand's product list", "Brands", "Apple iPhone 15 128GB Blue")
        Screens.click(main, "header_sort")
        clickLabel(main, "Price: Low to High")
        checkThat(main, "the brand's list sorted by price, cheapest first") { shown ->
            shown.filter { it.startsWith("Apple ") }.take(2) == listOf("Apple USB-C Cable 1m", "Apple iPhone 15 Silicone Case")
        }
        // E47 on the brand's product list: the cable's heart.
        favouriteOnAndOff(main, "Apple USB-C Cable 1m", "ACC-02")
        Screens.click(main, "brand_list_search")
        typeInto(main, "search_field", "redmi")
        Screens.click(main, "search_go")
        check(main, "the search results", "Xiaomi Redmi Note 13 256GB")
        // E47 on the search results: the phone's heart.
        favouriteOnAndOff(main, "Xiaomi Redmi Note 13", "XI-RN13", card)
        // C29: a result compared shows in the compare bar; Cancel takes it out.
        Screens.click(main, "product_compare")
        check(main, "the search compare bar", "Cancel", "Continue Shopping")
        clickLabel(main, "Cancel")
        checkThat(main, "the search compare bar cleared") { shown -> "Continue Shopping" !in shown }
        main.onBackPressedDispatcher.onBackPressed()
        Screens.click(main, "search_shop_by_brand")
        check(main, "shop by brand lists the brands", "Samsung", "Sony")
        // C23 on a brand's list (LG): the TV, in the cart at 1 with Wall mount (added on TV & Audio), takes one more on that
        // line with no sheet, as a TV added on the list does.
        clickLabel(main, "LG")
        checkThat(main, "LG's list counts the TV") { shown -> "1" in cell(shown, "LG 55 inch OLED") }
        clickIn(main, "LG 55 inch OLED", "product_add")
        AppViewModels.awaitValue("LG's list: the TV's line at 2") { tvLines().takeIf { quantity(it) == 2.0 && it.size == 1 } }
        assertTrue("LG's list: a sheet for the TV in the cart", windows(main).none { labelled(it, "Continue") })
        checkThat(main, "LG's list: the TV's cell at 2") { shown -> "2" in cell(shown, "LG 55 inch OLED") }
        main.onBackPressedDispatcher.onBackPressed()
        // The letter B of the index keeps the brands starting with it; a brand opens its products.
        clickLabel(main, "B")
        checkThat(main, "the brands under B") { shown -> "Bosch" in shown && "Samsung" !in shown }
        clickLabel(main, "Bosch")
        check(main, "the brand's products", "Bosch 9kg Front Load Washing Machine")
    }

    /**
     * C23 on the search results, from the home page's Search: + on the TV (not in the cart: a product in it takes a quantity
     * step) reads its add-ons, which the search's results don't carry, and the add-on sheet asks first; its - at 1 then takes
     * the line out.
     */
    @Test
    fun searchResultsAskForTheTvsInstallation() {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val main = controller!!.get()
        Screens.click(main, "home_search")
        typeInto(main, "search_field", "oled")
        Screens.click(main, "search_go")
        addTheTvWithWallMount(main, "the search results", card)
        // C23/C30: the TV's - at 1 takes its line out of the server's cart; the cell and the header show it.
        checkThat(main, "the TV's cell and the header count it") { shown -> "Cart 1" in shown && "1" in cell(shown, "LG 55 inch OLED") }
        clickLabel(main, "-")
        AppViewModels.awaitValue("the TV out of the server's cart") { true.takeIf { tvLines().isEmpty() } }
        checkThat(main, "the TV's cell and the header without it") { shown -> "Cart 0" in shown && "-" !in cell(shown, "LG 55 inch OLED") }
    }

    /**
     * C23 on a category's list (TV & Audio): the add-on sheet closed with its X, the TV's + asks again; C23/C30 the TV's - at
     * 1 then takes its line out of the server's cart, and the cell and the header show it.
     */
    @Test
    fun categoryListAsksAgainAfterTheAddOnSheetIsClosedAndMinusAtOneTakesTheTvOut() {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val main = controller!!.get()
        scrollTo(main, "the home page's main categories", "TV & Audio")
        clickLabel(main, "TV & Audio")
        clickIn(main, "LG 55 inch OLED", "product_add")
        // The sheet's X: the clickable icon above its title.
        val title = AppViewModels.awaitValue("the add-on sheet") { windows(main).firstOrNull { labelled(it, "Additional services") } }
        title.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        AppViewModels.awaitValue("the add-on sheet closed") { step(); true.takeIf { windows(main).none { labelled(it, "Continue") } } }
        addTheTvWithWallMount(main, "the TV & Audio list after the sheet's X")
        checkThat(main, "the TV's cell and the header count it") { shown -> "1" in shown && "1" in cell(shown, "LG 55 inch OLED") }
        clickIn(main, "LG 55 inch OLED", "product_minus")
        AppViewModels.awaitValue("the TV out of the server's cart") { gql("{ customerCart { items { product { sku } } } }").takeIf { "LG-OLED55" !in it } }
        checkThat(main, "the TV's cell back to its add button, the header's count 0") { shown -> "-" !in cell(shown, "LG 55 inch OLED") && "1" !in shown }
    }

    /**
     * C23 on a list that shows the TV: its + opens the first commit's add-on sheet with nothing added yet; Wall mount and
     * Continue add more of it, all with that installation, and the sheet closes.
     */
    private fun addTheTvWithWallMount(activity: Activity, list: String, isItem: (SemanticsNode) -> Boolean = listItem) {
        val before = tvLines()
        clickIn(activity, "LG 55 inch OLED", "product_add", isItem)
        clickLabel(activity, "Wall mount with installation")
        assertTrue("$list: added before the choice: ${tvLines()}", tvLines() == before)
        clickLabel(activity, "Continue")
        val after = AppViewModels.awaitValue("$list: more of the TV in the server's cart") { tvLines().takeIf { quantity(it) > quantity(before) } }
        assertTrue("$list: a TV without Wall mount: $after", after.all { "Wall mount with installation" in it })
        AppViewModels.awaitValue("$list: the add-on sheet closed") { true.takeIf { windows(activity).none { labelled(it, "Continue") } } }
    }

    /** The TV's lines in the server's cart (quantity, add-ons). */
    private fun tvLines(): List<String> {
        val items = JSONObject(gql("{ customerCart { items { quantity product { sku } ... on SimpleCartItem { customizable_options { values { label } } } } } }"))
            .getJSONObject("data").getJSONObject("customerCart").getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it).toString() }.filter { "LG-OLED55" in it }
    }

    private fun quantity(lines: List<String>) = lines.sumOf { JSONObject(it).getDouble("quantity") }

    /** A list cell's texts on the screen: the product's name to its + (a count in the cart shows as -, n). */
    private fun cell(shown: List<String>, name: String) = shown.dropWhile { !it.startsWith(name) }.takeWhile { it != "+" }

    private fun gql(query: String) = AppViewModels.post("graphql", JSONObject().put("query", query).toString(), store.getAuthToken())

    private val wishList = "{ customer { wishlists { items { id product { sku } } } } }"

    /** A list's product item (product_N). */
    private val listItem = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag)?.matches(Regex("product_\\d+")) == true }

    /** A card of the home page's product rows (or a search result): the clickable node around the product's name and controls. */
    private val card = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The control tagged [tag] in the item ([isItem]) that shows [name], once the screen has it. */
    private fun nodeIn(activity: Activity, name: String, tag: String, isItem: (SemanticsNode) -> Boolean): SemanticsNode {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(name) } || n.children.any { shows(it) }
        return runCatching {
            AppViewModels.awaitValue("$tag of $name") {
                Screens.laidOut(activity).firstOrNull { n ->
                    n.config.getOrNull(SemanticsProperties.TestTag) == tag && generateSequence(n.parent) { it.parent }.any { p -> isItem(p) && shows(p) }
                }
            }
        }.getOrElse { throw AssertionError("no $tag of $name on ${texts(activity)}", it) }
    }

    /** Clicks the control tagged [tag] in the item ([isItem], a list's product_N by default) that shows [name]. */
    private fun clickIn(activity: Activity, name: String, tag: String, isItem: (SemanticsNode) -> Boolean = listItem) {
        nodeIn(activity, name, tag, isItem).config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /**
     * E47 on one page: [name]'s heart puts [sku] on the server's wish list and fills; tapped again, it comes off and empties.
     * [reach] brings the product on screen before each look (the home page may be drawn anew at its top meanwhile).
     */
    private fun favouriteOnAndOff(activity: Activity, name: String, sku: String, isItem: (SemanticsNode) -> Boolean = listItem, reach: () -> Unit = {}) {
        fun heart(filled: String) = checkThat(activity, "$name's heart $filled") {
            reach()
            val node = nodeIn(activity, name, "product_favourite", isItem)
            generateSequence(listOf(node)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
                .any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == filled } }
        }
        reach()
        clickIn(activity, name, "product_favourite", isItem)
        AppViewModels.awaitValue("$sku on the server's wish list") { gql(wishList).takeIf { sku in it } }
        heart("♥")
        reach()
        clickIn(activity, name, "product_favourite", isItem)
        AppViewModels.awaitValue("$sku off the server's wish list") { gql(wishList).takeIf { sku !in it } }
        heart("♡")
    }

    private fun step() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }

    private fun texts(activity: Activity): List<String> =
        Screens.laidOut(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Waits until the laid-out screen shows all of [expected]. */
    private fun check(activity: Activity, what: String, vararg expected: String) =
        checkThat(activity, "$what: ${expected.toList()}") { shown -> expected.all { e -> shown.any { it.contains(e) } } }

    private fun checkThat(activity: Activity, what: String, ok: (List<String>) -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        var shown = texts(activity)
        while (System.nanoTime() < end && !ok(shown)) {
            step()
            shown = texts(activity)
        }
        println("SCREEN $what: $shown")
        assertTrue("$what: not so on $shown", ok(shown))
    }

    private fun labelled(n: SemanticsNode, label: String) =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == label }

    /** Clicks the control that shows [label] (its text or its image's description): the nearest clickable node around it. */
    private fun clickLabel(activity: Activity, label: String) {
        val clickable = { n: SemanticsNode -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val node = runCatching {
            AppViewModels.awaitValue("a control labelled $label") { windows(activity).firstOrNull { labelled(it, label) && clickable(it) != null } }
        }.getOrElse { throw AssertionError("no control labelled $label on ${texts(activity)}", it) }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /** The laid-out nodes of all the app's windows: the activity's and a sheet's (WindowManagerGlobal's views). */
    private fun windows(activity: Activity): List<SemanticsNode> {
        Screens.laidOut(activity)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        val roots = views.filterIsInstance<android.view.View>().flatMap { Screens.views(it) }.filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
        roots.forEach { it.measureAndLayoutForTest() }
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        return roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Scrolls the home page's list item by item until it shows [label]. */
    private fun scrollTo(activity: Activity, what: String, label: String) = runCatching {
        AppViewModels.awaitValue(what) {
            step()
            val list = Screens.nodes(activity).firstOrNull {
                it.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == 1 && it.config.getOrNull(SemanticsActions.ScrollToIndex) != null
            }
            (0 until 30).firstOrNull { index ->
                runCatching { list?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(index) }
                step()
                Screens.laidOut(activity).any { labelled(it, label) }
            }
        }
    }.getOrElse { throw AssertionError("$what: no $label on ${texts(activity)}", it) }

    /** Types [text] into the text field tagged [tag]. */
    private fun typeInto(activity: Activity, tag: String, text: String) {
        val field = AppViewModels.awaitValue("the field $tag") {
            Screens.laidOut(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.getOrNull(SemanticsActions.SetText) != null }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        step()
    }
}

/*
 * Checks favourites and the wish list against the server, both through view models and through a
 * full MainActivity driven by its Compose semantics tree. The screen tests prepare the app like a
 * launch, set a display name, start MainActivity with Robolectric and press nodes found by text,
 * content description, role or test tag through the private click helper. Results are then
 * confirmed with GraphQL queries on the server. @Before resets the server and calls
 * Carts.freshDispatcher, and @After unmutes the store, signs out and resets again, so the seed's
 * carts and wish lists hold at the start of every test.
 */
package com.dralavel.account.presentation.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.di.AppViewModels
import app.di.AppViewModels.awaitValue
import app.model.ProductModel
import com.apollographql.apollo3.ApolloClient
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import com.dralavel.cart.presentation.viewmodel.Carts
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import datastore.DataStoreRepository
import datastore.setDisplayName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Favourites (jobs.md E47: add or remove from a list, guests blocked) and the wish list screen (E48: its items, remove,
 * add to cart), through the view models the app's DI builds, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class WishListTest {
    /**
     * A getter, so every use builds a new repository over the application context instead of
     * keeping one instance.
     */
    private val session get() = DataStoreRepository(RuntimeEnvironment.getApplication())

    /** A fresh store on the replacement server (the seed's carts and wish lists). */
    @Before
    fun reset() {
        // Reset before as well as after the test, so an earlier test class that left the server
        // changed cannot affect this one.
        AppViewModels.resetServer()
        Carts.freshDispatcher()
    }

    @After
    fun signOut() {
        // The guest test mutes the store, so it is unmuted here before the session is cleared.
        session.setMuted(false)
        session.clearSession()
        AppViewModels.resetServer()
    }

    /** E47 on MainActivity: a guest's heart on a category's list (the home's Mobiles & Tablets) tells the guest to sign in. */
    @Test
    fun guestIsToldToSignInForAFavourite() {
        // Prepares the application as an Android start would before the activity is built.
        Screens.startLikeAndroid(RuntimeEnvironment.getApplication())
        session.setDisplayName("Doha, Qatar")
        session.setMuted(true)
        AppViewModels.online()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        try {
            val main = controller.get()
            // Matches a node whose own and child texts are exactly that one label, so a larger
            // card that merely contains it is not chosen.
            click(main, "the home's Mobiles & Tablets") { texts(it) == listOf("Mobiles & Tablets") }
            click(main, "a product's heart") { it.config.getOrNull(SemanticsProperties.TestTag) == "product_favourite" }
            // On timeout, the thrown error lists the screen's texts, which shows what was shown
            // instead of the message.
            runCatching { awaitValue("the sign-in message") { Screens.laidOut(main); Screens.texts(main).takeIf { "Please Login To Use WishList" in it } } }
                .getOrElse { throw AssertionError("no message on ${Screens.texts(main)}", it) }
        } finally {
            // Lets pending main-looper work finish for up to three seconds before the activity is
            // taken down.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            controller.pause().stop().destroy()
            session.setDisplayName("")
        }
    }

    @Test
    fun favouriteFromAListIsOnTheServersWishList() {
        AppViewModels.signIn("sara@example.com")
        // The category argument is passed as a JSON string with the id and name of the list to
        // load.
        val list = AppViewModels.build<ProductListViewModel>(52, "arg_category_item" to """{"id":"11","name":"Mobiles"}""")
        awaitValue("the list") { list.uiState.value.products }
        // The product list is a paged flow, so items reads its first page to find the phone by
        // SKU.
        val phone = items<ProductModel>(list.uiState.value.products).single { it.sku == "APL-IP15-128" }
        list.onEventReceived(app.cart.AddToFavorite(phone))
        awaitValue("the phone on the server's wish list") { serverWishList().takeIf { it.contains("APL-IP15-128") } }
    }

    /** E48 on MainActivity: the hub's Wishlist opens the first commit's WishListScreen; its item goes into the cart and comes off the list. */
    @Test
    fun wishListItemGoesIntoTheCartAndComesOffTheList() {
        Screens.startLikeAndroid(RuntimeEnvironment.getApplication())
        session.setDisplayName("Doha, Qatar")
        AppViewModels.signIn("sara@example.com")
        // The component gives an untyped client, and the cast is needed to run the query below.
        val client = AppViewModels.component.apolloClient.get() as ApolloClient
        // Creates or fetches the customer's cart on the server, so the screen adds to a known
        // cart.
        val cart = runBlocking { client.query(app.graphql.CreateCustomerCartQuery()).execute() }
        // Stores the cart id so that the app's Add to cart targets this same server cart.
        session.setCustomerCartId(cart.data!!.customerCart.cartCommon.cartId)
        AppViewModels.online()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        try {
            val main = controller.get()
            click(main, "the Profile tab") { it.config.getOrNull(SemanticsProperties.Role) != null && texts(it).contains("Profile") }
            click(main, "the hub's Wishlist") { texts(it).contains("Wishlist") }
            runCatching { awaitValue("the headphones on the page") { Screens.laidOut(main).firstOrNull { n -> texts(n).any { it.startsWith("Sony WH-1000XM5") } } } }
                .getOrElse { throw AssertionError("no headphones on ${Screens.texts(main)}", it) }
            // The button is found by its exact label, not by any node that contains the text.
            click(main, "Add to cart") { texts(it) == listOf("Add to cart") }
            awaitValue("the headphones in the cart") { gql("{ customerCart { items { quantity product { sku } } } }").takeIf { it.contains("SONY-XM5") } }
            // The remove control has no text, only the content description Remove.
            click(main, "Remove") { texts(it).isEmpty() && descriptions(it) == listOf("Remove") }
            awaitValue("the headphones off the server's wish list") { serverWishList().takeIf { !it.contains("SONY-XM5") } }
        } finally {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            controller.pause().stop().destroy()
            session.setDisplayName("")
        }
    }

    /**
     * Gathers a node's text and, recursively, the text of all its children, in tree order.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    /**
     * Same walk as texts, but over content descriptions.
     */
    private fun descriptions(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.children.flatMap { descriptions(it) }

    /** Clicks the first clickable node on the laid-out screen that passes [which]. */
    private fun click(activity: Activity, what: String, which: (SemanticsNode) -> Boolean) {
        // A failed wait is rethrown with the screen's texts, so a missing node can be found.
        val node = runCatching {
            awaitValue(what) {
                // A short sleep on each try gives composition time between polls of the semantics
                // tree.
                Thread.sleep(30)
                // Only nodes that carry a click action are candidates, and the first one passing
                // the filter is taken.
                Screens.laidOut(activity).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && which(it) }
            }
        }.getOrElse { throw AssertionError("no $what on ${Screens.texts(activity)}", it) }
        // Calls the click action directly instead of sending a touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Advances the main looper by 100 ms so the click's effects are processed before the next
        // step.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /**
     * Asks for every wish list's items with their SKUs; callers search the returned text for a
     * SKU.
     */
    private fun serverWishList() = gql("{ customer { wishlists { items { id product { sku } } } } }")

    /** A GraphQL query of the signed-in customer on the server, the answer's text. */
    private fun gql(query: String) = AppViewModels.serverQuery(query, session.getAuthToken())

    /** The first page of a paged list, as the screen's list would present it. */
    private fun <T : Any> items(pages: Flow<*>?): List<T> {
        // The caller passes an untyped flow, which is assumed to carry PagingData of T.
        @Suppress("UNCHECKED_CAST")
        val flow = pages as Flow<PagingData<T>>
        // The presenter is used only for its snapshot and load state, so its event callback does
        // nothing.
        val presenter = object : PagingDataPresenter<T>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        // Collects on the main dispatcher; collectLatest hands each new PagingData to the
        // presenter and drops the previous one.
        val job = CoroutineScope(Dispatchers.Main).launch { flow.collectLatest { presenter.collectFrom(it) } }
        try {
            // Waits until the refresh has finished and at least one item is present, so an empty
            // first emission is not taken as the page.
            awaitValue("a page") { presenter.takeIf { it.loadStateFlow.value?.refresh is LoadState.NotLoading && it.size > 0 } }
            // filterNotNull removes placeholders for items that are not yet loaded.
            return presenter.snapshot().items.filterNotNull()
        } finally {
            // Cancelled in finally, so the collection stops whether the wait succeeds or times
            // out.
            job.cancel()
        }
    }
}

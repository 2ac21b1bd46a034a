package com.dralavel.account.presentation.viewmodel

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.di.AppViewModels
import app.di.AppViewModels.awaitValue
import app.model.ProductModel
import app.model.WishListItemModel
import com.apollographql.apollo3.ApolloClient
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import datastore.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Favourites (jobs.md E47: add or remove from a list, guests blocked) and the wish list screen (E48: its items, remove,
 * add to cart), through the view models the app's DI builds, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class WishListTest {
    private val session get() = DataStoreRepository(RuntimeEnvironment.getApplication())

    /** A fresh store on the replacement server (the seed's carts and wish lists). */
    @Before
    fun reset() = AppViewModels.resetServer()

    @After
    fun signOut() {
        session.setMuted(false)
        session.clearSession()
    }

    @Test
    fun guestIsToldToSignInForAFavourite() {
        session.setMuted(true)
        val list = AppViewModels.build<ProductListViewModel>(52, "arg_category_item" to """{"id":"11","name":"Mobiles"}""")
        awaitValue("the list") { list.uiState.value.products }
        val phone = items<ProductModel>(list.uiState.value.products).first()
        list.onEventReceived(app.cart.AddToFavorite(phone))
        assertTrue(list.snackbar.toString(), list.snackbar.toString().contains("Please Login To Use WishList"))
    }

    @Test
    fun favouriteFromAListIsOnTheWishListAndComesOff() {
        AppViewModels.signIn("sara@example.com")
        val list = AppViewModels.build<ProductListViewModel>(52, "arg_category_item" to """{"id":"11","name":"Mobiles"}""")
        awaitValue("the list") { list.uiState.value.products }
        val phone = items<ProductModel>(list.uiState.value.products).single { it.sku == "APL-IP15-128" }
        list.onEventReceived(app.cart.AddToFavorite(phone))
        awaitValue("the phone on the server's wish list") { serverWishList().takeIf { it.contains("APL-IP15-128") } }

        val wishList = AppViewModels.build<WishListViewModel>(71)
        awaitValue("the wish list") { wishList.uiState.value.wishLists }
        val shown = items<WishListItemModel>(wishList.uiState.value.wishLists)
        assertEquals(setOf("SONY-XM5", "APL-IP15-128"), shown.map { it.product?.sku }.toSet())

        wishList.handleIntent(app.config.RemoveFromFavorite(shown.single { it.product?.sku == "APL-IP15-128" }.id!!))
        awaitValue("the phone off the server's wish list") { serverWishList().takeIf { !it.contains("APL-IP15-128") } }
        assertTrue(serverWishList().contains("SONY-XM5"))
    }

    @Test
    fun wishListItemGoesIntoTheCart() {
        AppViewModels.signIn("sara@example.com")
        val client = AppViewModels.component.apolloClient.get() as ApolloClient
        val cart = runBlocking { client.query(app.graphql.CreateCustomerCartQuery()).execute() }
        session.setCustomerCartId(cart.data!!.customerCart.cartCommon.cartId)

        val wishList = AppViewModels.build<WishListViewModel>(71)
        awaitValue("the wish list") { wishList.uiState.value.wishLists }
        val headphones = items<WishListItemModel>(wishList.uiState.value.wishLists).single().product!!
        wishList.handleIntent(app.config.AddToCart(headphones, 1))
        awaitValue("the headphones in the cart") { gql("{ customerCart { items { quantity product { sku } } } }").takeIf { it.contains("SONY-XM5") } }
    }

    private fun serverWishList() = gql("{ customer { wishlists { items { id product { sku } } } } }")

    /** A GraphQL query of the signed-in customer on the server, the answer's text. */
    private fun gql(query: String) = AppViewModels.serverQuery(query, session.getAuthToken())

    /** The first page of a paged list, as the screen's list would present it. */
    private fun <T : Any> items(pages: Flow<*>?): List<T> {
        @Suppress("UNCHECKED_CAST")
        val flow = pages as Flow<PagingData<T>>
        val presenter = object : PagingDataPresenter<T>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        val job = CoroutineScope(Dispatchers.Main).launch { flow.collectLatest { presenter.collectFrom(it) } }
        try {
            awaitValue("a page") { presenter.takeIf { it.loadStateFlow.value?.refresh is LoadState.NotLoading && it.size > 0 } }
            return presenter.snapshot().items.filterNotNull()
        } finally {
            job.cancel()
        }
    }
}

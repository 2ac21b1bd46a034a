package com.dralavel.order.presentation.viewmodel

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.di.AppViewModels
import datastore.DataStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import order.model.OrderModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.ContentStatus

/** My orders and an order's details for a signed-in customer, through the view models the app's DI builds. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    @Test
    fun signedInCustomerSeesOrdersAndOpensOne() {
        AppViewModels.signIn("sara@example.com")
        val list = AppViewModels.build<OrderViewModel>(44)
        val orders = AppViewModels.awaitValue("the orders list") { list.publicState.value.orders }
        // The list's pages as the screen's LazyPagingItems read them.
        val presenter = object : PagingDataPresenter<Any>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
        }
        val shown = runBlocking {
            val job = launch(Dispatchers.Default) { presenter.collectFrom(orders) }
            AppViewModels.awaitValue("the first page") { presenter.snapshot().items.ifEmpty { null } }.also { job.cancel() }
        }
        val first = shown.first() as OrderModel

        // The screen sends OrderItemClick(order number), which opens order_detail with it as arg_order_id.
        val detail = AppViewModels.build<OrderDetailViewModel>(41, "arg_order_id" to first.orderId)
        val state = AppViewModels.awaitValue("the order's details") {
            detail.publicState.value.takeIf { it.contentViewState is ContentStatus || it.contentViewState is status.ErrorStatus }
        }
        assertEquals(ContentStatus, state.contentViewState)
        assertEquals(first.orderId, state.orderDetails.orderId)
    }
}

/*
 * Drives the signed-in customer's order screens through view models that AppViewModels builds,
 * reading their public state as the screens would. Each test signs in, builds a view model, and
 * then waits with AppViewModels.awaitValue on a block that yields null until the wanted state
 * appears. Paged lists become item lists by collecting them with a PagingDataPresenter, and the
 * expected order ids come from the replacement server's data.
 */
package com.dralavel.order.presentation.viewmodel

import android.app.DownloadManager
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.di.AppViewModels
import app.download.ui.InvoiceAvailableClick
import app.ui6.FilterItemModel
import app.ui6.OrderSortField
import app.ui6.OrderTimeRange
import datastore.DataStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import order.model.OrderModel
import order.ui.ApplyFilter
import order.ui.ClearFilter
import order.ui.FilterItemClick
import order.ui.OpenFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import status.ContentStatus

/**
 * H82 my orders and their status and date filters, H83 an order's details and H84 its invoice, for a signed-in
 * customer, through the view models the app's DI builds (H85, a review of its product: AccountControlsTest).
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Clears the stored session after each test, so the next test in this process starts signed
     * out and must sign in itself.
     */
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    @Test
    fun signedInCustomerSeesOrdersAndOpensOne() {
        AppViewModels.signIn("sara@example.com")
        val list = AppViewModels.build<OrderViewModel>(44)
        val orders = AppViewModels.awaitValue("the orders list") { list.publicState.value.orders }
        // The list's pages as the screen's LazyPagingItems read them.
        val presenter = object : PagingDataPresenter<Any>(Dispatchers.Default) {
            // Page events are ignored because only snapshot() is read below, and it already holds
            // the loaded items.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
        }
        val shown = runBlocking {
            // collectFrom keeps collecting until it is cancelled, so the job is cancelled once a
            // first non-empty snapshot is taken; ifEmpty turns an empty snapshot into null, which
            // keeps the wait going until the first page arrives.
            val job = launch(Dispatchers.Default) { presenter.collectFrom(orders) }
            AppViewModels.awaitValue("the first page") { presenter.snapshot().items.ifEmpty { null } }.also { job.cancel() }
        }
        val first = shown.first() as OrderModel

        // The screen sends OrderItemClick(order number), which opens order_detail with it as arg_order_id.
        val detail = AppViewModels.build<OrderDetailViewModel>(41, "arg_order_id" to first.orderId)
        // Waits for either a content state or an error state, so an error fails the assertion
        // below instead of being waited past.
        val state = AppViewModels.awaitValue("the order's details") {
            detail.publicState.value.takeIf { it.contentViewState is ContentStatus || it.contentViewState is status.ErrorStatus }
        }
        assertEquals(ContentStatus, state.contentViewState)
        assertEquals(first.orderId, state.orderDetails.orderId)
        // Back on My orders, the screen reads the same list again.
        assertEquals(shown, OrderScreens.shown(orders))
    }

    @Test
    fun statusAndDateFiltersNarrowTheOrders() {
        AppViewModels.signIn("sara@example.com")
        val list = AppViewModels.build<OrderViewModel>(44)
        AppViewModels.awaitValue("the orders list") { list.publicState.value.orders }
        // Opening, selecting and applying are sent in that order. The wait below accepts only a
        // state with isFilterApplied set, so the unfiltered list published earlier is not taken as
        // the result.
        list.onEventReceived(OpenFilter)
        list.onEventReceived(FilterItemClick(FilterItemModel(OrderSortField.ORDERSTATUS, 1, OrderTimeRange.ONTHEWAY, isSelected = true)))
        list.onEventReceived(ApplyFilter)
        val onTheWay = AppViewModels.awaitValue("the orders on the way") { list.publicState.value.takeIf { it.isFilterApplied }?.orders }
        assertEquals(listOf("100000903"), OrderScreens.shown(onTheWay).map { (it as OrderModel).orderId })
        // Shown again (back from an order's details), the filtered list is the same.
        assertEquals(listOf("100000903"), OrderScreens.shown(onTheWay).map { (it as OrderModel).orderId })

        // Waiting for isFilterApplied to turn false makes sure that the next filtered state comes
        // from the date filter, not from the status filter still in place.
        list.onEventReceived(ClearFilter)
        AppViewModels.awaitValue("the whole list again") { list.publicState.value.takeIf { !it.isFilterApplied }?.orders }
        list.onEventReceived(FilterItemClick(FilterItemModel(OrderSortField.ORDERDATE, 2, null, isSelected = true, date = "2026-11-01" to "2026-11-30")))
        list.onEventReceived(ApplyFilter)
        val november = AppViewModels.awaitValue("the orders of November") { list.publicState.value.takeIf { it.isFilterApplied }?.orders }
        assertEquals(listOf("100000902"), OrderScreens.shown(november).map { (it as OrderModel).orderId })
    }

    @Test
    fun invoiceOfADeliveredOrderIsDownloaded() {
        AppViewModels.signIn("sara@example.com")
        val detail = AppViewModels.build<OrderDetailViewModel>(41, "arg_order_id" to "100000901")
        val state = AppViewModels.awaitValue("the order's details") { detail.publicState.value.takeIf { it.contentViewState == ContentStatus } }
        assertEquals(true, state.orderDetails.isInvoiceAvailable)
        // The invoice button (OrderDetailSubmitLambda) sends the order's id.
        detail.onEventReceived(InvoiceAvailableClick(state.orderDetails.id!!))
        // Robolectric's DownloadManager shadow records enqueued requests without downloading
        // anything, and the wait ends once it holds at least one request.
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        AppViewModels.awaitValue("the invoice download") { downloads.requestCount.takeIf { it > 0 } }
        // Every id from zero through the count, inclusive, is tried, and the first one with a
        // request is taken, so the request is found whether ids start at zero or at one.
        val request = (0L..downloads.requestCount).firstNotNullOf { downloads.getRequest(it) }
        assertTrue(shadowOf(request).uri.toString().endsWith("/media/invoice-100000901.pdf"))
    }
}

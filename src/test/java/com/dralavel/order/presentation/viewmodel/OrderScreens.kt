package com.dralavel.order.presentation.viewmodel

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.di.AppViewModels
import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Collections

/** What the order screens read of their view models (paged lists, one-shot events), and the replacement server's test calls. */
object OrderScreens {
    /** The first page of [orders] as the screen's LazyPagingItems read it. */
    fun shown(orders: PagingData<Any>): List<Any> {
        val presenter = object : PagingDataPresenter<Any>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
        }
        return runBlocking {
            val job = launch(Dispatchers.Default) { presenter.collectFrom(orders) }
            AppViewModels.awaitValue("the first page") { presenter.snapshot().items.ifEmpty { null } }.also { job.cancel() }
        }
    }

    /** The events [viewModel] sends its screen from now on, as the screen's CollectEvents receives them. */
    fun <E> events(viewModel: BaseViewModel<*, *, E>): List<E> {
        val events = Collections.synchronizedList(mutableListOf<E>())
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }
        return events
    }

    /** POSTs [path] to the replacement server (POST /reset, /order_status/{n}?status=...). */
    fun server(path: String): String = AppViewModels.post(path.removePrefix("/"))
}

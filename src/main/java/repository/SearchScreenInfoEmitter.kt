package repository

import app.catalog2.SearchEmptyResultCollector
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector

/** The search screen's info (SearchFlowLoader): what SearchEmptyResultCollector emits for this client. */
class SearchScreenInfoEmitter(private val apiClient: ApiClient) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = SearchEmptyResultCollector(apiClient).collect(collector)
}

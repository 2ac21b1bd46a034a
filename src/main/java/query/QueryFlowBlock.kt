package query

import app.core.TaggedHolder
import home.CmsItemFlow
import kotlinx.coroutines.flow.FlowCollector

/** flow{} body that resolves the url key [q] through UrlResolverQuery (home/CmsItemFlow). */
class QueryFlowBlock(
    private val repository: TaggedHolder,
    private val q: String,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.CmsItemFlow(repository, q)
    }
}

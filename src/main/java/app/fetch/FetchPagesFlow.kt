/*
 * Loads one page of products with PagesRequest and emits the mapped list to a flow collector.
 * invoke reads the status text from detailBuilder, checks connectivity, and runs the query on
 * repository.cachedItems. Each returned item's productListItemCommon is mapped through
 * ProductMapper. GenericError maps to DataEmptyError with the generic code, and HttpError maps to
 * it with the HTTP code.
 */
package app.fetch

import app.brand.mapping.ProductMapper
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.PagesRequest
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CyclomaticComplexMethod", "LongMethod")
internal class FetchPagesFlow(
    private val repository: ProductRepository,
    private val page: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** As cartItemUpdateCoroutine creates it (the product's id, the continuation). */
    constructor(repository: ProductRepository, page: Int, continuation: Any?) : this(repository, page)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The status text is read before the connectivity check, so detailBuilder is called even
        // when no request follows.
        val statusText = repository.detailBuilder.getStatusText()

        if (repository.cachedPages.isConnected().not()) {
            collector.emit(app.checkout.result.FlowError(LoadingState)); return
        }

        val query = PagesRequest(page, statusText)
        when (val response = repository.cachedItems.executeQuery(query)) {
            is ApiSuccess -> {
                // mapNotNull drops null items and items without productListItemCommon. If
                // removeSaveForLater itself is null, FlowSuccess carries null rather than an empty
                // list.
                val products = response.body
                    .removeSaveForLater
                    ?.mapNotNull { item ->
                        item?.productListItemCommon?.let { ProductMapper.mapToProductItem(it) }
                    }
                collector.emit(FlowSuccess(products))
            }

            is GenericError -> {
                collector.emit(app.checkout.result.FlowError(DataEmptyError(ErrorCodes.genericError)))
            }

            is HttpError -> {
                collector.emit(app.checkout.result.FlowError(DataEmptyError(ErrorCodes.httpError)))
            }
        }
    }
}

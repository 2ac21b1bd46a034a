package app.data.repository

import app.catalog2.CategoryLoader
import app.checkout.result.FlowResult
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Product use cases over the catalog's data flows (ProductUseCase's fields of this type). Several of
 * them take no argument, so kind tells which one an instance is.
 */
class Amount3(private val kind: Int, internal val apiClient: ApiClient) {

    /** The category page's blocks (kind CATEGORIES), one result per call. */
    operator fun invoke(): Flow<FlowResult> = when (kind) {
        CATEGORIES -> CategoryLoader(apiClient)
        // The other kinds are called with arguments (extensions beside this file); called bare, their flow fails when collected.
        else -> flow { throw IllegalStateException("Amount3 kind $kind takes arguments") }
    }

    companion object {
        const val CATEGORIES = 1
    }
}

package app.brand

import app.bridge.EventRouter
import app.catalog2.fetchBrands
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The brand pages' source: the CMS blocks of one brand page, as the catalog's fetchBrands flow emits them. */
class ApiProvider(private val eventRouter: EventRouter) {

    fun fetchBrands(brandId: String): Flow<Any> = flow { fetchBrands(eventRouter, brandId) }
}

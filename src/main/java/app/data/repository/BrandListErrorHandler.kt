package app.data.repository

import app.catalog.model.BrandListModel
import app.catalog2.ItemListFetch
import app.checkout.result.FlowSuccess
import data.ApiClient
import kotlinx.coroutines.flow.first

/** Product use cases over the catalog's data flows (ProductUseCase's fields of this type). */
class BrandListErrorHandler(internal val apiClient: ApiClient) {

    /** The brands of the shop-by-brand screen; empty when offline or when the request fails. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<BrandListModel> =
        ((ItemListFetch(apiClient).first() as? FlowSuccess<*>)?.data as? List<BrandListModel>).orEmpty()
}

package app.catalog2

import app.brand.mapping.ProductMapper
import app.brand.mapping.mapProductDetail
import app.catalog.model.SimpleProductDetailsModel
import app.catalog.model.WarrantyDetail
import com.apollographql.apollo3.api.Operation
import app.common.error.LoadingState
import app.graphql.ProductsData
import data.ApiClient
import datastore.DataStoreRepository

// Names the first commit's catalog flows (SearchLandingCmsCollector, ItemsLoader, WarrantyDetailCollector) call,
// on the members that do that work.

/** The offline error these flows emit: the app's no-connection error (LoadingState). */
internal val LoadingState.NO_NETWORK: LoadingState get() = this
internal val LoadingState.NoInternet: LoadingState get() = this

/** The store that answers the cart id (getStatusText): the client's DataStoreRepository. */
internal val ApiClient.statusProvider: DataStoreRepository get() = delegate
internal val ApiClient.delegateHolder: DataStoreRepository get() = delegate

/** A GetProductDetails answer as the product page shows it (mapProductDetail). */
internal fun ProductMapper.mapProductDetail(body: Operation.Data?): WarrantyDetail? = (body as ProductsData).mapProductDetail()

/** The product's variants, first the one shown. */
internal val WarrantyDetail?.items: List<SimpleProductDetailsModel?>? get() = this?.variants

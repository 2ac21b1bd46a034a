package app.ui7

import app.auth.remote.CustomerCartFlow
import app.auth.remote.GuestCartFlow
import app.cart.graphql.CartCommon
import app.checkout.result.FlowResult
import app.network.ApolloRequestExecutor
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.NetworkMonitor

/**
 * The sign-in data source: the flows in app.auth3 read the connection state from [context], send
 * their GraphQL operations through [titleView] and store the session in [view]; the cart fetched
 * after sign-in is copied into the local cart table by [cartCache] (app.fetch.ProductRepository's
 * cacheProducts).
 */
class CartSyncPresenter(
    val context: NetworkMonitor,
    val titleView: ApolloRequestExecutor,
    val view: DataStoreRepository,
    val cartCache: suspend (CartCommon?) -> Unit
) {
    /** The session store under the name the cart fetch (ProductSyncLambda) reads it by. */
    val windowLocation: DataStoreRepository get() = view

    /** Replaces the local copy of the cart's items with the fetched cart's. */
    suspend fun syncCart(cart: CartCommon?) = cartCache(cart)

    /** A new customer cart (CreateCustomerCart), its id stored as the customer's cart. */
    fun createCustomerCart(): Flow<FlowResult> = flow { CustomerCartFlow(this@CartSyncPresenter).invoke(this) }

    /** A new guest cart (CreateGuestCart), its id stored as the guest cart. */
    fun createGuestCart(): Flow<FlowResult> = flow { GuestCartFlow(this@CartSyncPresenter).invoke(this) }
}

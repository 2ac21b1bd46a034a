package data

import app.cart.data.WishlistDao
import app.cart.graphql.CartCommon
import app.fetch.ProductRepository
import app.model.CartDetailsModel
import app.remote.api.ApiGateway
import com.apollographql.apollo3.ApolloClient
import datastore.DataStoreRepository
import network.NetworkMonitor

/**
 * What the catalog's data flows (app/catalog2) need to run one request: the connectivity check, the
 * GraphQL client, the gateway that runs the catalog's GraphQL and search requests, and the stored
 * session (cart id, guest flag), the local wish list (wishlist_products) that the wish-list flows update after
 * the server answers, and the cart repository that keeps the local cart copy after a cart change.
 */
class ApiClient(
    val networkMonitor: NetworkMonitor,
    val apolloClient: ApolloClient,
    val apiGateway: ApiGateway,
    val delegate: DataStoreRepository,
    val wishlistDao: WishlistDao? = null,
    val cartRepository: ProductRepository? = null,
) {
    /** The cart as the app shows it (ProductRepository.toProductDetail); null without a cart repository. */
    fun toCartDetails(common: CartCommon?): CartDetailsModel? = cartRepository?.toProductDetail(common)

    companion object {
        /** Replaces the local cart copy (cart_products) with the server's cart (ProductRepository.cacheProducts). */
        suspend fun syncCart(deps: ApiClient, common: CartCommon?) {
            deps.cartRepository?.cacheProducts(common)
        }
    }
}

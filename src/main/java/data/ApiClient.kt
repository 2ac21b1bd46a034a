package data

import app.cart.data.WishlistDao
import app.remote.api.ApiGateway
import com.apollographql.apollo3.ApolloClient
import datastore.DataStoreRepository
import network.NetworkMonitor

/**
 * What the catalog's data flows (app/catalog2) need to run one request: the connectivity check, the
 * GraphQL client, the gateway that runs the catalog's GraphQL and search requests, and the stored
 * session (cart id, guest flag), and the local wish list (wishlist_products) that the wish-list flows update after
 * the server answers.
 */
class ApiClient(
    val networkMonitor: NetworkMonitor,
    val apolloClient: ApolloClient,
    val apiGateway: ApiGateway,
    val delegate: DataStoreRepository,
    val wishlistDao: WishlistDao? = null,
)

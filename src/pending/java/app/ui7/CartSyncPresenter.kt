package app.ui7

import app.network.ApolloRequestExecutor
import datastore.DataStoreRepository
import network.NetworkMonitor

/**
 * The sign-in data source: the flows in app.auth3 read the connection state from [context], send
 * their GraphQL operations through [titleView] and store the session in [view].
 */
class CartSyncPresenter(
    val context: NetworkMonitor,
    val titleView: ApolloRequestExecutor,
    val view: DataStoreRepository
)

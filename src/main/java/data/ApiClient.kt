package data

import app.remote.api.ApiGateway
import com.apollographql.apollo3.ApolloClient
import datastore.DataStoreRepository
import network.NetworkMonitor

/**
 * What the catalog's data flows (app/catalog2) need to run one request: the connectivity check, the
 * GraphQL client, the gateway that runs the catalog's GraphQL and search requests, and the stored
 * session (cart id, guest flag).
 */
class ApiClient(
    val networkMonitor: NetworkMonitor,
    val apolloClient: ApolloClient,
    val apiGateway: ApiGateway,
    val delegate: DataStoreRepository,
)

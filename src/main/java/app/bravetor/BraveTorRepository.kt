package app.bravetor

import app.remote.ApolloResultMapper
import network.NetworkMonitor

/** The brave-tor list's data source: its query runner and the connectivity check. */
class BraveTorRepository(val apolloResultMapper: ApolloResultMapper, val networkMonitor: NetworkMonitor)

package repository

import app.network.errors.ApolloErrorMapper
import network.NetworkMonitor

/** Where the intro slides come from: GetMobileIntro through [apiClient], when [networkMonitor] is online. */
class IntroRepository(
    val networkMonitor: NetworkMonitor,
    val apiClient: ApolloErrorMapper
)

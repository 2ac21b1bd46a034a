package app.bridge

import app.network.errors.ApolloErrorMapper
import network.NetworkMonitor

/**
 * The content pages' source (CMS pages, intro items, coupons): the query runner and the
 * connectivity check they read. kind is the DI's tag of this holder.
 */
class ContentRepository(val kind: Int, val apolloErrorMapper: ApolloErrorMapper, val networkMonitor: NetworkMonitor)

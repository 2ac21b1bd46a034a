package app.graphql

import app.graphql.RecentlyViewedProduct

/** The data RecentlyViewedAdapter reads (written from that adapter). */
data class RecentlyViewedProducts(
    val recentlyViewedProducts: List<RecentlyViewedProduct?>?
) : com.apollographql.apollo3.api.Query.Data

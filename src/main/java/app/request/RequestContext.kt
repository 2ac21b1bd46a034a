package app.request

/** An Apollo request of any operation. */
typealias RequestContext = com.apollographql.apollo3.api.ApolloRequest<*>

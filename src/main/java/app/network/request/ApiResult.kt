package app.network.request

/** An Apollo response of any operation. */
typealias ApiResult = com.apollographql.apollo3.api.ApolloResponse<*>

package app.network.request

/** The data of an operation, as the first commit's GraphQL data classes implement it (apollo3 Operation.Data). */
typealias Input = com.apollographql.apollo3.api.Operation.Data

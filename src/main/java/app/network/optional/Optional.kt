package app.network.optional

// Apollo 3's Optional.
typealias Optional<V> = com.apollographql.apollo3.api.Optional<V>

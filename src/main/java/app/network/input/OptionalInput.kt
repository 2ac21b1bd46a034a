package app.network.input

// Apollo 3's Optional.
typealias OptionalInput<V> = com.apollographql.apollo3.api.Optional<V>

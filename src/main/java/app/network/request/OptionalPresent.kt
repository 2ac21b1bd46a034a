package app.network.request

/** A variable given a value (Apollo's Optional.Present), under the name the operations' callers use. */
typealias OptionalPresent<V> = com.apollographql.apollo3.api.Optional.Present<V>

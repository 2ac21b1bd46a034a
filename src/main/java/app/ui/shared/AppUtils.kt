package app.ui.shared

// The tree's name for Apollo 3's Optional (an input value given or left out).
typealias AppUtils<V> = com.apollographql.apollo3.api.Optional<V>

package app.network.base

// Apollo 3's ObjectAdapter(wrapped, buffered).
typealias ObjectAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>

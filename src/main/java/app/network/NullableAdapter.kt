package app.network

// Apollo 3's ObjectAdapter(wrapped, buffered).
typealias NullableAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>

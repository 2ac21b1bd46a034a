package adapter

// The tree's names for Apollo 3's ObjectAdapter(wrapped, buffered).
typealias NullableAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias ObjectAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>

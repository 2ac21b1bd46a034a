package app.network.adapter

// The tree's names for Apollo 3's Adapter and its ObjectAdapter wrapper (ObjectAdapter(wrapped, buffered)).
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias ObjectAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias NullableAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias WrappingAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias ObjectResponseAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias CompositeAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias ObjectWrapperAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias NestedObjectAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>

package app.network.request

import com.apollographql.apollo3.api.Optional

// The tree names Apollo 3's own types (com.apollographql.apollo3.api) under these names; each one is that type.
typealias ExecutionContext = com.apollographql.apollo3.api.CustomScalarAdapters
typealias CustomScalarRegistry = com.apollographql.apollo3.api.CustomScalarAdapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias ResponseAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias ObjectAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias ObjectFieldAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias NullableAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias OptionalPresent<V> = Optional.Present<V>
typealias OptionalAbsent = Optional.Absent
typealias Query<D> = com.apollographql.apollo3.api.Query<D>
typealias Selection<D> = com.apollographql.apollo3.api.Query<D>
typealias Selection2<D> = com.apollographql.apollo3.api.Query<D>
typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>
typealias MutationData = com.apollographql.apollo3.api.Mutation.Data
typealias OperationData = com.apollographql.apollo3.api.Operation.Data
typealias Data = com.apollographql.apollo3.api.Operation.Data
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias BufferJsonWriter = com.apollographql.apollo3.api.json.MapJsonWriter

// Apollo 3's Optional.Absent under the name the input types use as their default.
typealias ResponseFieldMapper = com.apollographql.apollo3.api.Optional.Absent

// The data an operation answers with: Apollo 3's Operation.Data, and the app's markers for it.
typealias Definition = com.apollographql.apollo3.api.Operation.Data
typealias Fragment = WishListCommonMarker
typealias Input = WishListCommonMarker

package app.network.request

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// The tree's other names for Apollo 3's Adapter.fromJson and Adapter.toJson, and JsonWriter.name.
fun <T> Adapter<T>.read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)
fun <T> Adapter<T>.fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)
fun <T> Adapter<T>.readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)
fun <T> Adapter<T>.value(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)
fun <T> Adapter<T>.toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
fun <T> Adapter<T>.writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = toJson(writer, customScalarAdapters, value)
fun JsonWriter.writeName(name: String): JsonWriter = name(name)

// A null value given to a non-null adapter fails there, as Apollo's toJson does (its parameter is non-null).
@Suppress("UNCHECKED_CAST")
fun <T> Adapter<T>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) = toJson(writer, customScalarAdapters, value as T)

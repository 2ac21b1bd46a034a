package app.network.json

// The tree's names for Apollo 3's JSON reader and writer (com.apollographql.apollo3.api.json).
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonOutputWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias BufferJsonWriter = com.apollographql.apollo3.api.json.MapJsonWriter

/** The missing-field failure under the other names the adapters call it by. */
fun missingValue(reader: JsonReader, name: String): Nothing = missingField(reader, name)

object JsonReaders {
    fun missingField(reader: JsonReader, name: String): Nothing = app.network.json.missingField(reader, name)
}

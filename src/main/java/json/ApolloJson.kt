package json

// The tree's names for Apollo 3's JSON reader and writer (com.apollographql.apollo3.api.json).
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias BufferJsonWriter = com.apollographql.apollo3.api.json.MapJsonWriter

package app.network.request.json

// The tree's names for Apollo 3's JSON reader and writer.
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader

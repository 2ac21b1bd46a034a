package app.network.json

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.exception.ApolloException

/**
 * A required field that the response leaves out or sends as null. Apollo 3.8 has no such helper
 * (its codegen calls Assertions.checkFieldNotMissing), so the adapters' calls land here.
 */
fun missingField(reader: JsonReader, name: String): Nothing =
    throw ApolloException("Field '$name' is missing or null at path ${reader.getPath()}")

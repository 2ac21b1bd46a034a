package json

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Reads the JSON list of strings a navigation argument carries (the ids of the items to wrap).
 * Blank text or text that is not such a list gives null.
 */
fun String.fromJsonList(): List<String>? = try {
    if (isBlank()) null else Json.decodeFromString(ListSerializer(String.serializer()), this)
} catch (e: Exception) {
    null
}

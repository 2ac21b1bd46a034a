package app.graphql.adapters

import app.graphql.RatingsBreakdown
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * Both fields are required strings; unlike the nullable adapters elsewhere in this package, a
 * missing key is not simply left null.
 */
object NameValueAdapter : ResponseAdapter<RatingsBreakdown> {
    val responseNames = listOf("name", "value")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RatingsBreakdown {
        var name: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // b_2.z runs only for a key that was never read; "name" is checked before "value".
        return RatingsBreakdown(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RatingsBreakdown) {
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("value")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.value)
    }
}

package app.graphql.adapters

import app.graphql.Price3
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Reads only "value" into Price3. Any other key ends reading.
 */
object AmountAdapter2 : ResponseAdapter<Price3> {
    val FIELD_NAMES = listOf("value")
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Price3) {
        writer.name("value")
        Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): Price3 {
        var value: Double? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // value stays null if the key was absent.
        return Price3(
            value
        )
    }

}

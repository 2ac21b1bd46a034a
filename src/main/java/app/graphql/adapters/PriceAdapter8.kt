package app.graphql.adapters

import app.graphql.Price
import app.graphql.Prices
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse
import app.network.json.missingField
object PriceAdapter8 : ResponseAdapter<Prices> {
    val RESPONSE_NAMES = listOf("price")

    /**
     * price is required; a response without it ends in the throw after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): Prices {
        var _price: Price? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _price = ObjectAdapter(DoubleValueAdapter3, false).fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }

        return Prices(
            price = _price ?: throw missingField(reader, "price")
        )
    }

    /**
     * The braces for the nested price object are written here, around the call to
     * DoubleValueAdapter3.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Prices) {
        writer.name("price")
        writer.beginObject()
        DoubleValueAdapter3.toResponse(writer, customScalarAdapters, value.price)
        writer.endObject()
    }
}

package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.Price2
import app.graphql.RegularPrice10
import app.network.adapter.CompositeAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Wraps a single regularPrice object into Price2.
 */
object RegularPriceAdapter : ResponseAdapter{

    val RESPONSE_NAMES: List<String> = listOf("regularPrice")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var regularPrice: RegularPrice10? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object is parsed by AmountAdapter6. A null or absent regularPrice
                // leaves the field null.
                0 -> regularPrice = Adapters.nullable(
                    CompositeAdapter(AmountAdapter6, false)
                )
                    .read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Price2(regularPrice = regularPrice)
    }

    /**
     * Uses the same nullable AmountAdapter6 chain as read, so the written output can be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as Price2
        writer.name("regularPrice")
        Adapters.nullable(
            CompositeAdapter(AmountAdapter6, false)
        )
            .write(writer, customScalarAdapters, value.regularPrice)
    }

}

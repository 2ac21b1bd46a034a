package app.graphql.adapters

import app.graphql.MinimumPrice2
import app.graphql.PriceRange2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object MinimumPriceAdapter : Adapter<PriceRange2> {
    val NAMES = listOf("minimum_price")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange2) {
        writer.name("minimum_price")
        // The write calls PriceAdapter7 directly between h() and d(), while y reads through
        // ObjectAdapter(PriceAdapter7, false). Keep both sides in step when changing either.
        writer.beginObject()
        PriceAdapter7.toJson(writer, customScalarAdapters, value.minimumPrice)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange2 {
        var minimumPrice: MinimumPrice2? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> minimumPrice =
                    ObjectAdapter(PriceAdapter7, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "minimum_price" is required
        if (minimumPrice == null) {
            missingField(reader, "minimum_price")
            throw NullPointerException()
        }
        return PriceRange2(minimumPrice)
    }
}

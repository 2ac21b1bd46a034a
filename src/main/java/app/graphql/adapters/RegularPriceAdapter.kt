/*
 * Converts Price2, which holds only an optional regularPrice object. The nested object is handled
 * by AmountAdapter6 through an unbuffered, nullable ObjectAdapter, used the same way when reading
 * and writing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Price2
import app.graphql.RegularPrice10
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object RegularPriceAdapter : Adapter<Price2> {

    val RESPONSE_NAMES: List<String> = listOf("regularPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price2 {
        var regularPrice: RegularPrice10? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No missing-field check follows, so an absent regularPrice key and an explicit
                // JSON null both give a Price2 with regularPrice null.
                0 -> regularPrice = ObjectAdapter(AmountAdapter6, false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Price2(regularPrice = regularPrice)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price2) {
        value as Price2
        writer.name("regularPrice")
        ObjectAdapter(AmountAdapter6, false).nullable()
            .toJson(writer, customScalarAdapters, value.regularPrice)
    }

}

/*
 * Converts MaximumPrice4 to and from an object with two required nested prices: "regular_price"
 * through ValueCurrencyAdapter7 and "final_price" through PriceAdapter9. Writing always emits both
 * keys, regular price first. Reading checks both after the loop and throws on the first one
 * missing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FinalPrice12
import app.graphql.MaximumPrice4
import app.graphql.RegularPrice7
import app.network.json.missingField

object PriceRangeAdapter4 : Adapter<MaximumPrice4> {
    val NAMES = listOf("regular_price", "final_price")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPrice4) {
        writer.name("regular_price")
        // Each nested price is bracketed by h() and d(), mirroring the ObjectAdapter(..., false) wrappers
        // used in y.
        writer.beginObject()
        ValueCurrencyAdapter7.toJson(writer, customScalarAdapters, value.regularPrice)
        writer.endObject()
        writer.name("final_price")
        writer.beginObject()
        PriceAdapter9.toJson(writer, customScalarAdapters, value.finalPrice)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPrice4 {
        var regularPrice: RegularPrice7? = null
        var finalPrice: FinalPrice12? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // Neither nested adapter is wrapped in nullable(), so each value must be an
                // object. An absent key leaves its local null for the checks below.
                0 -> regularPrice = ObjectAdapter(ValueCurrencyAdapter7, false).fromJson(reader, customScalarAdapters)
                1 -> finalPrice = ObjectAdapter(PriceAdapter9, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // both prices are required
        if (regularPrice == null) {
            missingField(reader, "regular_price")
            throw NullPointerException()
        }
        if (finalPrice == null) {
            missingField(reader, "final_price")
            throw NullPointerException()
        }
        // Both locals are non-null by this point, and the constructor takes the regular price
        // before the final price.
        return MaximumPrice4(
            regularPrice,
            finalPrice,
        )
    }
}

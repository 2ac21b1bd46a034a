package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.FinalPrice12
import app.graphql.MaximumPrice4
import app.graphql.RegularPrice7
import app.network.json.missingField

object PriceRangeAdapter4 : a_2<MaximumPrice4> {
    val NAMES = listOf("regular_price", "final_price")
    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: MaximumPrice4) {
        writer.name("regular_price")
        // Each nested price is bracketed by h() and d(), mirroring the r_2(..., false) wrappers
        // used in y.
        writer.beginObject()
        ValueCurrencyAdapter7.toJson(writer, customScalarAdapters, value.regularPrice)
        writer.endObject()
        writer.name("final_price")
        writer.beginObject()
        PriceAdapter9.toJson(writer, customScalarAdapters, value.finalPrice)
        writer.endObject()
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): MaximumPrice4 {
        var regularPrice: RegularPrice7? = null
        var finalPrice: FinalPrice12? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> regularPrice = r_2(ValueCurrencyAdapter7, false).fromJson(reader, customScalarAdapters)
                // A repeated key replaces the earlier price.
                1 -> finalPrice = r_2(PriceAdapter9, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // both prices are required
        if (regularPrice == null) {
            // regular_price is checked first. When both are absent, the error names regular_price
            // only.
            missingField(reader, "regular_price")
            throw NullPointerException()
        }
        if (finalPrice == null) {
            missingField(reader, "final_price")
            throw NullPointerException()
        }
        return MaximumPrice4(
            regularPrice,
            finalPrice,
        )
    }
}

package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.MinimumPrice22
import app.graphql.PriceRange22
import app.network.json.missingField

object MinimumPriceAdapter : a_2<PriceRange22> {
    val NAMES = listOf("minimum_price")
    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: PriceRange22) {
        writer.name("minimum_price")
        // The write calls PriceAdapter7 directly between h() and d(), while y reads through
        // r_2(PriceAdapter7, false). Keep both sides in step when changing either.
        writer.beginObject()
        PriceAdapter7.toJson(writer, customScalarAdapters, value.minimumPrice)
        writer.endObject()
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): PriceRange22 {
        var minimumPrice: MinimumPrice22? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> minimumPrice =
                    r_2(PriceAdapter7, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "minimum_price" is required
        if (minimumPrice == null) {
            missingField(reader, "minimum_price")
            throw NullPointerException()
        }
        return PriceRange22(minimumPrice)
    }
}

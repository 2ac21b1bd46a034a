package app.graphql.adapters

import app.graphql.TotalShipping
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
object ValueAdapter: a_2<TotalShipping> {

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): TotalShipping {

        // The shipping value is held as a Double. A missing value key leaves it null rather than
        // zero.
        var __valueShipping: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __valueShipping = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TotalShipping(
            value = __valueShipping
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: TotalShipping) {

        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_KEYS = listOf("value")

}

package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.TotalShipping2
import com.apollographql.apollo3.api.NullableDoubleAdapter

/**
 * TotalShipping2 carries one optional number. u always writes the value key.
 */
object SingleValueAdapter  : a_2<TotalShipping2> {
    val FIELD_NAMES = listOf("value")
    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: TotalShipping2) {
        val data = value
        writer.name("value")
        NullableDoubleAdapter.toJson(writer,customScalarAdapters,data.value)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): TotalShipping2 {
        var value: Double? = null
        while(true)
        {
            var value_line=0
            when (reader.selectName(FIELD_NAMES)) {
                value_line -> { // value
                    value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // value stays null when the key never arrives.
                    return TotalShipping2(value)
                }

            }

        }
    }
}

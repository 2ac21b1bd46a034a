package app.graphql.adapters

import app.graphql.OnCustomizableDropDownOption2
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.CartItemOptionValue
abstract class ValueAdapter3 : ResponseAdapter<OnCustomizableDropDownOption2> {
    companion object {
        /**
         * A missing "value" does not fail here; the result simply holds a null value.
         */
        fun readValue(reader: JsonReader2, customScalarAdapters: ExecutionContext): OnCustomizableDropDownOption2 {
            var value: List<CartItemOptionValue>? = null

            // Loops only while the next name is "value", and the first other name ends reading. A
            // repeated "value" key overwrites the earlier list, so the last one wins.
            while (reader.selectName(FIELD_NAMES) == 0) {
                value = NullableAdapter(ConfigurableOptionAdapter2, false).list().nullable().fromJson(reader, customScalarAdapters)
            }

            return OnCustomizableDropDownOption2(
                value = value,
            )
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: ExecutionContext,
            value: OnCustomizableDropDownOption2
        ) {
            writer.name("value")
            NullableAdapter(ConfigurableOptionAdapter2, false).list().nullable().toJson(writer, customScalarAdapters, value.value)
        }

        val FIELD_NAMES = listOf(
            "value",
        )
    }

}

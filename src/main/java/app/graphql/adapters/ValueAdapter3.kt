/*
 * Provides read and write helpers for an OnCustomizableDropDownOption2 whose only field is an
 * optional "value" list, with ConfigurableOptionAdapter2 handling each element. The helpers live
 * in the companion object and never open or close a JSON object. When reading, the caller must
 * already be inside one; when writing, the caller must add the brackets.
 */
package app.graphql.adapters

import app.graphql.OnCustomizableDropDownOption2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.CartItemOptionValue
abstract class ValueAdapter3 : Adapter<OnCustomizableDropDownOption2> {
    companion object {
        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCustomizableDropDownOption2 {
            var value: List<CartItemOptionValue>? = null

            // Loops only while the next key is "value"; any other result from selectName ends the
            // loop, and if the key is absent, value stays null.
            while (reader.selectName(FIELD_NAMES) == 0) {
                value = ObjectAdapter(ConfigurableOptionAdapter2, false).list().nullable().fromJson(reader, customScalarAdapters)
            }

            return OnCustomizableDropDownOption2(
                value = value,
            )
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnCustomizableDropDownOption2
        ) {
            writer.name("value")
            ObjectAdapter(ConfigurableOptionAdapter2, false).list().nullable().toJson(writer, customScalarAdapters, value.value)
        }

        val FIELD_NAMES = listOf(
            "value",
        )
    }

}

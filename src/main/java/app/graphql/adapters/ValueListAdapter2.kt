package app.graphql.adapters

import app.graphql.OptionValue2
import app.graphql.CustomizableDropDownOption2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
 /**
  * Declared abstract, so read and write from Adapter stay unimplemented here. The
  * companion's readValue and writeValue carry the logic.
  */
 abstract class ValueListAdapter2: Adapter<CustomizableDropDownOption2> {
    companion object{
        val RESPONSE_NAMES = listOf("value")

         fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableDropDownOption2 {
            var value: List<OptionValue2>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The list is nullable and each element is wrapped with nonNull, and each element is
                // handled by ProductOptionAdapter3. An absent value key still leaves value null.
                value = ObjectAdapter(ProductOptionAdapter3, false).list().nullable().fromJson(reader, customScalarAdapters)
            }
            return CustomizableDropDownOption2(
                value
            )
        }

         fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableDropDownOption2) {
            writer.name("value")
            ObjectAdapter(ProductOptionAdapter3, false).list().nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }
}

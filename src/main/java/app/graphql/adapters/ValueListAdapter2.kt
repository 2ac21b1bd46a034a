package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.OptionValue2
import app.graphql.CustomizableDropDownOption2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
 /**
  * Declared abstract, so read and write from ResponseAdapter stay unimplemented here. The
  * companion's readValue and writeValue carry the logic.
  */
 abstract class ValueListAdapter2: ResponseAdapter<CustomizableDropDownOption2> {
    companion object{
        val RESPONSE_NAMES = listOf("value")

         fun readValue(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomizableDropDownOption2 {
            var value: List<OptionValue2>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The list is nullable and each element is wrapped with nonNull, and each element is
                // handled by ProductOptionAdapter3. An absent value key still leaves value null.
                value = NullableAdapter(ProductOptionAdapter3, false).list().nullable().fromJson(reader, customScalarAdapters)
            }
            return CustomizableDropDownOption2(
                value
            )
        }

         fun writeValue(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomizableDropDownOption2) {
            writer.name("value")
            NullableAdapter(ProductOptionAdapter3, false).list().nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }
}

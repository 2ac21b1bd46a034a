package app.graphql.adapters

import app.delivery2.toSingletonList
import app.graphql.CustomizableDropDownOption
import app.graphql.CustomizableDropDownOption2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

 /**
  * Declared abstract, so read and write from ResponseAdapter stay unimplemented here. The
  * companion's readValue and writeValue carry the logic.
  */
 abstract class ValueListAdapter2: ResponseAdapter<CustomizableDropDownOption2> {
    companion object{
        val RESPONSE_NAMES = "value".toSingletonList()

         fun readValue(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomizableDropDownOption2 {
            var value: List<CustomizableDropDownOption.Value2>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Both the list and each element are wrapped with nonNull, and each element is
                // handled by ProductOptionAdapter3. An absent value key still leaves value null.
                value = Adapters.nonNull(
                    Adapters.list(
                        Adapters.nonNull(
                            NullableAdapter(ProductOptionAdapter3, false)
                        )
                    )
                ).read(reader, customScalarAdapters)
            }
            return CustomizableDropDownOption2(
                value
            )
        }

         fun writeValue(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomizableDropDownOption2) {
            writer.name("value")
            Adapters.nonNull(
                Adapters.list(
                    Adapters.nonNull(
                        NullableAdapter(ProductOptionAdapter3, false)
                    )
                )
            ).write(writer, customScalarAdapters, value.value)
        }
    }
}

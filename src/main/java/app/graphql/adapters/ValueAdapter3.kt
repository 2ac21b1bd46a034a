package app.graphql.adapters

import app.graphql.ConfigurableOption2
import app.graphql.OnCustomizableDropDownOption2
import app.network.adapter.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

abstract class ValueAdapter3 : ResponseAdapter<OnCustomizableDropDownOption2> {
    companion object {
        /**
         * A missing "value" does not fail here; the result simply holds a null value.
         */
        fun readValue(reader: JsonReader2, customScalarAdapters: ExecutionContext): OnCustomizableDropDownOption2 {
            var value: List<ConfigurableOption2?>? = null

            // Loops only while the next name is "value", and the first other name ends reading. A
            // repeated "value" key overwrites the earlier list, so the last one wins.
            while (reader.selectName(FIELD_NAMES) == 0) {
                value = Adapters.nonNull(Adapters.list(Adapters.nonNull(NullableAdapter(ConfigurableOptionAdapter2, false)))).read(reader, customScalarAdapters)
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
            Adapters.nonNull(Adapters.list(Adapters.nonNull(NullableAdapter(ConfigurableOptionAdapter2, false)))).write(writer, customScalarAdapters, value.value)
        }

        val FIELD_NAMES = listOf(
            "value",
        )
    }

}

package app.graphql.adapters

import app.delivery2.toSingletonList
import app.graphql.CustomizableDropDownOption2
import app.graphql.CustomizableOptions2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

/**
 * Holds the shared read and write logic for the "options" fragment. Callers use the static
 * functions rather than an instance.
 */
abstract class OptionsAdapter : ResponseAdapter<CustomizableOptions2> {
    companion object {
        private val OPTIONS_NAMES = "options".toSingletonList()

        @JvmStatic
        fun readOptions(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomizableOptions2 {
            var options: List<CustomizableDropDownOption2?>? = null
            while (true) {
                when (reader.selectName(OPTIONS_NAMES)) {
                    // This list and its entries may each be null. The element adapter is built
                    // with true, whereas the product-level adapters above pass false.
                    0 -> options = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CustomizableDropDownOptionAdapter2, true)))).fromResponse(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CustomizableOptions2(options)
        }

        @JvmStatic
        fun writeOptions(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomizableOptions2) {
            writer.name("options")
            Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CustomizableDropDownOptionAdapter2, true)))).toResponse(writer, customScalarAdapters, value.options)
        }
    }
}

package app.graphql.adapters

import app.graphql.CustomizableOptions
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter

/**
 * The adapter logic lives in the companion object, and its fromJson is a plain function, not an
 * override.
 */
internal interface OptionsAdapter4 : ResponseAdapter<CustomizableOptions> {
  companion object {
    val RESPONSE_KEYS = listOf(
        "options"
    )

    fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomizableOptions) {
        writer.name("options")
        Adapters.Nullable(Adapters.ListAdapter(Adapters.Nullable(ObjectAdapter(CustomizableDropDownOptionAdapter3, true)))).toJson(writer, customScalarAdapters, value.options)
    }

    fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomizableOptions {
        var options: List<ICustomizableOption?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Both the list and each option may be null. Each option that is present is read
                // by CustomizableDropDownOptionAdapter3 as an ICustomizableOption.
                0 -> options = Adapters.Nullable(Adapters.ListAdapter(Adapters.Nullable(ObjectAdapter(CustomizableDropDownOptionAdapter3, true)))).value(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the "options" key is absent, the result holds a null list, not an error.
        return CustomizableOptions(options)
    }
  }
}

package app.cart.graphql

import app.delivery2.toSingletonList
import app.network.adapter.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Reads the options of a customizable product. "options" is the only name matched.
 */
object OptionsAdapter : ResponseAdapter<OnCustomizableProductInterface> {
  private val RESPONSE_NAMES: List<String> = toSingletonList("options")

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): OnCustomizableProductInterface {
    var options: List<CustomizableOption?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and its entries may be null. An absent field leaves options null rather
        // than raising an error.
        0 -> options = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CustomizableOptionAdapter, true)))).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OnCustomizableProductInterface(
        options = options
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OnCustomizableProductInterface) {
    // The name is always written, even when options is null.
    writer.name("options")
    Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CustomizableOptionAdapter, true)))).write(writer, customScalarAdapters, value.options)
  }
}

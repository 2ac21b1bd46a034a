package app.cart.graphql

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * Reads a Country2 whose code and label are both required strings.
 */
object CodeLabelPairAdapter : ResponseAdapter<Country2> {
  private val RESPONSE_NAMES: List<String> = listOf("code", "label")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Country2 {
    var code: String? = null
    var label: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> label = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent code or label calls missingField with the response name, and code is checked
    // first.
    return Country2(
        code = code ?: missingField(reader, "code"),
        label = label ?: missingField(reader, "label")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value:  Country2) {
    writer.name("code")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.code)
    writer.name("label")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
  }
}

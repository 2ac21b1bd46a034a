package app.graphql.adapters

import app.graphql.ProductShortLabel2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
/**
 * Reads the same "label" and "content" keys as LabelContentAdapter but builds ProductShortLabel2.
 * Neither key is checked.
 */
object LabelCodeAdapter : ResponseAdapter<ProductShortLabel2> {
  private val FIELD_NAMES = ArrayUtils.asList("label", "content")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductShortLabel2 {
    var label: String? = null
    var content: String? = null

    while (true) {
      // Any index other than 0 or 1 ends the loop, and a repeated key keeps its last value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return ProductShortLabel2(
      label = label,
      content = content,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductShortLabel2) {
    writer.name("label")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("content")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}

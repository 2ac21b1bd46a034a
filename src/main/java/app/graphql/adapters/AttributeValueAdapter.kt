package app.graphql.adapters

import app.graphql.SelectedVariantOption
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullableIntAdapter
import app.network.request.nullableStringAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps a selected variant option onto SelectedVariantOption. All four fields are optional.
 */
object AttributeValueAdapter: ResponseAdapter<SelectedVariantOption> {

    /**
     * This order fixes the when indices: 0 is attribute_id, 1 is value_index, 2 is label and 3 is
     * code.
     */
    private val RESPONSE_NAMES = listOf("attribute_id", "value_index", "label", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): SelectedVariantOption {
      var attributeId: String? = null
      var valueIndex: Int? = null
      var label: String? = null
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attributeId = nullableStringAdapter.read(reader, customScalarAdapters)
          // value_index is read as an Int, while attribute_id stays a String.
          1 -> valueIndex = nullableIntAdapter.read(reader, customScalarAdapters)
          2 -> label = nullableStringAdapter.read(reader, customScalarAdapters)
          3 -> code = nullableStringAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelectedVariantOption(
        attributeId = attributeId,
        valueIndex = valueIndex,
        label = label,
        code = code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SelectedVariantOption) {
      // Output uses the same snake_case keys, so a written value reads back through the same list.
      writer.name("attribute_id")
      nullableStringAdapter.write(writer, customScalarAdapters, value.attributeId)
      writer.name("value_index")
      nullableIntAdapter.write(writer, customScalarAdapters, value.valueIndex)
      writer.name("label")
      nullableStringAdapter.write(writer, customScalarAdapters, value.label)
      writer.name("code")
      nullableStringAdapter.write(writer, customScalarAdapters, value.code)
    }
  }

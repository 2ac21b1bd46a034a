package app.graphql.adapters

import app.graphql.SelectedVariantOption
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableIntAdapter as nullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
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
          0 -> attributeId = nullableStringAdapter.fromJson(reader, customScalarAdapters)
          // value_index is read as an Int, while attribute_id stays a String.
          1 -> valueIndex = nullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> code = nullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.attributeId)
      writer.name("value_index")
      nullableIntAdapter.toJson(writer, customScalarAdapters, value.valueIndex)
      writer.name("label")
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("code")
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

/*
 * Converts a selected variant option between JSON and SelectedVariantOption. All four fields are
 * nullable, so an empty or partial object still yields a result with nulls instead of an error.
 * Reading accepts keys in any order, and writing produces them in the fixed order attribute_id,
 * value_index, label, code. Neither method opens or closes the enclosing object.
 */
package app.graphql.adapters

import app.graphql.SelectedVariantOption
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object AttributeValueAdapter: Adapter<SelectedVariantOption> {

    /**
     * Positions here match the when branches in fromJson, and index 1, value_index, is the only
     * field decoded as an Int.
     */
    private val RESPONSE_NAMES = listOf("attribute_id", "value_index", "label", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedVariantOption {
      var attributeId: String? = null
      var valueIndex: Int? = null
      var label: String? = null
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attributeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> valueIndex = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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

    /**
     * Null properties are written as JSON null, so all four keys are always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedVariantOption) {
      writer.name("attribute_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributeId)
      writer.name("value_index")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueIndex)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

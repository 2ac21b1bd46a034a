/*
 * Converts an attribute value between JSON and ProductAttributeValue. It holds an index, a label,
 * an optional list of integers and an optional swatch_data object handled by SwatchDataAdapter.
 * toJson requires valueIndex and label to be non-null, while fromJson leaves them null when their
 * keys are absent. The loop breaks on the first unmatched selectName and builds the value
 * afterwards.
 */
package app.graphql.adapters

import app.graphql.ProductAttributeValue
import app.graphql.SwatchData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object SwatchOptionValueAdapter : Adapter<ProductAttributeValue> {
  val RESPONSE_NAMES: List<String> = listOf(
    "value_index",
    "label",
    "non_existent_attributes",
    "swatch_data"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductAttributeValue
  ) {
    writer.name("value_index")
    // The !! throws a NullPointerException if valueIndex is null, and the same holds for label
    // below, so only values with both set can be written.
    IntAdapter.toJson(writer, customScalarAdapters, value.valueIndex!!)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
    writer.name("non_existent_attributes")
    // The elements are typed Int? in ProductAttributeValue, and the outer list goes through
    // ().nullable().
    IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.nonExistentAttributes)
    writer.name("swatch_data")
    // swatch_data uses obj(true) in both directions, so read and write go through the same object
    // wrapper.
    SwatchDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.swatchData)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductAttributeValue {
    var valueIndex: Int? = null
    var label: String? = null
    var nonExistentAttributes: List<Int>? = null
    var swatchData: SwatchData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // value_index and label use the non-nullable adapters, so a JSON null there is not
        // accepted, while an absent key just leaves the local null.
        0 -> valueIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> nonExistentAttributes = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        3 -> swatchData = SwatchDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return ProductAttributeValue(
      valueIndex = valueIndex,
      label = label,
      nonExistentAttributes = nonExistentAttributes,
      swatchData = swatchData
    )
  }
}

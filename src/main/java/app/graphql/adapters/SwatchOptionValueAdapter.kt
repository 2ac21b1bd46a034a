package app.graphql.adapters

import app.graphql.ProductAttributeValue
import app.graphql.SwatchData
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.intAdapter
import app.network.request.list
import app.network.request.nullable
import app.network.request.obj
import app.network.request.stringAdapter

object SwatchOptionValueAdapter : ResponseAdapter<ProductAttributeValue> {
  /**
   * read() relies on these positions: 0 value_index, 1 label, 2 non_existent_attributes, 3
   * swatch_data.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "value_index",
    "label",
    "non_existent_attributes",
    "swatch_data"
  )

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    `value`: ProductAttributeValue
  ) {
    writer.name("value_index")
    intAdapter.write(writer, customScalarAdapters, value.valueIndex)
    writer.name("label")
    stringAdapter.write(writer, customScalarAdapters, value.label)
    writer.name("non_existent_attributes")
    // The elements are typed Int? in ProductAttributeValue, and the outer list goes through
    // nullable().
    nullable(list(intAdapter)).write(writer, customScalarAdapters, value.nonExistentAttributes)
    writer.name("swatch_data")
    // This uses the same obj(true) wrapping as read(), so the nested swatch object is written and
    // read the same way.
    nullable(
        SwatchData_ResponseAdapter.obj(true)
    ).write(writer, customScalarAdapters, value.swatchData)

  }

  override fun `read`(reader: JsonReader, customScalarAdapters: ExecutionContext): ProductAttributeValue {
    var valueIndex: Int? = null
    var label: String? = null
    var nonExistentAttributes: List<Int?>? = null
    var swatchData: SwatchData? = null

    // Any index outside 0..3 ends the object. No field is required, so absent keys leave their
    // fields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> valueIndex = intAdapter.read(reader, customScalarAdapters)
        1 -> label = stringAdapter.read(reader, customScalarAdapters)
        2 -> nonExistentAttributes = nullable(list(intAdapter)).read(reader, customScalarAdapters)
        3 -> swatchData = nullable(
            SwatchData_ResponseAdapter.obj(true)
        ).read(reader, customScalarAdapters)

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

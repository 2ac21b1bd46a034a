/*
 * Converts one aggregation entry between its GraphQL JSON form and AggregationWithOptions.
 * fromJson collects fields into local slots by their index in RESPONSE_FIELDS, then builds the
 * value, requiring attribute_code and __typename. toJson writes the same five names in list order
 * and hands each options element to CountLabelValueAdapter2.
 */
package app.graphql.adapters

import app.graphql.AggregationWithOptions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
import app.graphql.ProductOption

/**
 * JSON adapter for [AggregationWithOptions].
 */
internal object AttributeAdapter : Adapter<AggregationWithOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AggregationWithOptions {
    var _count: Int? = null
    var _attributeCode: String? = null
    var _label: String? = null
    var _typename: String? = null
    var _options: List<ProductOption?>? = null
    while (true) {
      // selectName gives the position of the next field name within RESPONSE_FIELDS, so for
      // "label" it returns 2. Each branch number must match that list, because any other result
      // ends the loop; reordering the list without renumbering would put values into the wrong
      // slots.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _attributeCode = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The wrapper chain applies from the inside out: each element is an object or null, the
        // list holds them, and the whole field may be null, so [null, {...}] yields a two-item
        // list whose first item is null.
        4 -> _options = ObjectAdapter(CountLabelValueAdapter2, false).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AggregationWithOptions(
      count = _count,
      attributeCode = _attributeCode
          ?: missingField(reader, "attribute_code"),
      label = _label,
      typename = _typename ?: missingField(reader, "__typename"),
      options = _options
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AggregationWithOptions
  ) {
    writer.name("count")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("attribute_code")
    // The !! makes a non-null attributeCode a precondition for writing; a null here throws
    // NullPointerException after the key has already been written.
    StringAdapter.toJson(writer, customScalarAdapters, value.attributeCode!!)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    writer.name("options")
    ObjectAdapter(CountLabelValueAdapter2, false).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.options)
  }

  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "count",
        "attribute_code",
        "label",
        "__typename",
        "options"))
}

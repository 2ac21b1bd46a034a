/*
 * Reads and writes SortFieldsNew: a default sort label, direction and value, the list of sort
 * options handled by SortOptionAdapter, and the object's __typename. Only __typename is required;
 * the three strings and the options list may be absent or null. The JSON key default maps to the
 * property defaultValue and __typename to typename, so renaming a key means changing both the
 * RESPONSE_NAMES entry and the matching name in toJson.
 */
package app.graphql.adapters

import app.graphql.SortFieldsNew
import app.graphql.SortOption
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object SortOptionAdapter2: Adapter<SortFieldsNew> {
  /**
   * The position of each name is the number matched in fromJson's when, so "__typename" at index 4
   * lines up with branch 4.
   */
  val RESPONSE_NAMES = listOf("default_label", "default_direction", "default", "options", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortFieldsNew {
    var _default_label: String? = null
    var _default_direction: String? = null
    var _default: String? = null
    var _options: List<SortOption?>? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _default_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _default_direction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _default = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // options accepts a null list or a list holding null entries, so [null, {…}] reads as a
        // two-element list whose first item is null.
        3 -> _options =
            (ObjectAdapter(SortOptionAdapter, false).nullable().list()).nullable().fromJson(reader, customScalarAdapters)
        // __typename uses the non-null StringAdapter adapter and is the only required field. Leaving it
        // out ends in the throw below.
        4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SortFieldsNew(
        defaultLabel = _default_label,
        defaultDirection = _default_direction,
        defaultValue = _default,
        options = _options,
        typename = __typename ?: throw missingField(reader, "__typename")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SortFieldsNew) {
    writer.name("default_label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultLabel)
    writer.name("default_direction")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultDirection)
    writer.name("default")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    writer.name("options")
    (ObjectAdapter(SortOptionAdapter, false).nullable().list()).nullable().toJson(writer, customScalarAdapters, value.options)
    writer.name("__typename")
    // StringAdapter takes a non-null String, matching the required typename read above.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}

/*
 * Converts one sort choice between JSON and SortOption: its value, display label, sort direction
 * and GraphQL __typename. value, label and sort_direction are optional strings. __typename is
 * required, with missingField as the fallback on read and a non-null assertion on write.
 */
package app.graphql.adapters

import app.graphql.SortOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object SortOptionAdapter : Adapter<SortOption> {
  /**
   * The branch numbers in fromJson are positions in this list: value is 0, label 1, sort_direction
   * 2 and __typename 3.
   */
  val RESPONSE_KEYS = listOf("value", "label", "sort_direction", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortOption {
    var value: String? = null
    var label: String? = null
    var sortDirection: String? = null
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sortDirection = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // __typename uses StringAdapter, while the other three fields use NullableStringAdapter. A missing value
        // falls to the missingField fallback in the return.
        3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SortOption(
        value = value,
        label = label,
        sortDirection = sortDirection,
        typename = __typename ?: missingField(reader, "__typename")
    )
  }

  /**
   * The parameter named value is the SortOption itself, and value.value is its value field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SortOption) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("sort_direction")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortDirection)

    writer.name("__typename")
    // !! throws NullPointerException if typename is null, after the "__typename" name has already
    // been written.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
  }
}

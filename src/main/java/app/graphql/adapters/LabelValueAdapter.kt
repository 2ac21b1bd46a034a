/*
 * Converts a JSON object holding the string keys "label" and "value" into a SelectedOption and
 * back, through Apollo's streaming reader and writer. fromJson collects both keys in any order,
 * then calls missingField for each one that was absent before building the result. toJson writes
 * both keys in a fixed order.
 */
package app.graphql.adapters

import app.graphql.SelectedOption
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object LabelValueAdapter : Adapter<SelectedOption> {
  /**
   * The index in this list is the branch number in fromJson's when: "label" is 0 and "value" is 1.
   */
  val fieldNames = Arrays.asList(*arrayOf(
      "label",
      "value"
  ))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectedOption {
    var label: String? = null
    var value: String? = null

    // If a key appears twice, the later value overwrites the earlier one.
    readerLoop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@readerLoop
      }
    }

    // Reports a required field that the response did not contain
    if (label == null) {
      missingField(
          reader,
          "label"
      )
    }

    if (value == null) {
      missingField(
          reader,
          "value"
      )
    }

    return SelectedOption(
        label = label,
        value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectedOption
  ) {
    writer.name("label")
    // Both properties must be non-null here, or the !! throws a NullPointerException.
    StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value!!)
  }
}

package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.SelectedOption
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * Both label and value are required strings, and reading reports whichever of them is missing.
 */
object LabelValueAdapter : ResponseAdapter<SelectedOption> {
  val fieldNames = ArrayUtils.asList(arrayOf(
      "label",
      "value"
  ))

  override fun readFrom(reader: JsonReader2, customScalarAdapters: ExecutionContext):
      SelectedOption {
    var label: String? = null
    var value: String? = null

    readerLoop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> label = Adapters.string.readFrom(reader, customScalarAdapters)
        1 -> value = Adapters.string.readFrom(reader, customScalarAdapters)
        else -> break@readerLoop
      }
    }

    // Reports a required field that the response did not contain
    if (label == null) {
      b_2.z(
          reader,
          "label"
      )
    }

    // Value is checked after label, so when both keys are missing the label report comes first.
    if (value == null) {
      b_2.z(
          reader,
          "value"
      )
    }

    return SelectedOption(
        label = label,
        value = value
    )
  }

  /**
   * The two keys are written without opening or closing an object, so this runs inside one that is
   * already open.
   */
  override fun writeTo(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: SelectedOption
  ) {
    writer.name("label")
    Adapters.string.writeTo(writer, customScalarAdapters, value.label)
    writer.name("value")
    Adapters.string.writeTo(writer, customScalarAdapters, value.value)
  }
}

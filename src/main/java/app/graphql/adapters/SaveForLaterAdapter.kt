package app.graphql.adapters

import app.graphql.SaveForLaterData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter

/**
 * Wraps the result of the saveForLaterMultiple field.
 */
object SaveForLaterAdapter : ResponseAdapter<SaveForLaterData> {
  val RESPONSE_KEYS = listOf("saveForLaterMultiple")

  override fun value(reader: JsonReader2, customScalarAdapters: ExecutionContext): SaveForLaterData {
    var saveForLaterMultiple: List<Product1?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // The list and each product in it may be null. An absent key leaves the list null and
        // raises no error.
        0 -> saveForLaterMultiple =
          Adapters.Nullable(Adapters.ListAdapter(Adapters.Nullable(ObjectAdapter(ProductAdapter7, false)))).value(reader,customScalarAdapters)
        else -> break
      }
    }

    return SaveForLaterData(
      saveForLaterMultiple = saveForLaterMultiple
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SaveForLaterData) {
    writer.name("saveForLaterMultiple")
    Adapters.Nullable(Adapters.ListAdapter(Adapters.Nullable(ObjectAdapter(ProductAdapter7, false)))).toJson(writer, customScalarAdapters, value.saveForLaterMultiple)
  }
}

/*
 * Converts Amount5, a wrapper around a single required amount object, using the project's own
 * ResponseAdapter, JsonReader and ExecutionContext types. write opens and closes the nested object
 * itself around AmountAdapter.write, while read reaches AmountAdapter through obj(). When the
 * amount key never appears, its absence is passed to missingField with the reader.
 */
package app.graphql.adapters

import app.graphql.Amount4
import app.graphql.Amount5
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.missingField
import app.network.request.obj

object AmountInputAdapter : ResponseAdapter<Amount5> {
  val RESPONSE_NAMES: List<String> = listOf(
    "amount"
  )

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    `value`: Amount5
  ) {
    writer.name("amount")
    writer.beginObject()
    AmountAdapter.write(writer, customScalarAdapters, value.amount)
    writer.endObject()
  }
  override fun `read`(reader: JsonReader, customScalarAdapters: ExecutionContext):
      Amount5
  {
    var amount: Amount4? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = AmountAdapter.obj().read(reader, customScalarAdapters)
        else -> break
      }
    }
    return Amount5(
      amount = amount ?: missingField(reader, "amount")
    )
  }
}

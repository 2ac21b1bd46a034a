package app.graphql.adapters

import app.graphql.Amount4
import app.graphql.Amount5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.obj
import app.network.json.missingField
object AmountInputAdapter : ResponseAdapter<Amount5> {
  val RESPONSE_NAMES: List<String> = listOf(
    "amount"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    `value`: Amount5
  ) {
    writer.name("amount")
    // The nested amount object's braces are written here around AmountAdapter.write; read() gets
    // the same nesting from obj().
    writer.beginObject()
    AmountAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.endObject()
  }
  override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext):
      Amount5
  {
    var amount: FinalPrice2? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = AmountAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // amount is required: without it, the result comes from missingField(reader, "amount").
    return Amount5(
      amount = amount ?: missingField(reader, "amount")
    )
  }
}

/*
 * Converts PriceDiscount, a required label string plus a required nested amount object, to and
 * from JSON. fromJson collects both keys in any order and then insists that both were seen. toJson
 * writes the label and then wraps CurrencyAmountAdapter's output in braces itself.
 */
package app.graphql.adapters

import app.graphql.Amount
import app.graphql.PriceDiscount
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object LabelAmountAdapter : Adapter<PriceDiscount> {
  private val fieldNames = listOf(
      "label",
      "amount"
  )

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): PriceDiscount {
    var label: String? = null
    var amount: Amount? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // With false, ObjectAdapter does not buffer, so CurrencyAmountAdapter reads straight from
        // the stream inside the object's braces.
        1 -> amount = ObjectAdapter(CurrencyAmountAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> {
          // The checks run in order, so an object missing both keys reports label, not amount.
          check(label != null) {
            missingField(reader, "label")
          }

          check(amount != null) {
            missingField(reader, "amount")
          }

          return PriceDiscount(
              label = label,
              amount = amount
          )
        }
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PriceDiscount,
  ) {
    writer.name("label")
    // The !! throws NullPointerException if label is null, before anything is written for amount.
    StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
    writer.name("amount")
    // amount is a nested object, so its braces are written here around CurrencyAmountAdapter,
    // where fromJson relies on ObjectAdapter for the same.
    writer.beginObject()
    CurrencyAmountAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.endObject()
  }
}

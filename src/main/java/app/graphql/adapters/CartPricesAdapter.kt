/*
 * Maps a priced item between JSON and PricedItem: a required id string and an optional nested
 * prices object. The prices object is handled by PriceAdapter4 through obj(), which supplies the
 * inner braces. fromJson gathers both keys in any order, then passes a missing id to missingField.
 */
package app.graphql.adapters

import app.graphql.PricedItem
import app.graphql.ProductPrices
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object CartPricesAdapter : Adapter<PricedItem> {
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "prices"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PricedItem
  ) {
    writer.name("id")
    // id uses the plain StringAdapter rather than nullable(), so it must be a real string on both
    // write and read.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("prices")
    PriceAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.prices)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PricedItem {
      var id: String? = null
      var prices: ProductPrices? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> prices = PriceAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // prices may stay null; only id goes through missingField when its key never appeared.
            return PricedItem(
              id = id ?: missingField(reader, "id"),
              prices = prices
            )
          }
        }
      }
    }
}

package app.graphql.adapters

import app.graphql.FinalPrice4
import app.graphql.DiscountAmounts
import app.graphql.MinimumPrice1
import app.cart.graphql.RegularPrice2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

/**
 * regular_price and final_price are required here, and discount is optional.
 */
object PriceInfoAdapter : Adapter<MinimumPrice1> {
  val RESPONSE_KEYS = listOf("regular_price", "final_price", "discount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPrice1 {
    var regularPrice: RegularPrice2? = null
    var finalPrice: FinalPrice4? = null
    var discount: DiscountAmounts? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // The two prices have no outer IntAdapter call, unlike discount, which matches their
        // required role in MinimumPrice1.
        0 -> regularPrice = ObjectAdapter(MoneyAdapter13, false).fromJson(reader, customScalarAdapters)
        1 -> finalPrice = ObjectAdapter(PriceValueAdapter3, false).fromJson(reader, customScalarAdapters)
        2 -> discount = ObjectAdapter(AmountOffAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing regular_price or final_price goes to the missingField call with that key name instead of
    // producing a null price.
    return MinimumPrice1(
        regularPrice = regularPrice ?: missingField(reader, "regular_price"),
        finalPrice = finalPrice ?: missingField(reader, "final_price"),
        discount = discount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinimumPrice1) {
    // Both prices are written as nested objects
    writer.name("regular_price")
    writer.beginObject()
    MoneyAdapter13.toJson(writer, customScalarAdapters, value.regularPrice)
    writer.endObject()

    writer.name("final_price")
    writer.beginObject()
    PriceValueAdapter3.toJson(writer, customScalarAdapters, value.finalPrice)
    writer.endObject()

    // discount is written through the same wrapped chain used for its read in branch 2, unlike the
    // two prices above.
    writer.name("discount")
    ObjectAdapter(AmountOffAdapter, false).nullable().toJson(writer, customScalarAdapters, value.discount)
  }
}

/*
 * Maps a maximum price between JSON and MaximumPrice2, made of required regular and final price
 * objects and an optional discount. fromJson hands each nested object to its own adapter
 * (PriceAmountAdapter4, FinalPriceAdapter and PriceDiscountAdapter), and toJson uses the same
 * three in the same order.
 */
package app.graphql.adapters

import app.graphql.DiscountAmounts2
import app.graphql.FinalPrice5
import app.graphql.MaximumPrice2
import app.graphql.RegularPrice3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

/**
 * JSON adapter for [MaximumPrice2].
 */
internal object PriceAdapter6 : Adapter<MaximumPrice2> {
  /**
   * regular_price and final_price are read without the IntAdapter wrapper that discount uses, and
   * both fall back below when missing. discount may stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MaximumPrice2 {
    var _regularPrice: RegularPrice3? = null
    var _finalPrice: FinalPrice5? = null
    var _discount: DiscountAmounts2? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // Without nullable(), these two branches expect an object, and only the discount branch
        // accepts JSON null.
        0 -> _regularPrice = ObjectAdapter(PriceAmountAdapter4, false).fromJson(reader, customScalarAdapters)
        1 -> _finalPrice = ObjectAdapter(FinalPriceAdapter, false).fromJson(reader, customScalarAdapters)
        2 -> _discount = ObjectAdapter(PriceDiscountAdapter, false).nullable().fromJson(reader,
            customScalarAdapters) as DiscountAmounts2?
        else -> break
      }
    }
    return MaximumPrice2(
      regularPrice = _regularPrice
          ?: missingField(reader, "regular_price"),
      finalPrice = _finalPrice
          ?: missingField(reader, "final_price"),
      discount = _discount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MaximumPrice2
  ) {
    // Both prices are written as nested objects.
    writer.name("regular_price")
    // beginObject and endObject are called by hand because PriceAmountAdapter4 and
    // FinalPriceAdapter are used directly here rather than through ObjectAdapter, which would add
    // the braces itself.
    writer.beginObject()
    PriceAmountAdapter4.toJson(writer, customScalarAdapters, value.regularPrice)
    writer.endObject()
    writer.name("final_price")
    writer.beginObject()
    FinalPriceAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
    writer.endObject()
    writer.name("discount")
    // discount goes through ObjectAdapter plus nullable(), so a null discount is written as JSON
    // null and a present one gets its braces from ObjectAdapter.
    ObjectAdapter(PriceDiscountAdapter, false).nullable().toJson(writer, customScalarAdapters, value.discount)
  }

  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "regular_price",
        "final_price",
        "discount"))
}

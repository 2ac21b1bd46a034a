/*
 * Builds MinimumPrice2 from a JSON object holding an optional discount and required final_price
 * and regular_price objects, each parsed by its own adapter. After the read loop, each required
 * field that is still null is passed to missingField. toJson writes the same three keys, using
 * nullable() for discount and explicit beginObject/endObject around the two required nested
 * objects.
 */
package app.graphql.adapters

import app.graphql.Discount2
import app.graphql.FinalPrice
import app.graphql.MinimumPrice2
import app.graphql.RegularPrice9
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.optional
import app.network.json.missingField
import com.apollographql.apollo3.api.nullable
object PriceAdapter13 : Adapter<MinimumPrice2> {
  private val FIELD_NAMES = Arrays.asList("discount", "final_price", "regular_price")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPrice2 {
    var discount: Discount2? = null
    var final_price: FinalPrice? = null
    var regular_price: RegularPrice9? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> discount = ObjectAdapter(DiscountAmountAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        // final_price and regular_price use ObjectAdapter without nullable() because both are
        // required. The missingField checks below cover keys that never appear.
        1 ->  final_price = ObjectAdapter(MoneyAdapter11, false).fromJson(reader, customScalarAdapters)
        2 ->  regular_price = ObjectAdapter(CurrencyValueInputAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (final_price == null) {
      missingField(reader, "final_price")
    }

    if (regular_price == null) {
      missingField(reader, "regular_price")
    }

    return MinimumPrice2(
      discount = discount,
      finalPrice = final_price,
      regularPrice = regular_price,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinimumPrice2) {
    writer.name("discount")
    // A null discount is written as JSON null, while the final and regular prices are always
    // written as nested objects.
    ObjectAdapter(DiscountAmountAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.discount)
    writer.name("final_price")
    writer.beginObject()
    MoneyAdapter11.toJson(writer, customScalarAdapters, value.finalPrice)
    writer.endObject()
    writer.name("regular_price")
    writer.beginObject()
    CurrencyValueInputAdapter.toJson(writer, customScalarAdapters, value.regularPrice)
    writer.endObject()
  }
}

/*
 * Converts CartFieldsAdapter, a price group with required regular_price and final_price objects
 * and an optional discount, to and from JSON. On read, each object goes through an ObjectAdapter
 * wrapping PriceAdapter12, AmountAdapter3 or DiscountAdapter3. The two required prices are passed
 * to missingField when absent. On write, a null discount property is written as JSON null.
 */
package app.graphql.adapters

import app.graphql.CartFieldsAdapter
import app.graphql.FinalPrice3
import app.graphql.PriceDiscount2
import app.graphql.RegularPriceCurrencyValue
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object ProductPricesAdapter : Adapter<CartFieldsAdapter> {
  val RESPONSE_KEYS = listOf(
    "regular_price",
    "final_price",
    "discount"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartFieldsAdapter) {
    writer.name("regular_price")
    // Both price objects are bracketed here because PriceAdapter12 and AmountAdapter3 write only
    // their fields. discount instead goes through the same ObjectAdapter chain that read uses.
    writer.beginObject()
    PriceAdapter12.toJson(writer, customScalarAdapters, value.regularPrice)
    writer.endObject()

    writer.name("final_price")
    writer.beginObject()
    AmountAdapter3.toJson(writer, customScalarAdapters, value.finalPrice)
    writer.endObject()

    writer.name("discount")
    val discount = value.discount
    // The null check is done here because the ObjectAdapter over DiscountAdapter3 is used without
    // nullable().
    if (discount == null) writer.nullValue() else ObjectAdapter(DiscountAdapter3, false).toJson(writer, customScalarAdapters, discount)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartFieldsAdapter {
    var regularPrice: RegularPriceCurrencyValue? = null
    var finalPrice: FinalPrice3? = null
    var discount: PriceDiscount2? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Keys may arrive in any order; a discount key that never appears leaves discount null.
        0 -> regularPrice = ObjectAdapter(PriceAdapter12, false).fromJson(reader, customScalarAdapters)
        1 -> finalPrice = ObjectAdapter(AmountAdapter3, false).fromJson(reader, customScalarAdapters)
        2 -> discount = ObjectAdapter(DiscountAdapter3, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartFieldsAdapter(
      regularPrice = regularPrice ?: missingField(reader, "regular_price"),
      finalPrice = finalPrice ?: missingField(reader, "final_price"),
      discount = discount
    )
  }
}

/*
 * Converts an order's price summary between JSON and OrderTotal by giving each of its four fields
 * to a nested object adapter. ProductPriceAdapter handles grand_total, MoneyAdapter7 handles
 * subtotal, AmountAdapter handles each discount and SingleValueAdapter handles total_shipping.
 * Every field is optional, so any of them can be absent or null without failing the read.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.Discount
import app.cart.graphql.GrandTotal2
import app.graphql.OrderTotal
import app.graphql.Subtotal2
import app.graphql.TotalShipping2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
internal object PriceSummaryAdapter : Adapter<OrderTotal> {
  /**
   * Each index here is the branch number in fromJson, so index 2, "discounts", fills the discounts
   * list.
   */
  private val fieldNames = listOf("grand_total", "subtotal", "discounts", "total_shipping")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTotal {
    var grandTotal: GrandTotal2? = null
    var subtotal: Subtotal2? = null
    var discounts: List<Discount?>? = null
    var totalShipping: TotalShipping2? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        // Each nested object goes through ObjectAdapter and nullable, the same chain used in
        // toJson. Changing one side alone breaks round trips.
        0 -> grandTotal = ObjectAdapter(ProductPriceAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        1 -> subtotal = ObjectAdapter(MoneyAdapter7, false).nullable().fromJson(reader, customScalarAdapters)
        // discounts is a list whose elements are each read by AmountAdapter.
        2 -> discounts = ObjectAdapter(AmountAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // total_shipping fills totalShipping through SingleValueAdapter.
        3 -> totalShipping = ObjectAdapter(SingleValueAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so an empty object yields an OrderTotal with all four properties null.
    return OrderTotal(
            grandTotal = grandTotal,
            subtotal = subtotal,
            discounts = discounts,
            totalShipping = totalShipping
    )
  }

  /**
   * A null discounts list is written as JSON null, while a list with null entries keeps each null
   * in its position. Names are written in the same order as fieldNames.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderTotal) {
    writer.name("grand_total")
    ObjectAdapter(ProductPriceAdapter, false).nullable().toJson(writer, customScalarAdapters, value.grandTotal)

    writer.name("subtotal")
    ObjectAdapter(MoneyAdapter7, false).nullable().toJson(writer, customScalarAdapters, value.subtotal)

    writer.name("discounts")
    ObjectAdapter(AmountAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.discounts)

    writer.name("total_shipping")
    ObjectAdapter(SingleValueAdapter, false).nullable().toJson(writer, customScalarAdapters, value.totalShipping)
  }
}

package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import app.graphql.Discount
import app.cart.graphql.GrandTotal2
import app.graphql.OrderTotal
import app.graphql.Subtotal2
import app.graphql.TotalShipping2
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.list
/**
 * Order totals built from four nested adapters. None of the four keys is required.
 */
internal object PriceSummaryAdapter : ResponseAdapter<OrderTotal> {
  private val fieldNames = listOf("grand_total", "subtotal", "discounts", "total_shipping")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OrderTotal {
    var grandTotal: GrandTotal2? = null
    var subtotal: Subtotal2? = null
    var discounts: List<Discount?>? = null
    var totalShipping: TotalShipping2? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        // Each nested object goes through NullableAdapter and nullable, the same chain used in
        // toJson. Changing one side alone breaks round trips.
        0 -> grandTotal = NullableAdapter(ProductPriceAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        1 -> subtotal = NullableAdapter(MoneyAdapter7, false).nullable().fromJson(reader, customScalarAdapters)
        // discounts is a list whose elements are each read by AmountAdapter.
        2 -> discounts = NullableAdapter(AmountAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> totalShipping = NullableAdapter(SingleValueAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Keys that never appear stay null, so any of the four totals may be missing.
    return OrderTotal(
            grandTotal = grandTotal,
            subtotal = subtotal,
            discounts = discounts,
            totalShipping = totalShipping
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderTotal) {
    writer.name("grand_total")
    NullableAdapter(ProductPriceAdapter, false).nullable().toJson(writer, customScalarAdapters, value.grandTotal)

    writer.name("subtotal")
    NullableAdapter(MoneyAdapter7, false).nullable().toJson(writer, customScalarAdapters, value.subtotal)

    writer.name("discounts")
    NullableAdapter(AmountAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.discounts)

    writer.name("total_shipping")
    NullableAdapter(SingleValueAdapter, false).nullable().toJson(writer, customScalarAdapters, value.totalShipping)
  }
}

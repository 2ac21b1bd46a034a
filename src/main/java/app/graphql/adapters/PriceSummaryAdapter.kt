package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import adapter.NullableAdapter
import app.graphql.Discount
import app.graphql.GrandTotal2
import app.graphql.OrderTotal
import app.graphql.Subtotal2
import app.graphql.TotalShipping2
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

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
        // Each nested object goes through NullableAdapter and notNull, the same chain used in
        // toJson. Changing one side alone breaks round trips.
        0 -> grandTotal = Adapters.notNull(NullableAdapter(ProductPriceAdapter, false)).fromJson(reader, customScalarAdapters)
        1 -> subtotal = Adapters.notNull(NullableAdapter(MoneyAdapter7, false)).fromJson(reader, customScalarAdapters)
        // discounts is a list whose elements are each read by AmountInputAdapter.
        2 -> discounts = Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(AmountInputAdapter, false)))).fromJson(reader, customScalarAdapters)
        3 -> totalShipping = Adapters.notNull(NullableAdapter(SingleValueAdapter, false)).fromJson(reader, customScalarAdapters)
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
    Adapters.notNull(NullableAdapter(ProductPriceAdapter, false)).toJson(writer, customScalarAdapters, value.grandTotal)

    writer.name("subtotal")
    Adapters.notNull(NullableAdapter(MoneyAdapter7, false)).toJson(writer, customScalarAdapters, value.subtotal)

    writer.name("discounts")
    Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(AmountInputAdapter, false)))).toJson(writer, customScalarAdapters, value.discounts)

    writer.name("total_shipping")
    Adapters.notNull(NullableAdapter(SingleValueAdapter, false)).toJson(writer, customScalarAdapters, value.totalShipping)
  }
}

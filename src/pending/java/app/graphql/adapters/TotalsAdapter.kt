package app.graphql.adapters

import app.graphql.Discount
import app.graphql.Amount1
import app.graphql.CartTotals
import app.graphql.GrandTotal
import app.graphql.Subtotal
import app.graphql.TotalShipping
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
/**
 * Cart totals: grand_total, subtotal and total_shipping are required, and discounts is optional.
 */
object TotalsAdapter:ResponseAdapter<CartTotals> {
  val RESPONSE_NAMES = listOf("grand_total", "subtotal", "discounts", "total_shipping")

  override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): CartTotals {
    var _grand_total: GrandTotal? = null
    var _subtotal: Subtotal? = null
    var _discounts: List<Discount?>? = null
    var _total_shipping: TotalShipping? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each money field has its own adapter because each builds a different model type
        // (GrandTotal, Subtotal, TotalShipping).
        0 -> _grand_total = ObjectAdapter(MoneyAdapter, false).fromJson(reader, customScalarAdapters)
        1 -> _subtotal = ObjectAdapter(MoneyAdapter6, false).fromJson(reader, customScalarAdapters)
        2 -> _discounts =
            (ObjectAdapter(AmountAdapter, false).nullable().list()).nullable().fromJson(reader, customScalarAdapters)
        3 -> _total_shipping = ObjectAdapter(ValueAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are checked in order. When several required fields are missing, only the first of
    // grand_total, subtotal, total_shipping reaches the throw.
    return CartTotals(
        grandTotal = _grand_total ?: throw missingField(reader, "grand_total"),
        subtotal = _subtotal ?: throw missingField(reader, "subtotal"),
        discounts = _discounts,
        totalShipping = _total_shipping ?: throw missingField(reader, "total_shipping")
    )
  }

  /**
   * The three required objects are framed here with beginObject/endObject, while discounts is
   * written through its ObjectAdapter chain.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CartTotals) {
    writer.name("grand_total")
    writer.beginObject()
    MoneyAdapter.toJson(writer, customScalarAdapters, value.grandTotal)
    writer.endObject()
    writer.name("subtotal")
    writer.beginObject()
    MoneyAdapter6.toJson(writer, customScalarAdapters, value.subtotal)
    writer.endObject()
    writer.name("discounts")
    (ObjectAdapter(AmountAdapter, false).nullable().list()).nullable().toJson(writer, customScalarAdapters, value.discounts)
    writer.name("total_shipping")
    writer.beginObject()
    ValueAdapter.toJson(writer, customScalarAdapters, value.totalShipping)
    writer.endObject()
  }
}

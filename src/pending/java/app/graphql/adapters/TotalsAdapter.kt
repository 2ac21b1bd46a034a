/*
 * Reads and writes CartTotals through a ResponseAdapter interface, using fromResponse and
 * toResponse with an ExecutionContext in place of the Apollo adapter methods. grand_total,
 * subtotal and total_shipping are required nested objects handled by MoneyAdapter, MoneyAdapter6
 * and ValueAdapter, while discounts is an optional list of AmountAdapter objects. Values are
 * collected in one pass over the object's keys, and the required ones are checked only after the
 * loop.
 */
package app.graphql.adapters

import app.graphql.Amount1
import app.graphql.CartTotals
import app.graphql.GrandTotal
import app.graphql.Subtotal
import app.graphql.TotalShipping
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters.list
import app.network.request.Adapters.nullable
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import android.support.v4.media.session.b_2

object TotalsAdapter:ResponseAdapter<CartTotals> {
  val RESPONSE_NAMES = listOf("grand_total", "subtotal", "discounts", "total_shipping")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: ExecutionContext): CartTotals {
    var _grand_total: GrandTotal? = null
    var _subtotal: Subtotal? = null
    var _discounts: List<Amount1?>? = null
    var _total_shipping: TotalShipping? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _grand_total = ObjectAdapter(MoneyAdapter, false).fromResponse(reader, customScalarAdapters)
        1 -> _subtotal = ObjectAdapter(MoneyAdapter6, false).fromResponse(reader, customScalarAdapters)
        // The nested call nullable(list(nullable(...))) builds the same shape as the chained form
        // in the other adapters: the whole list may be null, and so may each entry.
        2 -> _discounts =
            nullable(list(nullable(ObjectAdapter(AmountAdapter, false)))).fromResponse(reader, customScalarAdapters)
        3 -> _total_shipping = ObjectAdapter(ValueAdapter, false).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each required field that was never read throws what b_2.z returns for the reader and that
    // key's name; discounts has no such check.
    return CartTotals(
        grandTotal = _grand_total ?: throw b_2.z(reader, "grand_total"),
        subtotal = _subtotal ?: throw b_2.z(reader, "subtotal"),
        discounts = _discounts,
        totalShipping = _total_shipping ?: throw b_2.z(reader, "total_shipping")
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CartTotals) {
    writer.name("grand_total")
    // Each required object gets its braces written here, matching the ObjectAdapter wrapping on
    // the read side, while discounts relies on its ObjectAdapter chain.
    writer.beginObject()
    MoneyAdapter.toResponse(writer, customScalarAdapters, value.grandTotal)
    writer.endObject()
    writer.name("subtotal")
    writer.beginObject()
    MoneyAdapter6.toResponse(writer, customScalarAdapters, value.subtotal)
    writer.endObject()
    writer.name("discounts")
    nullable(list(nullable(ObjectAdapter(AmountAdapter, false)))).toResponse(writer, customScalarAdapters, value.discounts)
    writer.name("total_shipping")
    writer.beginObject()
    ValueAdapter.toResponse(writer, customScalarAdapters, value.totalShipping)
    writer.endObject()
  }
}

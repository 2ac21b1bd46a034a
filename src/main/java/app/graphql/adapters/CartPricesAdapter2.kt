/*
 * Reads and writes a cart total block: grand total, subtotal, a discount list, shipping and
 * __typename. Each money field goes through its own object adapter, wrapped so that a JSON null
 * becomes a Kotlin null. fromJson collects whatever keys arrive and then builds Total2. toJson
 * writes the five keys back in list order using the same adapter chains, so both directions must
 * change together.
 */
package app.graphql.adapters

import app.graphql.Discount6
import app.graphql.Amount1
import app.graphql.GrandTotal4
import app.graphql.Total2
import app.graphql.TotalShipping3
import app.graphql.Subtotal3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
/**
 * Cart totals where every money field may be null. __typename has no null default and falls back
 * to missingField when it is absent.
 */
object CartPricesAdapter2 : Adapter<Total2> {
  /**
   * The list position is the index that selectName returns. For example, "total_shipping" is index
   * 3 and routes to DoubleValueAdapter4.
   */
  private val RESPONSE_NAMES = listOf(
    "grand_total",
    "subtotal",
    "discounts",
    "total_shipping",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Total2 {
    var grandTotal: GrandTotal4? = null
    var subtotal: Subtotal3? = null
    var discounts: List<Discount6?>? = null
    var totalShipping: TotalShipping3? = null
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null without calling MoneyAdapter10. ObjectAdapter
        // opens and closes the object around the nested read.
        0 -> grandTotal = ObjectAdapter(MoneyAdapter10, false).nullable().fromJson(reader, customScalarAdapters)
        1 -> subtotal = ObjectAdapter(PriceValueAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        // The chain is read from the inside out. Each element may be null, and the whole list may
        // be null. For example, [{...}, null] gives a two-item list whose second item is null,
        // while a bare null gives discounts = null.
        2 -> discounts = ObjectAdapter(AmountAdapter5, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> totalShipping = ObjectAdapter(DoubleValueAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        // __typename is read with the non-nullable StringAdapter, unlike the money fields.
        4 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the loop leaves typename null, it is replaced by the result of missingField(reader,
    // "__typename"). The other fields pass through as read.
    return Total2(
      grandTotal = grandTotal,
      subtotal = subtotal,
      discounts = discounts,
      totalShipping = totalShipping,
      typename = typename
        ?: missingField(reader, "__typename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Total2
  ) {
    writer.name("grand_total")
    // Each value goes through the same wrapper chain used when reading, so a null grandTotal is
    // written as a JSON null.
    ObjectAdapter(MoneyAdapter10, false).nullable().toJson(writer, customScalarAdapters, value.grandTotal)

    writer.name("subtotal")
    ObjectAdapter(PriceValueAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.subtotal)

    writer.name("discounts")
    // The writing chain mirrors the reading chain, so a null list and a null element each come out
    // as JSON null.
    ObjectAdapter(AmountAdapter5, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.discounts)

    writer.name("total_shipping")
    ObjectAdapter(DoubleValueAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.totalShipping)

    writer.name("__typename")
    // typename is dereferenced with !!, so a Total2 without a typename throws here after the other
    // four keys have been written.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
  }
}

package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.Amount1
import app.graphql.GrandTotal4
import app.graphql.Total2
import app.graphql.TotalShipping3
import app.graphql.Subtotal3
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.json.JsonReader2
import app.network.request.json.JsonWriter

/**
 * Cart totals where every money field may be null. __typename has no null default and falls back
 * to b_2.z when it is absent.
 */
object CartPricesAdapter2 : ResponseAdapter<Total2> {
  /**
   * __typename is last, so it is branch 4. Reordering this list shifts every branch index below.
   */
  private val RESPONSE_NAMES = listOf(
    "grand_total",
    "subtotal",
    "discounts",
    "total_shipping",
    "__typename"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Total2 {
    var grandTotal: GrandTotal4? = null
    var subtotal: Subtotal3? = null
    var discounts: List<Amount1?>? = null
    var totalShipping: TotalShipping3? = null
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> grandTotal = Adapters.nullable(NullableAdapter(MoneyAdapter10, false)).fromJson(reader, customScalarAdapters)
        1 -> subtotal = Adapters.nullable(NullableAdapter(PriceValueAdapter4, false)).fromJson(reader, customScalarAdapters)
        // discounts is a nullable list of nullable entries, so a missing list, an empty list and
        // null entries are all possible.
        2 -> discounts = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(AmountAdapter5, false)))).fromJson(reader, customScalarAdapters)
        3 -> totalShipping = Adapters.nullable(NullableAdapter(DoubleValueAdapter4, false)).fromJson(reader, customScalarAdapters)
        4 -> typename = Adapters.typenameAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the loop leaves typename null, it is replaced by the result of b_2.z(reader,
    // "__typename"). The other fields pass through as read.
    return Total2(
      grandTotal = grandTotal,
      subtotal = subtotal,
      discounts = discounts,
      totalShipping = totalShipping,
      typename = typename
        ?: b_2.z(reader, "__typename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: Total2
  ) {
    writer.name("grand_total")
    Adapters.nullable(NullableAdapter(MoneyAdapter10, false)).toJson(writer, customScalarAdapters, value.grandTotal)

    writer.name("subtotal")
    Adapters.nullable(NullableAdapter(PriceValueAdapter4, false)).toJson(writer, customScalarAdapters, value.subtotal)

    writer.name("discounts")
    Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(AmountAdapter5, false)))).toJson(writer, customScalarAdapters, value.discounts)

    writer.name("total_shipping")
    Adapters.nullable(NullableAdapter(DoubleValueAdapter4, false)).toJson(writer, customScalarAdapters, value.totalShipping)

    // __typename is written last, matching its position in RESPONSE_NAMES.
    writer.name("__typename")
    Adapters.typenameAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}

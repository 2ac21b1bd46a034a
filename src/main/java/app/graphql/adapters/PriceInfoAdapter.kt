package app.graphql.adapters

import app.graphql.FinalPrice4
import app.graphql.DiscountAmounts
import app.graphql.MinimumPrice1
import app.graphql.RegularPrice2

/**
 * regular_price and final_price are required here, and discount is optional.
 */
object PriceInfoAdapter : M5.a_2<MinimumPrice1> {
  val RESPONSE_KEYS = listOf("regular_price", "final_price", "discount")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): MinimumPrice1 {
    var regularPrice: RegularPrice2? = null
    var finalPrice: FinalPrice4? = null
    var discount: DiscountAmounts? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        // The two prices have no outer M5.c_2.b call, unlike discount, which matches their
        // required role in MinimumPrice1.
        0 -> regularPrice = C2.r_2(MoneyAdapter13, false).y(reader, customScalarAdapters)
        1 -> finalPrice = C2.r_2(PriceValueAdapter3, false).y(reader, customScalarAdapters)
        2 -> discount = M5.c_2.b(C2.r_2(AmountOffAdapter, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing regular_price or final_price goes to the b_2.z call with that key name instead of
    // producing a null price.
    return MinimumPrice1(
        regularPrice = regularPrice ?: android.support.v4.media.session.b_2.z(reader, "regular_price"),
        finalPrice = finalPrice ?: android.support.v4.media.session.b_2.z(reader, "final_price"),
        discount = discount
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: MinimumPrice1) {
    // Both prices are written as nested objects
    writer.K0("regular_price")
    writer.h()
    MoneyAdapter13.u(writer, customScalarAdapters, value.regularPrice)
    writer.d()

    writer.K0("final_price")
    writer.h()
    PriceValueAdapter3.u(writer, customScalarAdapters, value.finalPrice)
    writer.d()

    // discount is written through the same wrapped chain used for its read in branch 2, unlike the
    // two prices above.
    writer.K0("discount")
    M5.c_2.b(C2.r_2(AmountOffAdapter, false)).u(writer, customScalarAdapters, value.discount)
  }
}

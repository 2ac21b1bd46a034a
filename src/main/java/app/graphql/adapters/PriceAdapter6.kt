package app.graphql.adapters

import app.graphql.DiscountAmounts2
import app.graphql.FinalPrice5
import app.graphql.MaximumPrice2
import app.graphql.RegularPrice3

/**
 * JSON adapter for [MaximumPrice2].
 */
internal object PriceAdapter6 : M5.a_2<MaximumPrice2> {
  /**
   * regular_price and final_price are read without the M5.c_2.b wrapper that discount uses, and
   * both fall back below when missing. discount may stay null.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      MaximumPrice2 {
    var _regularPrice: RegularPrice3? = null
    var _finalPrice: FinalPrice5? = null
    var _discount: DiscountAmounts2? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _regularPrice = C2.r_2(RegularPriceAdapter2, false).y(reader, customScalarAdapters)
        1 -> _finalPrice = C2.r_2(FinalPriceAdapter, false).y(reader, customScalarAdapters)
        2 -> _discount = M5.c_2.b(C2.r_2(PriceDiscountAdapter, false)).y(reader,
            customScalarAdapters) as DiscountAmounts2?
        else -> break
      }
    }
    // A missing price key hands the reader and its snake_case name to the fallback call, so
    // MaximumPrice2 is never built with a null price.
    return MaximumPrice2(
      regularPrice = _regularPrice
          ?: android.support.v4.media.session.b_2.z(reader, "regular_price"),
      finalPrice = _finalPrice
          ?: android.support.v4.media.session.b_2.z(reader, "final_price"),
      discount = _discount
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: MaximumPrice2
  ) {
    // Both prices are written as nested objects.
    writer.K0("regular_price")
    writer.h()
    RegularPriceAdapter2.u(writer, customScalarAdapters, value.regularPrice)
    writer.d()
    writer.K0("final_price")
    writer.h()
    FinalPriceAdapter.u(writer, customScalarAdapters, value.finalPrice)
    writer.d()
    // discount keeps the wrapped adapter chain from y, so reading and writing stay symmetric.
    writer.K0("discount")
    M5.c_2.b(C2.r_2(PriceDiscountAdapter, false)).u(writer, customScalarAdapters, value.discount)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "regular_price",
        "final_price",
        "discount"))
}

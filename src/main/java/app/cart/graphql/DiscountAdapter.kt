package app.cart.graphql

object DiscountAdapter : M5.a_2<MaximumPrice> {
  val RESPONSE_KEYS: List<String> = listOf(
      "discount"
  )

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): MaximumPrice {
    var discount: MaximumPrice.Discount? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_KEYS. Any other result ends the loop, leaving
      // discount null.
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> discount = M5.c_2.b(C2.r_2(DiscountAdapter5, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }
    return MaximumPrice(
      discount = discount
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: MaximumPrice) {
    // The field name is written before its value, even when discount is null.
    writer.K0("discount")
    M5.c_2.b(C2.r_2(DiscountAdapter5, false)).u(writer, customScalarAdapters, value.discount)
  }
}

package app.graphql.adapters

import app.graphql.ProductSalePrice2

/**
 * Maps a currency/value pair onto ProductSalePrice2. Both fields are optional and stay null when
 * their key is missing.
 */
object MoneyAdapter5 : M5.a_2<ProductSalePrice2> {
  val RESPONSE_KEYS = listOf("currency", "value")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ProductSalePrice2 {
    var currency: String? = null
    var value: Double? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> currency = M5.c_2.f.y(reader, customScalarAdapters)
        // value goes through M5.c_2.g to match its Double? type, while currency uses M5.c_2.f.
        1 -> value = M5.c_2.g.y(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductSalePrice2(
        currency = currency,
        value = value
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ProductSalePrice2) {
    writer.K0("currency")
    M5.c_2.f.u(writer, customScalarAdapters, value.currency)

    writer.K0("value")
    M5.c_2.g.u(writer, customScalarAdapters, value.value)
  }
}

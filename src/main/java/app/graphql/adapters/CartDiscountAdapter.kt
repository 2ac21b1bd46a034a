package app.graphql.adapters

import app.graphql.Discount4

object CartDiscountAdapter : M5.a_2<Discount4> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Discount4 {
    var amountOff: Double? = null
    var percentOff: Double? = null
    while (true) {
      // Branch numbers follow positions in RESPONSE_NAMES; reorder either one and the other must
      // change with it.
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> amountOff = M5.c_2.g.y(reader, customScalarAdapters)
        1 -> percentOff = M5.c_2.g.y(reader, customScalarAdapters)
        else -> break
      }
    }

    return Discount4(
      amountOff = amountOff,
      percentOff = percentOff,
    )
  }

  override fun u(
      writer: Q5.g_2,
      customScalarAdapters: M5.j_2,
      value: Discount4,
  ) {
    // Both keys are always written, in this fixed order, whatever the values.
    writer.K0("amount_off")
    M5.c_2.g.u(writer, customScalarAdapters, value.amountOff)
    writer.K0("percent_off")
    M5.c_2.g.u(writer, customScalarAdapters, value.percentOff)
  }

  val RESPONSE_NAMES = listOf("amount_off", "percent_off")
}

package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.CustomProductTotal2
import app.input.InputAdapters

object PriceAmountAdapter3 : M5.a_2<CustomProductTotal2> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      CustomProductTotal2 {
    var label: String? = null
    var currency: Currency? = null
    // This local is the amount. In u, value is the whole object and value.value is the amount.
    var value: Double? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> label = M5.c_2.f.y(reader, customScalarAdapters)
        // Currency is decoded through InputAdapters.enumAdapterB and stays null when the key is
        // absent.
        1 -> currency = M5.c_2.b(InputAdapters.enumAdapterB).y(reader,
            customScalarAdapters)
        2 -> value = M5.c_2.g.y(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomProductTotal2(
      label = label,
      currency = currency,
      value = value,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: CustomProductTotal2) {
    writer.K0("label")
    M5.c_2.f.u(writer, customScalarAdapters, value.label)
    writer.K0("currency")
    M5.c_2.b(InputAdapters.enumAdapterB).u(writer, customScalarAdapters, value.currency)
    // The key is written as value even though the parameter shares that name.
    writer.K0("value")
    M5.c_2.g.u(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES = listOf("label", "currency", "value")
}

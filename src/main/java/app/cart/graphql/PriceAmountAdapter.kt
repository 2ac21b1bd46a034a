package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.input.InputAdapters

object PriceAmountAdapter: a_2<PriceAmount>
{
  private val FIELD_NAMES = listOf("value", "currency")


  /**
   * Both fields are optional; any not seen stays null instead of failing the read.
   */
  override fun y(reader:f_2, customScalarAdapters:j_2):PriceAmount
  {
    var value:Double? = null
    var currency:Currency? = null

    LOOP@while(true)
    {
      when(reader.B0(FIELD_NAMES))
      {
        0 -> value = c_2.g.y(reader, customScalarAdapters) as Double?
        1 -> currency = c_2.b(InputAdapters.Companion.enumAdapterB).y(reader, customScalarAdapters) as Currency?
        else -> break@LOOP
      }
    }

    // PriceAmount takes currency first, the reverse of FIELD_NAMES; the types differ, so swapped
    // arguments would not compile.
    return PriceAmount(currency, value)
  }


  override fun u(writer:g_2, customScalarAdapters:j_2, value:PriceAmount)
  {
    writer.K0("value")
    c_2.g.u(writer, customScalarAdapters, value.value)

    writer.K0("currency")
    c_2.b(InputAdapters.Companion.enumAdapterB).u(writer, customScalarAdapters, value.currency)
  }
}

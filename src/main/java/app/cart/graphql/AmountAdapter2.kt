package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.input.InputAdapters

object AmountAdapter2: a_2<MoneyAmount>
{
  private val FIELD_NAMES = listOf("value", "currency")


  /**
   * Neither field is required; a missing one stays null in the result.
   */
  override fun y(reader:f_2, customScalarAdapters:j_2):MoneyAmount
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

    // MoneyAmount takes currency before value, opposite to FIELD_NAMES; the differing types keep a
    // swap from compiling.
    return MoneyAmount(currency, value)
  }


  override fun u(writer:g_2, customScalarAdapters:j_2, value:MoneyAmount)
  {
    writer.K0("value")
    c_2.g.u(writer, customScalarAdapters, value.value)

    writer.K0("currency")
    c_2.b(InputAdapters.Companion.enumAdapterB).u(writer, customScalarAdapters, value.currency)
  }
}

package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.input.InputAdapters

object OptionValueAdapter: a_2<Price3>
{
  private val FIELD_NAMES = listOf("id", "label", "value", "currency", "class_name")


  /**
   * All five fields are optional and default to null; a repeated key overwrites the earlier value,
   * and reading stops at the first index outside 0..4.
   */
  override fun y(reader:f_2, customScalarAdapters:j_2):Price3
  {
    var id:String? = null
    var label:String? = null
    var value:Double? = null
    var currency:Currency? = null
    var className:String? = null

    LOOP@while(true)
    {
      when(reader.B0(FIELD_NAMES))
      {
        0 -> id = c_2.f.y(reader, customScalarAdapters)
        1 -> label = c_2.f.y(reader, customScalarAdapters)
        2 -> value = c_2.g.y(reader, customScalarAdapters) as Double?
        3 -> currency = c_2.b(InputAdapters.Companion.enumAdapterB).y(reader, customScalarAdapters) as Currency?
        4 -> className = c_2.f.y(reader, customScalarAdapters)
        else -> break@LOOP
      }
    }
    return Price3(id, label, value, currency, className)
  }


  /**
   * Fields are written in FIELD_NAMES order under the same names the reader matches.
   */
  override fun u(writer:g_2, customScalarAdapters:j_2, value:Price3)
  {
    writer.K0("id")
    c_2.f.u(writer, customScalarAdapters, value.id)

    writer.K0("label")
    c_2.f.u(writer, customScalarAdapters, value.label)

    writer.K0("value")
    c_2.g.u(writer, customScalarAdapters, value.value)

    writer.K0("currency")
    c_2.b(InputAdapters.Companion.enumAdapterB).u(writer, customScalarAdapters, value.currency)

    writer.K0("class_name")
    c_2.f.u(writer, customScalarAdapters, value.className)
  }
}

package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.domain.enums.PriceType

object PriceValueAdapter: a_2<PriceValue>
{
  private val FIELD_NAMES = listOf("type", "units", "value")


  override fun y(reader:f_2, customScalarAdapters:j_2):PriceValue
  {
    var type:PriceType? = null
    var units:String? = null
    var value:Double? = null

    LOOP@while(true)
    {
      when(reader.B0(FIELD_NAMES))
      {
        0 ->
        {
          // Unrecognised raw values map to UNKNOWN__
          val tmp = reader.nextString()!!
          type = PriceType.entries.find {it.rawValue == tmp} ?: PriceType.UNKNOWN__
        }
        1 -> units = c_2.a.y(reader, customScalarAdapters) as String?
        2 -> value = c_2.c.y(reader, customScalarAdapters) as Double?
        else ->
        {
          // All three fields are required; the loop returns from here, raising an error that names
          // the first missing field in this order.
          if(type == null)
            throw b_2.z(reader, "type")
          if(units == null)
            throw b_2.z(reader, "units")
          if(value == null)
            throw b_2.z(reader, "value")
          return PriceValue(type, units, value)
        }
      }
    }
  }


  override fun u(writer:g_2, customScalarAdapters:j_2, value:PriceValue)
  {
    writer.K0("type")
    // The enum's rawValue is what read matches against entries, so a known type is written in the
    // form read accepts.
    writer.G(value.type.rawValue)

    writer.K0("units")
    c_2.a.u(writer, customScalarAdapters, value.units)

    writer.K0("value")
    c_2.c.u(writer, customScalarAdapters, value.value)
  }
}

package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.delivery2.toSingletonList

internal object MinimumPriceAdapter2: a_2<MinimumPrice3>
{
  private val FIELD_NAMES = toSingletonList("minimum_price")


  override fun y(reader:f_2, customScalarAdapters:j_2):MinimumPrice3
  {
    var price:Price2? = null

    LOOP@while(true)
    {
      when(reader.B0(FIELD_NAMES))
      {
        // Only this field is read; any other index ends the loop.
        0 -> price = r_2(PriceAdapter4, false).y(reader, customScalarAdapters) as Price2?
        else -> break@LOOP
      }
    }

    // minimum_price is required: reaching the end without it throws instead of building a
    // MinimumPrice3 with no price.
    if(price == null)
      throw b_2.z(reader, "minimum_price")
    return MinimumPrice3(price)
  }


  override fun u(writer:g_2, customScalarAdapters:j_2, value:MinimumPrice3)
  {
    writer.K0("minimum_price")
    // The nested price is written as its own JSON object
    writer.h()
    PriceAdapter4.u(writer, customScalarAdapters, value.price)
    writer.d()
  }
}

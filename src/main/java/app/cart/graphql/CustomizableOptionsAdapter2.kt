package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.delivery2.toSingletonList

internal abstract class CustomizableOptionsAdapter2: a_2<OnSimpleCartItem2>
{
  companion object
  {
    private val FIELD_NAMES = toSingletonList("customizable_options")

    // Reads until the returned index matches no listed field; a repeated customizable_options
    // simply overwrites the earlier list.
    fun read(reader:f_2, customScalarAdapters:j_2): OnSimpleCartItem2
    {
      var customizableOptions:List<CustomizableOption3>? = null

      LOOP@while(true)
      {
        when(reader.B0(FIELD_NAMES))
        {
          0 -> customizableOptions = c_2.a(c_2.b(r_2(ProductSelected, false))).y(reader, customScalarAdapters) as List<CustomizableOption3>
          else -> break@LOOP
        }
      }

      // The field is required, so its absence ends the read with an error
      if(customizableOptions == null)
        throw b_2.z(reader, "customizable_options")
      return OnSimpleCartItem2(customizableOptions)
    }


    fun write(writer:g_2, customScalarAdapters:j_2, value: OnSimpleCartItem2)
    {
      // Keep this key spelled as in FIELD_NAMES so read recognises what write emits.
      writer.K0("customizable_options")
      c_2.a(c_2.b(r_2(ProductSelected, false))).H(writer, customScalarAdapters, value.customizableOptions)
    }

  }

}

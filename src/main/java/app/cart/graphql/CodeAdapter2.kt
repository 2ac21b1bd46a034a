package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.delivery2.toSingletonList

internal object CodeAdapter2: a_2<AppliedCoupon>
{
  private val FIELD_NAMES = toSingletonList("code")


  override fun y(reader:f_2, customScalarAdapters:j_2):AppliedCoupon
  {
    var name:String? = null

    LOOP@while(true)
    {
      when(reader.B0(FIELD_NAMES))
      {
        // Stored as name while reading, but it becomes the coupon's code.
        0 -> name = c_2.a.y(reader, customScalarAdapters) as String?
        else -> break@LOOP
      }
    }

    // code is required; a read that never sees it fails instead of producing an AppliedCoupon.
    if(name == null)
      throw b_2.z(reader, "code")
    return AppliedCoupon(name)
  }


  override fun u(writer:g_2, customScalarAdapters:j_2, value:AppliedCoupon)
  {
    writer.K0("code")
    c_2.a.u(writer, customScalarAdapters, value.code)
  }
}

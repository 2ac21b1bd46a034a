package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.delivery2.toSingletonList

object UsedPointsAdapter: a_2<RewardsUsedPoints>
{
  private val FIELD_NAMES = toSingletonList("used_points")


  override fun u(writer:g_2, customScalarAdapters:j_2, value:RewardsUsedPoints)
  {
    writer.K0("used_points")
    c_2.g.u(writer, customScalarAdapters, value.usedPoints)
  }


  /**
   * used_points is optional: if it never matches, the result holds a null usedPoints rather than
   * raising an error.
   */
  override fun y(reader:f_2, customScalarAdapters:j_2):RewardsUsedPoints
  {
    var usedPoints:Double? = null

    LOOP@while(true)
    {
      when(reader.B0(FIELD_NAMES))
      {
        0 -> usedPoints = c_2.g.y(reader, customScalarAdapters) as Double?
        else -> break@LOOP
      }
    }
    return RewardsUsedPoints(usedPoints)
  }
}

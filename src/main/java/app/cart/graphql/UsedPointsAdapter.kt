package app.cart.graphql

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.NullableDoubleAdapter
object UsedPointsAdapter: a_2<RewardsUsedPoints>
{
  private val FIELD_NAMES = toSingletonList("used_points")


  override fun toJson(writer:g_2, customScalarAdapters:j_2, value:RewardsUsedPoints)
  {
    writer.name("used_points")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.usedPoints)
  }


  /**
   * used_points is optional: if it never matches, the result holds a null usedPoints rather than
   * raising an error.
   */
  override fun fromJson(reader:f_2, customScalarAdapters:j_2):RewardsUsedPoints
  {
    var usedPoints:Double? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        0 -> usedPoints = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
        else -> break@LOOP
      }
    }
    return RewardsUsedPoints(usedPoints)
  }
}

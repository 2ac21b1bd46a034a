/*
 * Reads and writes RewardsUsedPoints as a JSON object with one optional numeric field,
 * "used_points"; toJson always emits it, as null when absent.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object UsedPointsAdapter: Adapter<RewardsUsedPoints>
{
  private val FIELD_NAMES = listOf("used_points")


  override fun toJson(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters, value:RewardsUsedPoints)
  {
    writer.name("used_points")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.usedPoints)
  }


  override fun fromJson(reader:JsonReader, customScalarAdapters:CustomScalarAdapters):RewardsUsedPoints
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
    // Unlike the adapters with required fields, a missing "used_points" is not an error: the
    // result just carries null.
    return RewardsUsedPoints(usedPoints)
  }
}

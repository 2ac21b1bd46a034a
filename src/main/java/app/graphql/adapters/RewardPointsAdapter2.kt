/*
 * Wraps the useRewardPoints field of a response in UseRewardPointsData. The nested object is
 * decoded and encoded by CartResponseAdapter3, through an ObjectAdapter made nullable. The same
 * chain is used in both directions.
 */
package app.graphql.adapters

import app.graphql.UseRewardPoints
import app.graphql.UseRewardPointsData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object RewardPointsAdapter2 : Adapter<UseRewardPointsData> {
  private val RESPONSE_NAMES = listOf("useRewardPoints")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseRewardPointsData {
    var useRewardPoints: UseRewardPoints? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null here or a missing key both give useRewardPoints = null in the result.
        0 -> useRewardPoints = ObjectAdapter(CartResponseAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return UseRewardPointsData(
      useRewardPoints = useRewardPoints
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UseRewardPointsData
  ) {
    writer.name("useRewardPoints")
    // A null field is written as JSON null. Otherwise ObjectAdapter writes the braces around
    // CartResponseAdapter3's output.
    ObjectAdapter(CartResponseAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.useRewardPoints)
  }
}

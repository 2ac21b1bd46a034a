/*
 * Handles the getRewardsStatistic response, mapping its single key to a nullable RewardsStatistic
 * that RewardPointsAdapter reads and writes. On reading, an absent key and a JSON null both give
 * null. On writing, the key is always emitted, either as null or as a braced object.
 */
package app.graphql.adapters

import app.graphql.GetRewardsStatisticData
import app.graphql.RewardsStatistic
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object RewardsStatisticQueryAdapter : Adapter<GetRewardsStatisticData> {
  /**
   * The JSON key getRewardsStatistic is held in the Kotlin property rewardsStatistic, and both
   * directions use this key spelling.
   */
  private val fieldNames = listOf("getRewardsStatistic")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): GetRewardsStatisticData {
    var rewardsStatistic: RewardsStatistic? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 ->
            rewardsStatistic =
                ObjectAdapter(RewardPointsAdapter, false).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
        else -> return GetRewardsStatisticData(
            rewardsStatistic = rewardsStatistic
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRewardsStatisticData,
  ) {
    writer.name("getRewardsStatistic")
    ObjectAdapter(RewardPointsAdapter, false).nullable().toJson(
        writer,
        customScalarAdapters, value.rewardsStatistic)
  }
}

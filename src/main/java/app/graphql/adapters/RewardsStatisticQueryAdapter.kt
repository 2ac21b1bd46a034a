package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.GetRewardsStatisticData
import app.graphql.RewardsStatistic
import com.apollographql.apollo3.api.ObjectAdapter as ObjectResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * The top-level data for getRewardsStatistic. rewardsStatistic stays null when the key is missing,
 * so callers must handle null.
 */
object RewardsStatisticQueryAdapter : ResponseAdapter<GetRewardsStatisticData> {
  private val fieldNames = toSingletonList("getRewardsStatistic")

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): GetRewardsStatisticData {
    var rewardsStatistic: RewardsStatistic? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 ->
            rewardsStatistic =
                ObjectResponseAdapter(RewardPointsAdapter, false).nullable().fromJson(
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
      customScalarAdapters: ExecutionContext,
      value: GetRewardsStatisticData,
  ) {
    writer.name("getRewardsStatistic")
    // This uses the same nullable object stack as fromJson, so the written form reads back through
    // this adapter.
    ObjectResponseAdapter(RewardPointsAdapter, false).nullable().toJson(
        writer,
        customScalarAdapters, value.rewardsStatistic)
  }
}

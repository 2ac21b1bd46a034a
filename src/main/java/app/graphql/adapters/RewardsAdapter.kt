/*
 * Reads and writes the rewards response field by handing its nested object to WalletAdapter
 * through a nullable ObjectAdapter in both directions. A JSON null or an absent key yields a null
 * Rewards, and a null value is written as null.
 */
package app.graphql.adapters

import app.graphql.Rewards
import app.graphql.RewardsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardsAdapter : Adapter<RewardsData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsData {
    var rewards: Rewards? = null
    while (true) {
      // Only index 0 is defined, so any other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> rewards = ObjectAdapter(WalletAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RewardsData(
        rewards = rewards,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RewardsData) {
    writer.name("rewards")
    ObjectAdapter(WalletAdapter, false).nullable().toJson(writer, customScalarAdapters, value.rewards)
  }

  val RESPONSE_NAMES = listOf("rewards")
}

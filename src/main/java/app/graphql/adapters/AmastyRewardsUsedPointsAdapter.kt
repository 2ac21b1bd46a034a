/*
 * Converts between a JSON object holding the key "amasty_rewards_used_points" and a CartRewards
 * value, in both directions. Reading hands the nested object to UsedPointsAdapter through an
 * unbuffered ObjectAdapter, which enters and leaves the inner object. nullable() turns a JSON null
 * into a Kotlin null. Writing follows the same path with the same wrapper.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AmastyRewardsUsedPoints
import app.graphql.CartRewards
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [CartRewards] graphql type.
 */
object AmastyRewardsUsedPointsAdapter : Adapter<CartRewards> {

    /**
     * selectName returns a position in this list, so index 0 here must match the when branch 0 and
     * the key written in toJson.
     */
    val RESPONSE_NAMES = listOf("amasty_rewards_used_points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartRewards {
        var rewardsUsed: AmastyRewardsUsedPoints? = null

        // The loop runs until selectName reports no listed key. A missing key leaves rewardsUsed
        // null, and a repeated key keeps the last value read.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rewardsUsed = ObjectAdapter(UsedPointsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CartRewards(
            rewardsUsed = rewardsUsed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartRewards) {
        writer.name("amasty_rewards_used_points")
        ObjectAdapter(UsedPointsAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.rewardsUsed)
    }
}

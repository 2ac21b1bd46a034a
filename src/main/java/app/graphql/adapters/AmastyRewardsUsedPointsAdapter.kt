package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.AmastyRewardsUsedPoints
import app.graphql.CartRewards
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [CartRewards] graphql type.
 */
object AmastyRewardsUsedPointsAdapter : a_2<CartRewards> {

    val RESPONSE_NAMES = listOf("amasty_rewards_used_points")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CartRewards {
        var rewardsUsed: AmastyRewardsUsedPoints? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // UsedPointsAdapter reads the nested object, so used_points sits one level below
                // amasty_rewards_used_points. rewardsUsed stays null when the field is absent.
                0 -> rewardsUsed = r_2(UsedPointsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CartRewards(
            rewardsUsed = rewardsUsed
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CartRewards) {
        writer.name("amasty_rewards_used_points")
        r_2(UsedPointsAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.rewardsUsed)
    }
}

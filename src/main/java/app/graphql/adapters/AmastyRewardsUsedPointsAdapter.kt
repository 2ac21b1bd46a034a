package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.AmastyRewardsUsedPoints
import app.graphql.CartRewards

/**
 * Defines JSON adapter for the [CartRewards] graphql type.
 */
object AmastyRewardsUsedPointsAdapter : a_2<CartRewards> {

    val RESPONSE_NAMES = listOf("amasty_rewards_used_points")

    override fun y(reader: f_2, customScalarAdapters: j_2): CartRewards {
        var rewardsUsed: AmastyRewardsUsedPoints? = null

        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // UsedPointsAdapter reads the nested object, so used_points sits one level below
                // amasty_rewards_used_points. rewardsUsed stays null when the field is absent.
                0 -> rewardsUsed = c_2.b(r_2(UsedPointsAdapter, false)).y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CartRewards(
            rewardsUsed = rewardsUsed
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartRewards) {
        writer.K0("amasty_rewards_used_points")
        c_2.b(r_2(UsedPointsAdapter, false))
            .u(writer, customScalarAdapters, value.rewardsUsed)
    }
}

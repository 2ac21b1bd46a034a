package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.AmastyRewardsUsedPoints

/**
 * Defines JSON adapter for the [AmastyRewardsUsedPoints] graphql type.
 */
object UsedPointsAdapter : a_2<AmastyRewardsUsedPoints> {

    val RESPONSE_NAMES = listOf("used_points")

    override fun y(reader: f_2, customScalarAdapters: j_2): AmastyRewardsUsedPoints {
        // Stays null when used_points is absent, so AmastyRewardsUsedPoints receives null in that
        // case.
        var usedPoints: Double? = null
        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> usedPoints = c_2.g.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AmastyRewardsUsedPoints(
            usedPoints = usedPoints
        )
    }

    /**
     * The key must match the entry in RESPONSE_NAMES so that y can read back what u writes.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: AmastyRewardsUsedPoints) {
        writer.K0("used_points")
        c_2.g.u(writer, customScalarAdapters, value.usedPoints)
    }
}

package app.graphql.adapters

import app.graphql.RewardsBalance
import app.graphql.RewardsStatistic

object RewardPointsAdapter : M5.a_2<RewardsStatistic> {
    val RESPONSE_NAMES: List<String> = listOf("balance", "rewarded", "redeemed", "expired", "hold", "qar_points")


    /**
     * Every field is optional. The counts are held as strings, and the first result other than 0
     * to 5 returns what was read.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): RewardsStatistic {
        var balance: String? = null
        var rewarded: String? = null
        var redeemed: String? = null
        var expired: String? = null
        var hold: String? = null
        var qarPoints: List<RewardsBalance?>? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> balance = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> rewarded = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> redeemed = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> expired = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> hold = M5.c_2.f.y(reader, customScalarAdapters)
                // Keep this adapter chain identical to the one in u so that written qar_points
                // lists read back in the same shape.
                5 -> qarPoints = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(RewardsBalanceAdapter, false)))).y(reader, customScalarAdapters)
                else -> return RewardsStatistic(balance, rewarded, redeemed, expired, hold, qarPoints)
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: RewardsStatistic) {
        writer.K0("balance")
        M5.c_2.f.u(writer, customScalarAdapters, value.balance)
        writer.K0("rewarded")
        M5.c_2.f.u(writer, customScalarAdapters, value.rewarded)
        writer.K0("redeemed")
        M5.c_2.f.u(writer, customScalarAdapters, value.redeemed)
        writer.K0("expired")
        M5.c_2.f.u(writer, customScalarAdapters, value.expired)
        writer.K0("hold")
        M5.c_2.f.u(writer, customScalarAdapters, value.hold)
        writer.K0("qar_points")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(RewardsBalanceAdapter, false)))).u(writer, customScalarAdapters, value.qarPoints)
    }

}

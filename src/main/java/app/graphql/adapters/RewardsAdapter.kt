package app.graphql.adapters

import app.graphql.Rewards
import app.graphql.RewardsData

object RewardsAdapter : M5.a_2<RewardsData> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): RewardsData {
    var rewards: Rewards? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // WalletAdapter reads the nested rewards object. u uses the same chain, so keep the two
        // matched.
        0 -> rewards = M5.c_2.b(C2.r_2(WalletAdapter, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }

    return RewardsData(
        rewards = rewards,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: RewardsData) {
    writer.K0("rewards")
    M5.c_2.b(C2.r_2(WalletAdapter, false)).u(writer, customScalarAdapters, value.rewards)
  }

  val RESPONSE_NAMES = listOf("rewards")
}

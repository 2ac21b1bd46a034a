package app.graphql.adapters

import app.graphql.QarPoint

object RewardsBalanceAdapter : M5.a_2<QarPoint> {

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): QarPoint {
    var qarBalance: Double? = null
    var qarRewarded: Double? = null
    var qarRedeemed: Double? = null
    var qarExpired: Double? = null
    while (true) {
      // Indices 0 to 3 follow RESPONSE_NAMES order; any other result ends the loop.
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> qarBalance = M5.c_2.g.y(reader, customScalarAdapters)
        1 -> qarRewarded = M5.c_2.g.y(reader, customScalarAdapters)
        2 -> qarRedeemed = M5.c_2.g.y(reader, customScalarAdapters)
        3 -> qarExpired = M5.c_2.g.y(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each amount is read on its own and may be null; none is derived from the others here.
    return QarPoint(
      qarBalance = qarBalance,
      qarRewarded = qarRewarded,
      qarRedeemed = qarRedeemed,
      qarExpired = qarExpired,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: QarPoint) {
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.K0("qar_balance")
    M5.c_2.g.u(writer, customScalarAdapters, value.qarBalance)
    writer.K0("qar_rewarded")
    M5.c_2.g.u(writer, customScalarAdapters, value.qarRewarded)
    writer.K0("qar_redeemed")
    M5.c_2.g.u(writer, customScalarAdapters, value.qarRedeemed)
    writer.K0("qar_expired")
    M5.c_2.g.u(writer, customScalarAdapters, value.qarExpired)
  }

  val RESPONSE_NAMES = listOf("qar_balance", "qar_rewarded", "qar_redeemed", "qar_expired")
}

/*
 * Converts a points summary with qar_balance, qar_rewarded, qar_redeemed and qar_expired, all
 * nullable doubles, between JSON and QarPoint. Each value is taken as sent, and no field is
 * computed from the others. fromJson accepts the keys in any order, and toJson writes all four in
 * list order, nulls included, into an object the caller opens.
 */
package app.graphql.adapters

import app.graphql.QarPoint
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardsBalanceAdapter : Adapter<QarPoint> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QarPoint {
    var qarBalance: Double? = null
    var qarRewarded: Double? = null
    var qarRedeemed: Double? = null
    var qarExpired: Double? = null
    while (true) {
      // For {"qar_balance": 10.5, "qar_expired": 2}, the result holds 10.5 and 2.0, with
      // qarRewarded and qarRedeemed null. If a key repeats, the last value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> qarBalance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> qarRewarded = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> qarRedeemed = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> qarExpired = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return QarPoint(
      qarBalance = qarBalance,
      qarRewarded = qarRewarded,
      qarRedeemed = qarRedeemed,
      qarExpired = qarExpired,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QarPoint) {
    writer.name("qar_balance")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.qarBalance)
    writer.name("qar_rewarded")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.qarRewarded)
    writer.name("qar_redeemed")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.qarRedeemed)
    writer.name("qar_expired")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.qarExpired)
  }

  val RESPONSE_NAMES = listOf("qar_balance", "qar_rewarded", "qar_redeemed", "qar_expired")
}

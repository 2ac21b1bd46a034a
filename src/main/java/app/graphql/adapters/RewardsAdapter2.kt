/*
 * Reads and writes a QarRewardPoint with two optional numbers, total_rewarded and
 * total_qar_rewarded, through NullableDoubleAdapter.
 */
package app.graphql.adapters

import app.graphql.QarRewardPoint
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
object RewardsAdapter2: Adapter<QarRewardPoint> {
  val RESPONSE_NAMES = listOf("total_rewarded", "total_qar_rewarded")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QarRewardPoint {
    var _total_rewarded: Double? = null
    var _total_qar_rewarded: Double? = null
    // Either key may be missing or null, leaving that field null; if a key appears twice, the
    // later value wins because each branch overwrites its local.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _total_rewarded = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _total_qar_rewarded = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return QarRewardPoint(
    total_rewarded = _total_rewarded,
    total_qar_rewarded = _total_qar_rewarded
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: QarRewardPoint) {
    // Both keys are written even when null, so toJson's output always carries both.
    writer.name("total_rewarded")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total_rewarded)
    writer.name("total_qar_rewarded")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total_qar_rewarded)
  }
}

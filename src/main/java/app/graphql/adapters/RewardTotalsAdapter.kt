/*
 * Reads and writes two optional reward totals, total_rewarded and total_qar_rewarded, as doubles
 * in QarRewardPoint2. The two are carried independently, and nothing here relates one to the
 * other.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.QarRewardPoint2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
internal object RewardTotalsAdapter : Adapter<QarRewardPoint2> {
  /**
   * Index 0 fills totalRewarded and index 1 fills totalQarRewarded, so swapping the entries would
   * swap the two totals.
   */
  private val fieldNames = listOf("total_rewarded", "total_qar_rewarded")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QarRewardPoint2 {
    var totalRewarded: Double? = null
    var totalQarRewarded: Double? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> totalRewarded = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalQarRewarded = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return QarRewardPoint2(
            totalRewarded = totalRewarded,
            totalQarRewarded = totalQarRewarded
    )
  }

  /**
   * Both names are written even when null, in the same order as fieldNames.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QarRewardPoint2) {
    writer.name("total_rewarded")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalRewarded)

    writer.name("total_qar_rewarded")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalQarRewarded)
  }
}

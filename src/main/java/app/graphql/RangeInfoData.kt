/*
 * Query result data holding one nullable RangeInfo, named rangeInfo.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class RangeInfoData(val rangeInfo: RangeInfo?) : Query.Data {
  override fun toString(): String = "Data(rangeInfo=$rangeInfo)"
}

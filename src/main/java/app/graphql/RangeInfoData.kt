package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
data class RangeInfoData(val rangeInfo: RangeInfo?) : Input {
  /**
   * The nullable rangeInfo is printed as null when absent.
   */
  override fun toString(): String = "Data(rangeInfo=$rangeInfo)"
}

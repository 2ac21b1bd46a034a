package app.graphql

import app.network.request.Input

data class RangeInfoData(val rangeInfo: RangeInfo?) : Input {
  /**
   * The nullable rangeInfo is printed as null when absent.
   */
  override fun toString(): String = "Data(rangeInfo=$rangeInfo)"
}

package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
data class TipDataResponse(
    val tipData: GetTipData?,
) :  z_2 {
    /**
     * Prints under the key getTipData, not the property name tipData.
     */
    override fun toString(): String = "Data(getTipData=$tipData)"
}

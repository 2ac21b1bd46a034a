/*
 * Wraps the nullable GetTipData result as Apollo query data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class TipDataResponse(
    val tipData: GetTipData?,
) :  Query.Data {
    override fun toString(): String = "Data(getTipData=$tipData)"
}

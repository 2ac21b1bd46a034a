/*
 * Query result holding the nullable cancellation-reasons dropdown object, which toString labels by
 * its schema name.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class CancellationReasonsData(
    val cancellationReasonsDropDownDataV2: CancellationReasonsDropdownData?,
) : Query.Data {
    override fun toString(): String =
        "Data(cancellation_reasons_drop_down_dataV2=$cancellationReasonsDropDownDataV2)"
}

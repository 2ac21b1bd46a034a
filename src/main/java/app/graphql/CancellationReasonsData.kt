package app.graphql

import com.apollographql.apollo3.api.Operation

data class CancellationReasonsData(
    val cancellationReasonsDropDownDataV2: CancellationReasonsDropdownData?,
) : Operation.Data {
    /**
     * The label uses the GraphQL field name, not the Kotlin property name.
     */
    override fun toString(): String =
        "Operation.Data(cancellation_reasons_drop_down_dataV2=$cancellationReasonsDropDownDataV2)"
}

package app.graphql

import app.network.request.Data

data class CancellationReasonsData(
    val cancellationReasonsDropDownDataV2: CancellationReasonsDropdownData?,
) : Data {
    /**
     * The label uses the GraphQL field name, not the Kotlin property name.
     */
    override fun toString(): String =
        "Data(cancellation_reasons_drop_down_dataV2=$cancellationReasonsDropDownDataV2)"
}

package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
/**
 * toString prints the key getCommonCms, not the property name commonCms.
 */
data class GetCommonCmsData(
    val commonCms: GetCommonCms?,
) : Input {
    override fun toString(): String = "Data(getCommonCms=$commonCms)"
}

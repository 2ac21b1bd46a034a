/*
 * Wraps a nullable CMS entry as Apollo Query.Data, printed as getCommonCms.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class GetCommonCmsData(
    val commonCms: GetCommonCms?,
) : Query.Data {
    override fun toString(): String = "Data(getCommonCms=$commonCms)"
}

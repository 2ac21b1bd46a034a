/*
 * Wraps a nullable AmRmaSettings result as the Apollo Query.Data of a query response.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class AmRmaSettingsResponse(
    val amRmaSettings: AmRmaSettings?,
) :  Query.Data {
    override fun toString(): String = "Data(getAmRmaSettings=$amRmaSettings)"
}

/*
 * Apollo query result holding an optional Wraps value, printed under getWraps.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class WrapsData(
    val wraps: Wraps?
) : Query.Data {
    override fun toString(): String = "Data(getWraps=$wraps)"
}

/*
 * Apollo query result root wrapping an optional UrlResolver; two results are equal when their
 * resolvers are equal, and a null resolver hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
class UrlResolverData(
    val urlResolver: UrlResolver?,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlResolverData) return false

        if (urlResolver != other.urlResolver) return false

        return true
    }

    override fun hashCode(): Int = urlResolver?.hashCode() ?: 0

    override fun toString(): String = "Data(urlResolver=$urlResolver)"
}

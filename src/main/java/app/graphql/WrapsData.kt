package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
data class WrapsData(
    val wraps: Wraps?
) : Input {
    /**
     * Prints wraps under the label getWraps; a missing value prints as null.
     */
    override fun toString(): String = "Data(getWraps=$wraps)"
}

/*
 * Wraps the nullable categoryLandingPage query result as Apollo query data, printed as Data(...).
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class CategoryLandingPageData(
    val categoryLandingPage: CategoryLandingPage?
) : Query.Data {
    override fun toString(): String {
        return "Data(categoryLandingPage=$categoryLandingPage)"
    }
}

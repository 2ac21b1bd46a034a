package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
/**
 * Response root holding categoryLandingPage, which may be null.
 */
data class CategoryLandingPageData(
    val categoryLandingPage: CategoryLandingPage?
) : z_2 {
    override fun toString(): String {
        return "Data(categoryLandingPage=$categoryLandingPage)"
    }
}

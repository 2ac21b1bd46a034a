/*
 * Wraps a nullable CategoryLandingPage3 as Apollo query result data, and prints it under the label
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CategoryLandingPageData3(val categoryLandingPage: CategoryLandingPage3?) : Query.Data {
    override fun toString(): String {
        return "Data(categoryLandingPage=$categoryLandingPage)"
    }
}

/*
 * Query result holding the category landing page, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CategoryLandingPageData2(
  val categoryLandingPage: CategoryLandingPage2?
) : Query.Data {
  override fun toString() = "Data(categoryLandingPage=$categoryLandingPage)"
}

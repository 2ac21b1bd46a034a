package app.graphql

import app.graphql.adapters.CategoryLandingPageFieldAdapter

class GetCategoriesQuery : M5.A_2 {
  override fun a() = C2.r_2(CategoryLandingPageFieldAdapter, false)

  override fun name() = "getCategories"

  override fun id() = "cdbaf232ca45b984b639bc8a3b3a92baa721ed4decb625c2d59aa5309741b384"

  /**
   * The identifier is fixed to all-category-app; no variable lets callers choose another page.
   */
  override fun b(): String = "query getCategories { categoryLandingPage(identifier: \"all-category-app\") { id content title content_type footer_html_block header_html_block meta_description meta_keywords meta_title } }"

  /**
   * Empty because the identifier is inline, not a variable.
   */
  override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
  }

  override fun equals(other: Any?) = other != null && other::class.java === GetCategoriesQuery::class.java

  override fun hashCode() = GetCategoriesQuery::class.hashCode()
}

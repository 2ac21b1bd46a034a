/*
 * Defines the getCategories query, which takes no variables and fetches one category landing page.
 * The page's identifier is fixed in the document as all-category-app. adapter() maps the response
 * into CategoryLandingPageData2.
 */
package app.graphql

import app.graphql.adapters.CategoryLandingPageFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter

class GetCategoriesQuery : Query<CategoryLandingPageData2> {
  override fun adapter(): Adapter<CategoryLandingPageData2> = ObjectAdapter(CategoryLandingPageFieldAdapter, false)

  override fun name() = "getCategories"

  override fun id() = "cdbaf232ca45b984b639bc8a3b3a92baa721ed4decb625c2d59aa5309741b384"

  /**
   * The fields listed here form the response that adapter() hands to
   * CategoryLandingPageFieldAdapter.
   */
  override fun document(): String = "query getCategories { categoryLandingPage(identifier: \"all-category-app\") { id content title content_type footer_html_block header_html_block meta_description meta_keywords meta_title } }"

  /**
   * No variables exist, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no properties, any two instances are equal; hashCode uses the class, so equal instances
   * share one hash.
   */
  override fun equals(other: Any?) = other != null && other::class.java === GetCategoriesQuery::class.java

  override fun hashCode() = GetCategoriesQuery::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

/*
 * Describes a GraphQL query for the CMS content of a category landing page. It always sends the
 * identifier search-page. Apollo writes that identifier as the $search variable and parses the
 * reply into CategoryLandingPageData3 through the wrapped adapter.
 */
package app.graphql

import app.graphql.adapters.CategoryLandingPageAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
class SearchPageCmsQuery : Query<CategoryLandingPageData3> {
    override fun adapter(): Adapter<CategoryLandingPageData3> =
        ObjectAdapter(CategoryLandingPageAdapter, false)

    override fun id(): String =
        "41c87f491561efa7e1ca7bd46b9de617475205f52c148ee13e195e938c4aaec4"

    override fun name(): String = "GetSearchPageCms"

    override fun document(): String =
        "query GetSearchPageCms(\$search: String!) { categoryLandingPage(identifier: \$search) { id content title content_type footer_html_block header_html_block meta_description meta_keywords meta_title } }"

    /**
     * Writes the constant identifier under the key search, which matches $search in the document.
     * No constructor parameter changes it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("search")
        StringAdapter.toJson(writer, customScalarAdapters, "search-page")
    }

    // The search identifier is fixed, so all instances are equal.
    override fun equals(other: Any?): Boolean = other is SearchPageCmsQuery

    /**
     * A constant hash puts every instance in the same bucket, which is consistent with equals
     * treating all instances as equal.
     */
    override fun hashCode(): Int = -585537644

    override fun toString(): String = "GetSearchPageCmsQuery(search=search-page)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

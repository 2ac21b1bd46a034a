/*
 * Describes a GraphQL query that fetches one category landing page, passing brand as its
 * identifier. The client sends document() with the variable from serializeVariables() and parses
 * the reply through CategoryLandingPageAdapter2 into CategoryLandingPageData, which carries the
 * id, content, title, content type, header and footer blocks and meta fields named in the
 * selection.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.CategoryLandingPageAdapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
data class GetBrandPageCmsQuery(
    val brand: String
) : Query<CategoryLandingPageData> {
    override fun adapter(): Adapter<CategoryLandingPageData> = ObjectAdapter(
        CategoryLandingPageAdapter2,
        false
    )

    override fun document(): String =
        "query GetBrandPageCms(${'$'}brand: String!) { categoryLandingPage(identifier: ${'$'}brand) { id content title content_type footer_html_block header_html_block meta_description meta_keywords meta_title } }"

    override fun id(): String = "49b430066fbd774405618a9007e96482a45289149b36a0a28244827104e6f69f"

    override fun name(): String = "GetBrandPageCms"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key brand binds $brand, which the document forwards as the identifier argument of
        // categoryLandingPage.
        writer.name("brand")
        StringAdapter.toJson(writer, customScalarAdapters, brand)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

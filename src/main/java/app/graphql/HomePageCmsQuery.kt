/*
 * Describes a GraphQL query with no variables that fetches the homepage CMS block: id, content,
 * content type, meta fields and title. Apollo sends it and parses the reply into
 * HomepageAppCmsData through the adapter here. Every instance builds the same request.
 */
package app.graphql

import app.graphql.adapters.HomepageAppCmsAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
class HomePageCmsQuery : Query<HomepageAppCmsData>  {
    /**
     * Wraps the homepage field adapter in an object adapter, with buffering turned off.
     */
    override fun adapter(): Adapter<HomepageAppCmsData> =
        ObjectAdapter(HomepageAppCmsAdapter, false)

    /**
     * Fixed operation id for this document, usable for persisted queries. Keep it in step with the
     * document text.
     */
    override fun id(): String =
        "9236c8d669a919b27dd2826271bf4abb4166f1117b67b82953cd2e52f3af1c45"

    override fun name(): String = "GetHomePageCms"

    override fun document(): String =
        "query GetHomePageCms { homepageAppCms { id content content_type meta_description meta_keywords meta_title title } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query has no variables.
    }

    /**
     * The query is stateless, so all instances of this exact class are equal. hashCode uses the
     * class hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == HomePageCmsQuery::class.java

    override fun hashCode(): Int = HomePageCmsQuery::class.hashCode()

    /**
     * Response parsing begins at the non-null data object of type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

/*
 * Describes the GetProductReviews GraphQL query for the Apollo Kotlin runtime. The document finds
 * products whose url_key equals the given key and returns one page of reviews for each match.
 * serializeVariables writes url_key and currentPage on every call and pageSize only when it is
 * present. The reply is parsed through ProductsAdapter2 into ProductsData3, not into the nested
 * Data class.
 */
package app.graphql

import app.graphql.adapters.ProductsAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.optional
data class GetProductReviewsQuery(
    val urlKey: String,
    val currentPage: Int,
    val pageSize: Optional<Int?>,
) : Query<ProductsData3> {
    data class Data(
        val products: Any?,
    )

    override fun adapter(): Adapter<ProductsData3> {
        /**
         * ProductsAdapter2 parses the data object, and the false argument leaves the reader
         * unbuffered.
         */
        return ObjectAdapter(ProductsAdapter2, false)
    }

    override fun document(): String {
        // currentPage and pageSize reach only the reviews field, so every matching product gets
        // the same page of reviews.
        return "query GetProductReviews(\$url_key: String!, \$currentPage: Int!, \$pageSize: Int) { products(filter: { url_key: { eq: \$url_key }  } ) { items { sku url_key reviews(pageSize: \$pageSize, currentPage: \$currentPage) { items { id nickname rating_value summary text review_images created_at } } } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The Kotlin property urlKey goes out under the schema name url_key, which must match
        // $url_key in the document.
        writer.name("url_key")
        StringAdapter.toJson(writer, customScalarAdapters, urlKey)
        writer.name("currentPage")
        // currentPage is a non-null Int, so it is always written; with urlKey "shoe" and
        // currentPage 2 the result so far is {"url_key":"shoe","currentPage":2}.
        IntAdapter.toJson(writer, customScalarAdapters, currentPage)
        // pageSize is written only when it is Optional.Present. Leaving the key out is not the same
        // as sending an explicit null.
        if (pageSize is Optional.Present) {
            writer.name("pageSize")
            // With Optional.Present(null) this adds "pageSize":null; with Optional.Present(10) it
            // adds "pageSize":10; Absent adds nothing.
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, pageSize)
        }
    }

    override fun id(): String {
        // A fixed hash that identifies this operation by id instead of by text, so it must stay in
        // step with the document string.
        return "8de50b3de9e4e2f532db54f34eaee5555802121d49ae164c3662e4540e62e38b"
    }

    override fun name(): String {
        return "GetProductReviews"
    }

    override fun toString(): String =
        "GetProductReviewsQuery(url_key=$urlKey, currentPage=$currentPage, pageSize=$pageSize)"

    /**
     * Marks the response root as a non-null Query object under the key data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

/*
 * Describes a GraphQL query for one category and its subcategory listing, chosen by the Int
 * category id stored in the instance. Apollo writes that id as the $id variable and parses the
 * reply into CategoryData through the wrapped adapter.
 */
package app.graphql

import app.graphql.adapters.CategoryAdapter3
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
/**
 * As a data class it takes equality and hashing from categoryId, so queries for different
 * categories stay distinct.
 */
data class ProductTopCategoryQuery(val categoryId: Int) : Query<CategoryData> {
    override fun adapter(): Adapter<CategoryData> =
        ObjectAdapter(CategoryAdapter3, false)

    override fun id(): String =
        "ebd40a27a549f028902236db89acaddd74949b8854f0eab85c2b32d5ebd9a5cf"

    override fun name(): String = "GetProductTopCategory"

    override fun document(): String =
        "query GetProductTopCategory(\$id: Int!) { category(id: \$id) { id name subcategories_listing { uid name image url_key sort_order } } }"

    /**
     * Writes the only variable under the key id, which matches $id in the document. For example,
     * categoryId 12 produces the entry "id": 12 in the caller's variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, categoryId)
    }

    /**
     * Replaces the data-class string so the variable shows as id, the name the document uses.
     */
    override fun toString(): String = "GetProductTopCategoryQuery(id=$categoryId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

/*
 * Describes a GraphQL query without variables that fetches the list of brand names. Apollo gets
 * its identity and text from id(), document() and name(), and calls adapter() to parse the
 * response into BrandNamesData.
 */
package app.graphql

import app.graphql.adapters.GetBrandNamesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class BrandListQuery : Query<BrandNamesData> {

    companion object {

        /**
         * This is the query text sent to the server, and it selects seven fields of each
         * getBrandNames entry.
         */
        val OPERATION_DOCUMENT = "query GetBrandList { getBrandNames { id name url_key image target_category_id target_type block_type } }"

        val OPERATION_ID: String =
            "e683d1cffdfcb0073de890cec8bbd1831f7086b9be19656026b0a2351b3a5299"

        val OPERATION_NAME: String = "GetBrandList"

    }

    override fun id(): String = BrandListQuery.OPERATION_ID

    override fun document(): String = BrandListQuery.OPERATION_DOCUMENT

    override fun name(): String = BrandListQuery.OPERATION_NAME

    /**
     * Writes nothing because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
	    CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<BrandNamesData> = ObjectAdapter(GetBrandNamesAdapter, false)

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    class Data(

        val getBrandNames: MutableList<GetBrandNames?>?

    ) : Query.Data

    /**
     * Mirrors one getBrandNames entry, using camelCase names for the document's snake_case fields.
     */
    class GetBrandNames(

        val id: Int?,

        val name: String?,

        val urlKey: String?,

        val image: String?,

        val targetCategoryId: Int?,

        val targetType: String?,

        val blockType: String?

    )

    /**
     * Any two instances are equal because the query carries no variables, and hashCode below is
     * consistent with this.
     */
    override fun equals(other: Any?) = other != null &&
	other::class == BrandListQuery::class

    override fun hashCode() = BrandListQuery::class.hashCode()

}

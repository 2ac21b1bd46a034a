/*
 * Describes a GraphQL query with no variables that fetches the list of active coupons. Apollo
 * sends it and parses the reply into GetActiveCouponsData through the adapter returned here. The
 * id, name, document and root field are all constants, so every instance sends the same request.
 */
package app.graphql

import app.graphql.adapters.GetActiveCouponsQueryAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
class ActiveCouponsQuery : Query<GetActiveCouponsData> {
    /**
     * Wraps the field adapter in an object adapter, with the buffering flag turned off.
     */
    override fun adapter(): Adapter<GetActiveCouponsData> =
        ObjectAdapter(GetActiveCouponsQueryAdapter, false)

    /**
     * Fixed operation id for this document, of the kind Apollo uses for persisted queries. It must
     * change whenever the document text changes.
     */
    override fun id(): String =
        "683720797267b068d49923b6c38228f2234ba33f9364b2b64e568bd87e6381ee"

    override fun name(): String = "getActiveCoupons"

    override fun document(): String =
        "query getActiveCoupons { getActiveCoupons { title description more_info coupon from_date end_time to_date status } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query has no variables.
    }

    /**
     * The query holds no state, so any instance of this exact class is equal to any other.
     * hashCode uses the class hash to agree with this.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == ActiveCouponsQuery::class.java

    override fun hashCode(): Int = ActiveCouponsQuery::class.hashCode()

    /**
     * Parsing of the response starts at the non-null data object of type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

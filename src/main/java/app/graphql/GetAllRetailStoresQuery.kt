/*
 * Describes the query that fetches retail stores for one cart. The document lists the store fields
 * to return, including id and distance. serializeVariables sends the cart id, and the object
 * adapter built from GetAllRetailStoresQueryAdapter turns the response into
 * GetAllRetailStoresData.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.GetAllRetailStoresQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter

data class GetAllRetailStoresQuery(
    val cartId: String
) : Query<GetAllRetailStoresData> {
    override fun document(): String =
        "query GetAllRetailStores(\$cart_id: String!) { getAllRetailStores(cart_id: \$cart_id) { id stock_id name address latitude longitude mobile_number image store_image opening_hours email arabic_name arabic_address distance } }"

    override fun name(): String =
        "GetAllRetailStores"

    override fun id(): String =
        "f90a98f7521bfcc52e2aa3657fcc14246be7694f3599f668fe13fd12ee6ee8b1"

    override fun adapter(): Adapter<GetAllRetailStoresData> =
        (ObjectAdapter(GetAllRetailStoresQueryAdapter, false))

    /**
     * Only cart_id is written, matching the single non-null $cart_id variable that the query
     * passes on to getAllRetailStores.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

    override fun toString(): String =
        "GetAllRetailStoresQuery(cart_id=$cartId)"

    /**
     * The response root is a non-null field named data of type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

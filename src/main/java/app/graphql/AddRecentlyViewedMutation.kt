/*
 * Describes the AddRecentlyViewed GraphQL mutation for an Apollo Kotlin client. It supplies the
 * operation name, a fixed id and the query text, writes the variables JSON, and hands the response
 * to AddToRecentlyViewedAdapter, wrapped in an ObjectAdapter, to build AddToRecentlyViewedData.
 * The keys cartid and productid written by serializeVariables must stay in step with $cartid and
 * $productid in document().
 */
package app.graphql

import app.graphql.adapters.AddToRecentlyViewedAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

data class AddRecentlyViewedMutation(val cartId: Optional<String?>, val productId: Int) : Mutation<AddToRecentlyViewedData> {
    override fun name(): String = "AddRecentlyViewed"

    override fun id(): String = "6fb5e4af4c64f06c639ae30f1388c17662237aa1f335abd4e683264f66d20a18"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

        // cartid is written only when cartId is an Optional.Present, so it may be absent.
        if (cartId is Optional.Present) {
            writer.name("cartid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, cartId)
        }


        // productid is written on every call, because productId is a non-null Int and document()
        // declares it as Int!.
        writer.name("productid")
        IntAdapter.toJson(writer, customScalarAdapters, productId)
    }

    override fun adapter(): Adapter<AddToRecentlyViewedData> = ObjectAdapter(AddToRecentlyViewedAdapter, false)

    override fun document(): String {
        // $cartid is declared as a nullable String with no !, so the query text allows
        // serializeVariables to leave it out when cartId is absent.
        return "mutation AddRecentlyViewed(\$cartid: String, \$productid: Int!) { addtoRecentlyviewed(cartid: \$cartid, productid: \$productid) }"
    }

    override fun toString(): String = "AddRecentlyViewedMutation(cartid=$cartId, productid=$productId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

/*
 * Describes a GraphQL mutation that calls cancelStoreCreditToCart for one cart id and parses the
 * reply with CancelStoreCreditToCartAdapter into CancelStoreCreditToCartData. The selected field
 * has no sub-selection, so the reply carries a single scalar or enum value.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.CancelStoreCreditToCartAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
data class RemoveStoreCreditMutation(
    val cartId: String
) : Mutation<CancelStoreCreditToCartData> {

    override fun adapter(): Adapter<CancelStoreCreditToCartData> {
        return ObjectAdapter(CancelStoreCreditToCartAdapter, false)
    }

    override fun document(): String {
        return "mutation RemoveStoreCredit(${'$'}cart_id: String!) { cancelStoreCreditToCart(cartId: ${'$'}cart_id) }"
    }

    override fun id(): String {
        return "8d296d7ef7c6120929189a3257a1d4b2b301a2fd4f2c9741f6f86f03acc8a4f1"
    }

    override fun name(): String {
        return "RemoveStoreCredit"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The Kotlin cartId is written under cart_id because the document declares $cart_id; both
        // spellings must change together.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

    /**
     * Prints cart_id rather than cartId; equals and hashCode stay the generated ones.
     */
    override fun toString(): String = "RemoveStoreCreditMutation(cart_id=$cartId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

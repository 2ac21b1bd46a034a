/*
 * Describes the store-credit mutation for Apollo: its GraphQL text, an operation name and id, the
 * adapter that reads the response, and the writer that sends the cart id and amount as variables.
 * The variable keys written here must match the names declared in the text.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.StoreCreditAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter

data class ApplyStoreCreditMutation(
    val cartId: String,
    val amount: Double
) : Mutation<ApplyStoreCreditData> {
    override fun document(): String =
        "mutation ApplyStoreCredit(\$cart_id: String!, \$amount: Float!) { applyStoreCreditToCart(cartId: \$cart_id, amount: \$amount) }"

    override fun name(): String =
        "ApplyStoreCredit"

    override fun id(): String =
        "d4d43453f4464c6e29782fa34182c1839121831fb69af9991e21401ac470108a"

    override fun adapter(): Adapter<ApplyStoreCreditData> =
        (ObjectAdapter(StoreCreditAdapter3, false))

    /**
     * Writes cart_id and then amount. Each key must equal a $ variable name in document(), or that
     * non-null variable is left without a value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("amount")
        // A Kotlin Double is written for the GraphQL Float type declared for amount.
        DoubleAdapter.toJson(writer, customScalarAdapters, amount)
    }

    override fun toString(): String =
        "ApplyStoreCreditMutation(cart_id=$cartId, amount=$amount)"

    /**
     * The response root is a non-null field named data of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

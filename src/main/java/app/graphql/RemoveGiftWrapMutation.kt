/*
 * Builds the Apollo mutation that removes a gift wrap from a cart, sending the cart and wrap ids
 * as required string variables and reading the response's status and message into
 * RemoveGiftWrapData through RemoveGiftWrapAdapter.
 */
package app.graphql

import app.graphql.adapters.RemoveGiftWrapAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class RemoveGiftWrapMutation(
    val cartId: String,
    val wrapId: String
) : Mutation<RemoveGiftWrapData> {
    override fun adapter(): Adapter<RemoveGiftWrapData> = ObjectAdapter(RemoveGiftWrapAdapter, false)

    /**
     * Both variables are declared String! and sit inside one input object, so serializeVariables
     * writes each of them on every call.
     */
    override fun document(): String = "mutation RemoveGiftWrap(\$cart_id: String!, \$wrap_id: String!) { removeGiftWrap(input: { cart_id: \$cart_id wrap_id: \$wrap_id } ) { status message } }"

    override fun id(): String = "1b739d697ba731715636767171a666cf81f61b66ec07f29a0c6a1281cf08f58a"

    override fun name(): String = "RemoveGiftWrap"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Written in the document's order, cart_id then wrap_id. Example: cartId c1 and wrapId w2
        // become cart_id c1 and wrap_id w2.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.cartId!!)
        writer.name("wrap_id")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.wrapId!!)
    }

    override fun toString(): String = "RemoveGiftWrapMutation(cart_id=$cartId, wrap_id=$wrapId)"

    /**
     * The response tree starts at data, typed as a non-null Mutation rather than Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

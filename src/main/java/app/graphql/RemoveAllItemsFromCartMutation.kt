/*
 * Defines the RemoveAllItemsFromCart GraphQL mutation, which clears the cart named by a required
 * cart_id. The reply is decoded into RemoveAllItemsData through RemoveAllItemsFromCartDataAdapter.
 * serializeVariables writes cart_id to match the $cart_id String! in document(), and rootField
 * points at the non-null Mutation root type.
 */
package app.graphql

import app.graphql.adapters.RemoveAllItemsFromCartDataAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

data class RemoveAllItemsFromCartMutation(val cartId: String) : Mutation<RemoveAllItemsData> {
    override fun name(): String = "RemoveAllItemsFromCart"

    override fun id(): String = "afaeafa33c6cdb70c9b33ba7d278aaab432f8b5fc7611cd31e5246de8b569d84"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

    override fun adapter(): Adapter<RemoveAllItemsData> = ObjectAdapter(RemoveAllItemsFromCartDataAdapter, false)

    override fun document(): String {
        // The field selects no subfields, so under GraphQL rules removeAllItemsFromCart returns a
        // scalar or enum value.
        return "mutation RemoveAllItemsFromCart(\$cart_id: String!) { removeAllItemsFromCart(cart_id: \$cart_id) }"
    }

    override fun toString(): String = "RemoveAllItemsFromCartMutation(cart_id=$cartId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

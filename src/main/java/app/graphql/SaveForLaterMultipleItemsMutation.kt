/*
 * Builds the SaveForLaterMultipleItems GraphQL mutation. It sends a cart id and a list of product
 * ids and reads back each saved item's id, name, sku and regular price with currency. Apollo
 * writes both variables through serializeVariables() and parses the response into SaveForLaterData
 * with SaveForLaterAdapter.
 */
package app.graphql

import app.graphql.adapters.SaveForLaterAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * productIds matches the [Int]! type: the list itself is required, but its elements may be null.
 */
data class SaveForLaterMultipleItemsMutation(
    val cartId: String,
    val productIds: List<Int?>
) : Mutation<SaveForLaterData> {

    override fun document(): String =
        "mutation SaveForLaterMultipleItems(${'$'}cart_id: String!, ${'$'}productIds: [Int]!) { saveForLaterMultiple(input: { cartId: ${'$'}cart_id productIds: ${'$'}productIds } ) { id name sku price { regularPrice { amount { value currency } } } } }"

    override fun name(): String = "SaveForLaterMultipleItems"

    override fun id(): String = "b1702030037a68f3b88238e8d5dc1554f84315e366d9052ad28372140a45224e"

    override fun adapter(): Adapter<SaveForLaterData> = ObjectAdapter(SaveForLaterAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // These names must match the cart_id and productIds variables declared in document(),
        // because variables are bound by name.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        
        writer.name("productIds")
        // list() wraps NullableIntAdapter so it writes a JSON array; for example, listOf(5, null)
        // is written as [5,null].
        NullableIntAdapter.list().toJson(writer, customScalarAdapters, productIds)
    }

    override fun toString(): String =
        "SaveForLaterMultipleItemsMutation(cart_id=$cartId, productIds=$productIds)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

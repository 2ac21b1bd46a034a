/*
 * Defines an Apollo mutation that takes a product id and a cart id. document() supplies the
 * operation text, serializeVariables() writes the two ids as its variables, and adapter() parses
 * the response into RemoveFromCompareData.
 */
package app.graphql

import app.graphql.adapters.RemoveProductFromCompareAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class RemoveProductFromCompareMutation(
    val productId: String,
    val cartId: String,
) : Mutation<RemoveFromCompareData> {
    /**
     * Response parsing goes to RemoveProductFromCompareAdapter, wrapped as an object adapter.
     */
    override fun adapter(): Adapter<RemoveFromCompareData> = ObjectAdapter(RemoveProductFromCompareAdapter, false)

    /**
     * Both variables are declared String!, matching the non-null Kotlin properties, and the field
     * has no selection set, so it returns a scalar or enum.
     */
    override fun document(): kotlin.String = "mutation RemoveProductFromCompare(\$product_id: String!, \$cart_id: String!) { removeProductFromComapre(input: { product_id: \$product_id cart_id: \$cart_id } ) }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Keys must match the $product_id and $cart_id names in document(), or the required
        // variables go unset.
        writer.name("product_id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            productId,
        )

        writer.name("cart_id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            cartId,
        )
    }

    override fun id(): kotlin.String = "fe043822ee7a23b0b496473d99eba3d611dc6b48b9dad1f8a16c2a9a8b0df1ca"

    override fun name(): kotlin.String = "RemoveProductFromCompare"

    override fun toString(): kotlin.String =
        "RemoveProductFromCompareMutation(product_id=$productId, cart_id=$cartId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

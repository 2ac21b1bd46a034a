package app.graphql

import app.graphql.adapters.RemoveProductFromCompareAdapter

/**
 * Both values are non-null because the document declares both variables as String!.
 */
data class RemoveProductFromCompareMutation(
    val productId: String,
    val cartId: String,
) : M5.t {
    override fun a(): C2.r_2 = C2.r_2(RemoveProductFromCompareAdapter, false)

    override fun b(): kotlin.String = "mutation RemoveProductFromCompare(\$product_id: String!, \$cart_id: String!) { removeProductFromComapre(input: { product_id: \$product_id cart_id: \$cart_id } ) }"

    override fun c(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2,
    ) {
        // The keys written here must match the $product_id and $cart_id variables in the document
        // string, or those variables stay unset.
        writer.K0("product_id")
        M5.c_2.a.u(
            writer,
            customScalarAdapters,
            productId,
        )

        writer.K0("cart_id")
        M5.c_2.a.u(
            writer,
            customScalarAdapters,
            cartId,
        )
    }

    override fun id(): kotlin.String = "fe043822ee7a23b0b496473d99eba3d611dc6b48b9dad1f8a16c2a9a8b0df1ca"

    override fun name(): kotlin.String = "RemoveProductFromCompare"

    override fun toString(): kotlin.String =
        "RemoveProductFromCompareMutation(product_id=$productId, cart_id=$cartId)"
}

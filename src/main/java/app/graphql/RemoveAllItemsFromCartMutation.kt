package app.graphql

import app.graphql.adapters.RemoveAllItemsFromCartDataAdapter

/**
 * Operation object for RemoveAllItemsFromCart. cartId is non-null because the mutation declares
 * $cart_id as String!.
 */
data class RemoveAllItemsFromCartMutation(val cartId: String) : M5.t {
    override fun name(): String = "RemoveAllItemsFromCart"

    override fun id(): String = "afaeafa33c6cdb70c9b33ba7d278aaab432f8b5fc7611cd31e5246de8b569d84"

    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
        // The snake_case key must match $cart_id in b(); it is always written.
        writer.K0("cart_id")
        M5.c_2.a.u(writer, customScalarAdapters, cartId)
    }

    override fun a() = C2.r_2(RemoveAllItemsFromCartDataAdapter, false)

    override fun b(): String {
        return "mutation RemoveAllItemsFromCart(\$cart_id: String!) { removeAllItemsFromCart(cart_id: \$cart_id) }"
    }

    /**
     * Logs the cart id under its GraphQL variable name.
     */
    override fun toString(): String = "RemoveAllItemsFromCartMutation(cart_id=$cartId)"
}

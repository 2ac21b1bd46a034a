package app.graphql

import C2.r_2
import M5.c_2
import M5.j_2
import M5.t
import Q5.g_2
import app.graphql.adapters.StoreCreditAdapter3

data class ApplyStoreCreditMutation(
    val cartId: String,
    val amount: Double
) : t {
    /**
     * Both variables are non-null (String!, Float!), and GraphQL's Float is double precision, so
     * amount passes as a full Double.
     */
    override fun b(): String =
        "mutation ApplyStoreCredit(\$cart_id: String!, \$amount: Float!) { applyStoreCreditToCart(cartId: \$cart_id, amount: \$amount) }"

    override fun name(): String =
        "ApplyStoreCredit"

    override fun id(): String =
        "d4d43453f4464c6e29782fa34182c1839121831fb69af9991e21401ac470108a"

    override fun a(): r_2<*> =
        (r_2(StoreCreditAdapter3, false))

    override fun c(writer: g_2, customScalarAdapters: j_2) {
        writer.K0("cart_id")
        c_2.a.u(writer, customScalarAdapters, cartId)
        // amount is always sent, even when it is 0.0.
        writer.K0("amount")
        c_2.c.u(writer, customScalarAdapters, amount)
    }

    override fun toString(): String =
        "ApplyStoreCreditMutation(cart_id=$cartId, amount=$amount)"
}

package app.graphql

import app.graphql.adapters.RemoveGiftWrapAdapter

data class RemoveGiftWrapMutation(
    val cartId: String,
    val wrapId: String
) : M5.t {
    override fun a(): C2.r_2 = C2.r_2(RemoveGiftWrapAdapter, false)

    /**
     * The variable names declared here must match the keys written in c(), or the request carries
     * unbound variables.
     */
    override fun b(): String = "mutation RemoveGiftWrap(\$cart_id: String!, \$wrap_id: String!) { removeGiftWrap(input: { cart_id: \$cart_id wrap_id: \$wrap_id } ) { status message } }"

    override fun id(): String = "1b739d697ba731715636767171a666cf81f61b66ec07f29a0c6a1281cf08f58a"

    override fun name(): String = "RemoveGiftWrap"

    /**
     * Both variables are declared String!, so both are always written, with no presence check.
     */
    override fun c(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2
    ) {
        writer.K0("cart_id")
        M5.c_2.a.u(writer, customScalarAdapters,
            this.cartId)
        writer.K0("wrap_id")
        M5.c_2.a.u(writer, customScalarAdapters,
            this.wrapId)
    }

    override fun toString(): String = "RemoveGiftWrapMutation(cart_id=$cartId, wrap_id=$wrapId)"
}

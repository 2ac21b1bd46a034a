package app.graphql

import app.graphql.adapters.AddToRecentlyViewedAdapter

/**
 * Operation object for AddRecentlyViewed. cartId is optional, while productId is required,
 * matching $productid: Int!.
 */
data class AddRecentlyViewedMutation(val cartId: e7.a_2<String?>, val productId: Int) : M5.t {
    override fun name(): String = "AddRecentlyViewed"

    override fun id(): String = "6fb5e4af4c64f06c639ae30f1388c17662237aa1f335abd4e683264f66d20a18"

    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {

        // cartid is written only when cartId is an M5.y_2, so it may be absent.
        if (cartId is M5.y_2) {
            writer.K0("cartid")
            M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, cartId)
        }


        // Always written. The lowercase keys must match $cartid and $productid in b().
        writer.K0("productid")
        M5.c_2.b.u(writer, customScalarAdapters, productId)
    }

    override fun a() = C2.r_2(AddToRecentlyViewedAdapter, false)

    override fun b(): String {
        return "mutation AddRecentlyViewed(\$cartid: String, \$productid: Int!) { addtoRecentlyviewed(cartid: \$cartid, productid: \$productid) }"
    }

    override fun toString(): String = "AddRecentlyViewedMutation(cartid=$cartId, productid=$productId)"
}

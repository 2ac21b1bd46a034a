package app.graphql

import C2.r_2
import M5.A_2
import M5.c_2
import M5.j_2
import Q5.g_2
import app.graphql.adapters.GetAllRetailStoresQueryAdapter

data class GetAllRetailStoresQuery(
    val cartId: String
) : A_2 {
    /**
     * $cart_id is String!, so stores are always requested for a specific cart; the selection also
     * asks for id and distance.
     */
    override fun b(): String =
        "query GetAllRetailStores(\$cart_id: String!) { getAllRetailStores(cart_id: \$cart_id) { id stock_id name address latitude longitude mobile_number image store_image opening_hours email arabic_name arabic_address distance } }"

    override fun name(): String =
        "GetAllRetailStores"

    override fun id(): String =
        "f90a98f7521bfcc52e2aa3657fcc14246be7694f3599f668fe13fd12ee6ee8b1"

    override fun a(): r_2<*> =
        (r_2(GetAllRetailStoresQueryAdapter, false))

    override fun c(writer: g_2, customScalarAdapters: j_2) {
        // The only variable is required, so it is written every time.
        writer.K0("cart_id")
        c_2.a.u(writer, customScalarAdapters, cartId)
    }

    override fun toString(): String =
        "GetAllRetailStoresQuery(cart_id=$cartId)"
}

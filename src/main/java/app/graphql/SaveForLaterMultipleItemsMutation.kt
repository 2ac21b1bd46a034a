package app.graphql

import app.graphql.adapters.SaveForLaterAdapter

data class SaveForLaterMultipleItemsMutation(
    val cartId: String,
    val productIds: List<Int?>
) : M5.t {

    /**
     * $productIds is [Int]!: the list itself is required, yet entries may be null, matching
     * List<Int?>.
     */
    override fun b(): String =
        "mutation SaveForLaterMultipleItems(${'$'}cart_id: String!, ${'$'}productIds: [Int]!) { saveForLaterMultiple(input: { cartId: ${'$'}cart_id productIds: ${'$'}productIds } ) { id name sku price { regularPrice { amount { value currency } } } } }"

    override fun name(): String = "SaveForLaterMultipleItems"

    override fun id(): String = "b1702030037a68f3b88238e8d5dc1554f84315e366d9052ad28372140a45224e"

    override fun a() = C2.r_2(SaveForLaterAdapter, false)

    /**
     * "cart_id" is snake_case while "productIds" is camelCase, each matching its declaration in
     * b().
     */
    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
        writer.K0("cart_id")
        M5.c_2.a.u(writer, customScalarAdapters, cartId)
        
        writer.K0("productIds")
        M5.c_2.a(M5.c_2.h).H(writer, customScalarAdapters, productIds)
    }

    override fun toString(): String =
        "SaveForLaterMultipleItemsMutation(cart_id=$cartId, productIds=$productIds)"
}

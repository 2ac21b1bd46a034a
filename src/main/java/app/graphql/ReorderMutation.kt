package app.graphql

import adapters.ReorderMutationAdapter

data class ReorderMutation(val orderNumber: String) : M5.t {
    override fun id(): String = "16b8446b0894b06f97f794afb2951971299e0b90bece3423cf21bf94201cff51"
    override fun name(): String = "Reorder"
    /**
     * ${'$'} emits a literal dollar sign, so the query declares an $orderNumber variable instead
     * of interpolating a Kotlin value.
     */
    override fun b(): String { return "mutation Reorder(${'$'}orderNumber: String!) { reorderItems(orderNumber: ${'$'}orderNumber) { cart { " + "id " + "itemsV2 { " + "items { " + "uid " + "product { " + "sku" + " } " + "quantity " + "prices { " + "price { " + "value" + " } " + "}" + " } " + "total_count " + "page_info { " + "page_size " + "current_page " + "total_pages" + " }" + " }" + " }" + " userInputErrors { " + "code " + "message " + "path" + " } } }" }
    /**
     * This variable name must stay identical to $orderNumber in the query text.
     */
    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) { writer.K0("orderNumber"); M5.c_2.a.u(writer, customScalarAdapters, this.orderNumber) }
    override fun a(): C2.r_2 = C2.r_2(ReorderMutationAdapter, false)
}

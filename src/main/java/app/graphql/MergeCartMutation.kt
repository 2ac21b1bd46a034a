package app.graphql

import app.graphql.adapters.MergeCartsAdapter

data class MergeCartMutation(
    val destinationCartId: e7.a_2,
    val sourceCartId: String
) : M5.t {

    /**
     * source_cart_id is declared String! but destination_cart_id is nullable, which lets c() leave
     * the destination out.
     */
    override fun b(): String =
        "mutation MergeCart(${'$'}source_cart_id: String!, ${'$'}destination_cart_id: String) { mergeCarts(source_cart_id: ${'$'}source_cart_id, destination_cart_id: ${'$'}destination_cart_id) { id items { id prices { price { value } } } } }"

    override fun name(): String = "MergeCart"

    override fun id(): String = "2830174c22340d2a5604f165da89593887d1f0db494f94a4896cb80caa859220"

    override fun a() = C2.r_2(MergeCartsAdapter, false)

    /**
     * Keys must match the $-variable names declared in b().
     */
    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
        writer.K0("source_cart_id")
        M5.c_2.a.u(writer, customScalarAdapters, sourceCartId)

        // The destination id is only written when it is present
        when (val adapterValue = destinationCartId) {
            is M5.y_2 -> {
                writer.K0("destination_cart_id")
                M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, adapterValue)
            }
        }
    }

    /**
     * Combines both fields, as the data-class equals compares both, so equal instances keep equal
     * hashes.
     */
    override fun hashCode(): Int = sourceCartId.hashCode() * 31 + destinationCartId.hashCode()

    override fun toString(): String =
        "MergeCartMutation(source_cart_id=$sourceCartId, destination_cart_id=$destinationCartId)"
}

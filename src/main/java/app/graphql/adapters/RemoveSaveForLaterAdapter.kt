package app.graphql.adapters

import app.graphql.ProductRef
import app.graphql.RemoveSaveForLaterData

object RemoveSaveForLaterAdapter : M5.a_2<RemoveSaveForLaterData> {
    /**
     * Unlike most keys in these adapters, this key is camelCase. It must match the response
     * exactly, and u writes the same literal.
     */
    val RESPONSE_NAMES = listOf("removeSaveForLater")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): RemoveSaveForLaterData {
        var removeSaveForLater: List<ProductRef?>? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // The wrapper chain around ProductRefAdapter mirrors the one in u, so keep both in
                // step.
                0 -> removeSaveForLater = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ProductRefAdapter, true)))).y(reader, customScalarAdapters)
                else -> return RemoveSaveForLaterData(
                    removeSaveForLater = removeSaveForLater
                )
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: RemoveSaveForLaterData) {
        writer.K0("removeSaveForLater")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ProductRefAdapter, true)))).u(writer, customScalarAdapters, value.removeSaveForLater)
    }
}

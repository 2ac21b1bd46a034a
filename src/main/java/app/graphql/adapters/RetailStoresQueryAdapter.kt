package app.graphql.adapters

import app.graphql.GetAllRetailStoresResult
import app.graphql.RetailStore2
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object RetailStoresQueryAdapter: a_2<GetAllRetailStoresResult> {

    override fun y(reader: f_2, customScalarAdapters: j_2): GetAllRetailStoresResult {

        var __retailStores: List<RetailStore2?>? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                // This wrapper chain must stay identical to the one in u, or a written list would
                // not read back the same way.
                0 -> __retailStores = c_2.b(c_2.a(c_2.b(r_2(StoreAdapter, false)))).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetAllRetailStoresResult(
            retailStores = __retailStores
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: GetAllRetailStoresResult) {

        // The list is written under getAllRetailStores, the only name in RESPONSE_KEYS, even
        // though the property is retailStores.
        writer.K0("getAllRetailStores")
        c_2.b(c_2.a(c_2.b(r_2(StoreAdapter, false)))).u(writer, customScalarAdapters, value.retailStores)
    }

    val RESPONSE_KEYS = listOf("getAllRetailStores")

}

package app.graphql.adapters

import app.graphql.GetAllRetailStoresData
import app.graphql.RetailStore

/**
 * Adapter for the getAllRetailStores result: a nullable list of nullable stores, each element
 * handled by RetailStoreAdapter.
 */
object GetAllRetailStoresQueryAdapter : M5.a_2<GetAllRetailStoresData> {
    val responseKeys = listOf("getAllRetailStores")
    override fun u(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2,
        value: GetAllRetailStoresData
    ) {
        writer.K0("getAllRetailStores")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(RetailStoreAdapter, false)))).u(writer, customScalarAdapters, value.retailStores)
    }

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): GetAllRetailStoresData {
        var retailStores: List<RetailStore?>? = null
        // Any result other than 0 stops the read. If the key is absent, retailStores stays null
        // and the data object is still built.
        while (true) {
            when (reader.B0(responseKeys)) {
                0 -> retailStores =
                    M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(RetailStoreAdapter, false)))).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetAllRetailStoresData(retailStores = retailStores)
    }
}

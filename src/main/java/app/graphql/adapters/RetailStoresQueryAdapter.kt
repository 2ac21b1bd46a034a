package app.graphql.adapters

import app.graphql.GetAllRetailStoresResult
import app.graphql.RetailStore2
import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object RetailStoresQueryAdapter: a_2<GetAllRetailStoresResult> {

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): GetAllRetailStoresResult {

        var __retailStores: List<RetailStore2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // This wrapper chain must stay identical to the one in u, or a written list would
                // not read back the same way.
                0 -> __retailStores = r_2(StoreAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetAllRetailStoresResult(
            retailStores = __retailStores
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: GetAllRetailStoresResult) {

        // The list is written under getAllRetailStores, the only name in RESPONSE_KEYS, even
        // though the property is retailStores.
        writer.name("getAllRetailStores")
        r_2(StoreAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.retailStores)
    }

    val RESPONSE_KEYS = listOf("getAllRetailStores")

}

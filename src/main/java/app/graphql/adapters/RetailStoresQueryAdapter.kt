/*
 * Reads the getAllRetailStores array into GetAllRetailStoresResult and writes it back. Each store
 * object goes through StoreAdapter wrapped in ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql.GetAllRetailStoresResult
import app.graphql.RetailStore2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object RetailStoresQueryAdapter: Adapter<GetAllRetailStoresResult> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllRetailStoresResult {

        var __retailStores: List<RetailStore2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // A JSON null leaves retailStores null while [] yields an empty list, so the two
                // cases stay distinguishable; a null entry inside the array is kept as null.
                0 -> __retailStores = ObjectAdapter(StoreAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetAllRetailStoresResult(
            retailStores = __retailStores
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllRetailStoresResult) {

        // The key is getAllRetailStores even though the property is named retailStores.
        writer.name("getAllRetailStores")
        ObjectAdapter(StoreAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.retailStores)
    }

    val RESPONSE_KEYS = listOf("getAllRetailStores")

}

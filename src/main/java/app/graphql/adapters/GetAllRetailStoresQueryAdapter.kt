/*
 * Maps the getAllRetailStores response field to GetAllRetailStoresData, holding a list of stores
 * that may itself be null and may contain null entries. Each store is handled by
 * RetailStoreAdapter wrapped in ObjectAdapter, which opens and closes each store's object around
 * it.
 */
package app.graphql.adapters

import app.graphql.GetAllRetailStoresData
import app.graphql.RetailStore
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetAllRetailStoresQueryAdapter : Adapter<GetAllRetailStoresData> {
    val responseKeys = listOf("getAllRetailStores")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAllRetailStoresData
    ) {
        writer.name("getAllRetailStores")
        // The chain reads from the inside out: ObjectAdapter around RetailStoreAdapter, nullable()
        // for each element, list() for the array, and nullable() for the whole field. fromJson
        // builds the same chain so that both directions agree on shape.
        ObjectAdapter(RetailStoreAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.retailStores)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllRetailStoresData {
        var retailStores: List<RetailStore?>? = null
        while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> retailStores =
                    ObjectAdapter(RetailStoreAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If getAllRetailStores is absent, retailStores stays null rather than failing the read.
        return GetAllRetailStoresData(retailStores = retailStores)
    }
}

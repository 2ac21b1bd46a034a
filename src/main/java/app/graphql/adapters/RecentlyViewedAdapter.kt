/*
 * Reads the getRecentlyviewedProducts field of a response into RecentlyViewedProducts and writes
 * it back. Each list element is decoded by ProductTypenameAdapter, and both the list and its
 * elements may be null; an absent key gives a null list.
 */
package app.graphql.adapters

import app.graphql.RecentlyViewedProducts
import app.graphql.RecentlyViewedProduct
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object RecentlyViewedAdapter : Adapter<RecentlyViewedProducts> {
    /**
     * selectName matches keys exactly, so this spelling must match the response field name
     * character for character.
     */
    val responseNames = listOf("getRecentlyviewedProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentlyViewedProducts {
        var recentlyViewedProducts: List<RecentlyViewedProduct?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // The true flag buffers each element object, which ProductTypenameAdapter needs
                // because it calls reader.rewind() to read the object a second time.
                0 -> recentlyViewedProducts = ObjectAdapter(ProductTypenameAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecentlyViewedProducts(
            recentlyViewedProducts = recentlyViewedProducts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlyViewedProducts) {
        writer.name("getRecentlyviewedProducts")
        ObjectAdapter(ProductTypenameAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.recentlyViewedProducts)
    }
}

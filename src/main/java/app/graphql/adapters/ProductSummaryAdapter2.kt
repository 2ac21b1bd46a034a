/*
 * Maps a subcategory entry (uid, name, image, url_key and sort_order) to SubcategoriesListing2 and
 * back. Every field is a nullable string read by NullableStringAdapter, so no numeric parsing
 * happens and a missing key simply stays null. toJson writes all five keys, including nulls, in
 * RESPONSE_KEYS order.
 */
package app.graphql.adapters

import app.graphql.SubcategoriesListing2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
object ProductSummaryAdapter2: Adapter<SubcategoriesListing2> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SubcategoriesListing2 {

        var __uid: String? = null
        var __name: String? = null
        var __image: String? = null
        var __urlKey: String? = null
        var __sortOrder: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __uid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // sort_order is held as a String, so ordering by it compares text: "10" sorts
                // before "2".
                4 -> __sortOrder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SubcategoriesListing2(
            uid = __uid,
            name = __name,
            image = __image,
            urlKey = __urlKey,
            sortOrder = __sortOrder
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubcategoriesListing2) {

        writer.name("uid")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.uid)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

        // The snake_case keys url_key and sort_order map to the camelCase properties urlKey and
        // sortOrder in both directions.
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)

        writer.name("sort_order")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }

    /**
     * Branch indices in fromJson follow this order, from 0 for uid through 4 for sort_order.
     */
    val RESPONSE_KEYS = listOf("uid" ,"name" ,"image"  ,"url_key"  ,"sort_order")

}

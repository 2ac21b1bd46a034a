package app.graphql.adapters

import app.graphql.ItemsV2Result
import app.graphql.Wishlist3
import app.network.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Maps Wishlist3 from "id", "items_count" and "items_v2". The nested page of items is handled by
 * PagedItemsAdapter2.
 */
object CartSummaryAdapter : ResponseAdapter<Wishlist3> {
    private val FIELD_NAMES = arrayListOf("id", "items_count", "items_v2")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Wishlist3) {
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("items_count")
        // items_count is written and read separately from items_v2, so nothing here checks that it
        // equals the number of entries in that page.
        Adapters.intAdapter.write(writer, customScalarAdapters, value.itemsCount)
        writer.name("items_v2")
        Adapters.nullable(NullableAdapter(PagedItemsAdapter2, false)).write(writer, customScalarAdapters, value.itemsV2)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Wishlist3 {
        var id: String? = null
        var itemsCount: Int? = null
        var itemsV2: ItemsV2Result? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> itemsCount = Adapters.intAdapter.read(reader, customScalarAdapters)
                // NullableAdapter with false, inside Adapters.nullable, matches write. A null or
                // missing items_v2 leaves itemsV2 null.
                2 -> itemsV2 = Adapters.nullable(NullableAdapter(PagedItemsAdapter2, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Wishlist3(
                id = id,
                itemsCount = itemsCount,
                itemsV2 = itemsV2
        )
    }
}

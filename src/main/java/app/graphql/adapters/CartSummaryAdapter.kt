/*
 * Converts a Wishlist3 to and from a JSON object with the keys id, items_count and items_v2. The
 * nested items_v2 object goes to PagedItemsAdapter2 through a nullable ObjectAdapter. Both
 * directions use the same three keys, and the order of FIELD_NAMES fixes the index each key maps
 * to in fromJson.
 */
package app.graphql.adapters

import app.graphql.ItemsV2Result
import app.graphql.Wishlist3
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
object CartSummaryAdapter : Adapter<Wishlist3> {
    private val FIELD_NAMES = arrayListOf("id", "items_count", "items_v2")

    /**
     * id and itemsCount are unwrapped with !!, so a Wishlist3 whose id or itemsCount is null
     * throws a NullPointerException before anything after that key is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id!!)
        writer.name("items_count")
        IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount!!)
        writer.name("items_v2")
        ObjectAdapter(PagedItemsAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.itemsV2)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist3 {
        var id: String? = null
        var itemsCount: Int? = null
        var itemsV2: ItemsV2Result? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
        // that never appears leaves its variable null; for example, items_count selects index 1
        // and fills itemsCount.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // ObjectAdapter with false, inside Adapters.nullable, matches write. A null or
                // missing items_v2 leaves itemsV2 null.
                2 -> itemsV2 = ObjectAdapter(PagedItemsAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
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

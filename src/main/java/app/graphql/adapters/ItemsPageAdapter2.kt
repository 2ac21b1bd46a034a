/*
 * Converts an OrderHistory model under the keys total_count and items; each list entry is an
 * object handled by RewardPointsHistoryAdapter. The adapter chain around
 * RewardPointsHistoryAdapter allows null both for the whole list and for each entry. Both fields
 * are optional when reading.
 */
package app.graphql.adapters

import app.graphql.OrderHistory
import app.graphql.PointsHistoryItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes a count plus a list of PointsHistoryItem entries.
 */
internal object ItemsPageAdapter2 : Adapter<OrderHistory> {
    /**
     * total_count maps to index 0 and items to index 1 in the read loop.
     */
    val RESPONSE_NAMES = listOf("total_count", "items")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderHistory) {
        writer.name("total_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("items")
        // Read inside out: obj() wraps each entry's object, the inner nullable() admits null
        // entries, list() handles the JSON array, and the outer nullable() admits a null list.
        RewardPointsHistoryAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderHistory {

        var totalCount: Int? = null
        var items: List<PointsHistoryItem?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // For example, "items": [{…}, null] gives a two-element list whose second element
                // is null, while "items": null gives a null list.
                1 -> items = RewardPointsHistoryAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // totalCount is taken as sent and is not checked against the size of items.
        return OrderHistory(
            totalCount = totalCount,
            items = items
        )
    }

}

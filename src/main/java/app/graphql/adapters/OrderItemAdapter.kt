/*
 * Converts an order item between JSON and Item, where all ten fields are nullable strings handled
 * by NullableStringAdapter. fromJson collects each matched key into its own local variable and
 * builds Item once the loop ends. toJson writes every field in KEYS order. No field is required
 * and missingField is never called, so an empty object produces an Item whose fields are all null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Item
import com.apollographql.apollo3.api.NullableStringAdapter

object OrderItemAdapter : Adapter<Item> {
    /**
     * The position of each name here is the number used in the matching fromJson branch, running
     * from 0 for date to 9 for type. Inserting or reordering a key means renumbering those
     * branches to match.
     */
    val KEYS = listOf(
        "date",
        "id",
        "image",
        "increment_id",
        "link_id",
        "link_type",
        "name",
        "order_item_count",
        "short_description",
        "type"
    )

    /**
     * Every key is written even when its value is null, so a serialised Item always carries all
     * ten names, with null written for unset fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("increment_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.incrementId)
        writer.name("link_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkId)
        writer.name("link_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkType)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("order_item_count")
        // order_item_count is a string on both sides, so a count is carried as text, for example
        // "3", and is not parsed as a number.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderItemCount)
        writer.name("short_description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var date: String? = null
        var id: String? = null
        var image: String? = null
        var incrementId: String? = null
        var linkId: String? = null
        var linkType: String? = null
        var name: String? = null
        var orderItemCount: String? = null
        var shortDescription: String? = null
        var type: String? = null
        // Keys may arrive in any order. A key seen twice keeps its last value, and a key never
        // seen stays null.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> incrementId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> linkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> linkType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> orderItemCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Item(
            date = date,
            id = id,
            image = image,
            incrementId = incrementId,
            linkId = linkId,
            linkType = linkType,
            name = name,
            orderItemCount = orderItemCount,
            shortDescription = shortDescription,
            type = type
        )
    }
}

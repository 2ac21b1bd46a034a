/*
 * Translates a message card JSON object with seven scalar fields into MessageCardItem and back.
 * fromJson keeps one nullable local per field, assigns it when selectName reports the matching
 * key, and builds the item once the listed keys run out. toJson writes the same keys in list
 * order. Each field uses the nullable scalar adapter for its Kotlin type: the two ids and sort
 * order as Int, status as Boolean, and name, image and price as String.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.MessageCardItem
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object MessageCardAdapter2 : Adapter<MessageCardItem> {
    /**
     * selectName returns the position in this list, so 0 is message_card_id and 6 is sort_order.
     * The when branches in fromJson depend on this exact order.
     */
    val RESPONSE_NAMES =
        listOf("message_card_id", "store_id", "name", "status", "image", "price", "sort_order")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCardItem {
        var messageCardId: Int? = null
        var storeId: Int? = null
        var name: String? = null
        var status: Boolean? = null
        var image: String? = null
        var price: String? = null
        var sortOrder: Int? = null
        // Fields absent from the JSON stay null. For example, {"name":"Card","status":true} gives
        // an item with every other field null, and a key given twice keeps its later value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> messageCardId =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> storeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // price is held as a nullable String rather than a number, so it reaches
                // MessageCardItem exactly as NullableStringAdapter returns it.
                5 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return MessageCardItem(
            messageCardId = messageCardId,
            storeId = storeId,
            name = name,
            status = status,
            image = image,
            price = price,
            sortOrder = sortOrder,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageCardItem
    ) {
        // Every key is written even when its value is null, so a written item always has all seven
        // keys, in the same order as RESPONSE_NAMES.
        writer.name("message_card_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.messageCardId)
        writer.name("store_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("price")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("sort_order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }
}

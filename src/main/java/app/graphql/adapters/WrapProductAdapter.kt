/*
 * Converts a gift wrap object with eight optional fields into WrapItem and back. fromJson stores
 * each key that selectName matches into the variable at that index, leaves unmatched fields null,
 * and builds WrapItem with named arguments. toJson writes all eight keys in responseNames order
 * and emits null for unset fields.
 */
package app.graphql.adapters

import app.graphql.WrapItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object WrapProductAdapter : Adapter<WrapItem> {
    /**
     * Each key's position is its branch number in fromJson, from 0 for wrap_id to 7 for
     * sort_order; adding a key means adding a branch with the next index.
     */
    val responseNames = listOf("wrap_id", "store_id", "name", "description", "status", "image", "price", "sort_order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapItem {
        var wrapId: Int? = null
        var storeId: Int? = null
        var name: String? = null
        var description: String? = null
        var status: Boolean? = null
        var image: String? = null
        var price: String? = null
        var sortOrder: Int? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> wrapId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> storeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // status expects a JSON true, false or null.
                4 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // price stays text: a value such as "12.50" is kept as the string "12.50" and is
                // not parsed into a number.
                6 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments keep each value on its own field whatever the constructor order; for
        // example {"wrap_id":4,"name":"Box"} gives wrapId 4, name "Box" and the other six null.
        return WrapItem(
            wrapId = wrapId,
            storeId = storeId,
            name = name,
            description = description,
            status = status,
            image = image,
            price = price,
            sortOrder = sortOrder
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrapItem) {
        writer.name("wrap_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.wrapId)
        writer.name("store_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("price")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("sort_order")
        // sort_order is written last, matching its index 7 in responseNames.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }
}

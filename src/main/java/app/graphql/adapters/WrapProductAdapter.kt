package app.graphql.adapters

import app.graphql.WrapItem
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Flat mapping of eight optional fields; a key missing from the response leaves its field null.
 */
object WrapProductAdapter : ResponseAdapter<WrapItem> {
    val responseNames = listOf("wrap_id", "store_id", "name", "description", "status", "image", "price", "sort_order")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): WrapItem {
        var wrapId: Int? = null
        var storeId: Int? = null
        var name: String? = null
        var description: String? = null
        var status: Boolean? = null
        var image: String? = null
        var price: String? = null
        var sortOrder: Int? = null

        while (true) {
            // Branch numbers are positions in responseNames (0 "wrap_id" to 7 "sort_order");
            // inserting a name shifts every later index, so the list and branches must change
            // together.
            when (reader.selectName(responseNames)) {
                0 -> wrapId = Adapters.NullableIntAdapter.read(reader, customScalarAdapters)
                1 -> storeId = Adapters.NullableIntAdapter.read(reader, customScalarAdapters)
                2 -> name = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                3 -> description = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                4 -> status = Adapters.NullableBooleanAdapter.read(reader, customScalarAdapters)
                5 -> image = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                // Price stays the raw string from the response; no numeric parsing or currency
                // handling happens here.
                6 -> price = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                7 -> sortOrder = Adapters.NullableIntAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments, so the constructor's parameter order does not matter here.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: WrapItem) {
        // Every name is written unconditionally, in responseNames order.
        writer.name("wrap_id")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.wrapId)
        writer.name("store_id")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.storeId)
        writer.name("name")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("description")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.description)
        writer.name("status")
        Adapters.NullableBooleanAdapter.write(writer, customScalarAdapters, value.status)
        writer.name("image")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.image)
        writer.name("price")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.price)
        writer.name("sort_order")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.sortOrder)
    }
}

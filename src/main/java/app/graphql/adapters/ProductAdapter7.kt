package app.graphql.adapters

import app.graphql.Price2
import app.graphql.SaveForLaterItem
import app.network.adapter.WrappingAdapter
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.writeName

/**
 * Maps SaveForLaterItem: id as an Int, name and sku as strings, and price through
 * RegularPriceAdapter. No field is required.
 */
object ProductAdapter7 : ResponseAdapter<SaveForLaterItem> {
    val RESPONSE_NAMES = listOf("id", "name", "sku", "price")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): SaveForLaterItem {
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var price: Price2? = null
        while (true) {
            // Branch numbers follow RESPONSE_NAMES, so "sku" is index 2 and "price" is 3. Change
            // one only together with the other. A repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = BuiltInAdapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sku = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Price may be null. toJson uses the same wrapped RegularPriceAdapter so both
                // directions agree.
                3 -> price = BuiltInAdapters.nullable(WrappingAdapter(RegularPriceAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SaveForLaterItem(id = id, name = name, sku = sku, price = price)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: SaveForLaterItem) {
        writer.writeName("id")
        BuiltInAdapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.writeName("name")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.writeName("sku")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.writeName("price")
        BuiltInAdapters.nullable(WrappingAdapter(RegularPriceAdapter, false)).toJson(writer, customScalarAdapters, value.price)
    }
}

package app.cart.graphql

import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.domain.enums.PriceType
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Maps a product option value. All seven fields are optional and stay null when absent or null in
 * the payload.
 */
object ProductOptionAdapter2 : ResponseAdapter<OptionValue2> {
    /**
     * Positions here are the indices matched in read, so keep this list and the when branches in
     * the same order.
     */
    val FIELD_NAMES = listOf("option_type_id", "price", "price_type", "sku", "final_price", "sort_order", "title")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OptionValue2 {
        var _optionTypeId: Int? = null
        var _price: Double? = null
        var _priceType: PriceType? = null
        var _sku: String? = null
        var _finalPrice: Double? = null
        var _sortOrder: Int? = null
        var _title: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _optionTypeId = Adapters.NullableIntAdapter.read(reader, customScalarAdapters) as? Int }
                1 -> { _price = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters) as? Double }
                // price_type decodes through InputAdapters.enumAdapterC wrapped nullable, so a
                // null price_type leaves priceType null. Write uses the same adapter pair, and the
                // two must stay matched.
                2 -> { _priceType = Adapters.nullable(InputAdapters.enumAdapterC).read(reader, customScalarAdapters) as? PriceType }
                3 -> { _sku = Adapters.NullableStringAdapter.read(reader, customScalarAdapters) as? String }
                4 -> { _finalPrice = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters) as? Double }
                5 -> { _sortOrder = Adapters.NullableIntAdapter.read(reader, customScalarAdapters) as? Int }
                6 -> { _title = Adapters.NullableStringAdapter.read(reader, customScalarAdapters) as? String }
                else -> break
            }
        }
        return OptionValue2(optionTypeId = _optionTypeId, price = _price, priceType = _priceType, sku = _sku, finalPrice = _finalPrice, sortOrder = _sortOrder, title = _title)
    }
    /**
     * Writes fields only, in FIELD_NAMES order; the caller brackets the object. Every key is
     * emitted even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OptionValue2) {
        writer.name("option_type_id")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.optionTypeId)
        writer.name("price")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.price)
        writer.name("price_type")
        Adapters.nullable(InputAdapters.enumAdapterC).write(writer, customScalarAdapters, value.priceType)
        writer.name("sku")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.sku)
        writer.name("final_price")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.finalPrice)
        writer.name("sort_order")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.sortOrder)
        writer.name("title")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.title)
    }
}

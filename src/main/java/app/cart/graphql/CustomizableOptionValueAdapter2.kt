package app.cart.graphql

import app.network.adapter.NestedObjectAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.FieldAssertions
import app.network.request.ResponseAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.read
import app.network.request.write

/**
 * All four fields are required. Any field still null at the end of read is handed to
 * FieldAssertions.missingField with its JSON name.
 */
object CustomizableOptionValueAdapter2 : ResponseAdapter<OptionValue> {
    val FIELD_NAMES = listOf("customizable_option_value_uid", "price", "label", "value")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OptionValue {
        var _customizableOptionValueUid: String? = null
        var _price: PriceValue? = null
        var _label: String? = null
        var _value: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _customizableOptionValueUid = Adapters.StringAdapter.read(reader, customScalarAdapters) as String }
                // price is a nested object read through NestedObjectAdapter. Write wraps
                // PriceValueAdapter in beginObject and endObject to produce the same shape.
                1 -> { _price = NestedObjectAdapter(PriceValueAdapter, false).read(reader, customScalarAdapters) as PriceValue }
                2 -> { _label = Adapters.StringAdapter.read(reader, customScalarAdapters) as String }
                3 -> { _value = Adapters.StringAdapter.read(reader, customScalarAdapters) as String }
                else -> break
            }
        }
        return OptionValue(customizableOptionValueUid = _customizableOptionValueUid ?: FieldAssertions.missingField(reader, "customizable_option_value_uid"), price = _price ?: FieldAssertions.missingField(reader, "price"), label = _label ?: FieldAssertions.missingField(reader, "label"), value = _value ?: FieldAssertions.missingField(reader, "value"))
    }
    /**
     * Writes fields only, in FIELD_NAMES order; the caller opens the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OptionValue) {
        writer.name("customizable_option_value_uid")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.customizableOptionValueUid)
        writer.name("price")
        writer.beginObject()
        PriceValueAdapter.write(writer, customScalarAdapters, value.price)
        writer.endObject()
        writer.name("label")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("value")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.value)
    }
}

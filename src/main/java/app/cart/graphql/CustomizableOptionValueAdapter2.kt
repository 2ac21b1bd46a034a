/*
 * Reads and writes the fields of an OptionValue: a uid, a nested price object, a label and a
 * value, all four required. fromJson collects them by index from FIELD_NAMES, and toJson writes
 * them back in that order, with the price object braced by hand.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CustomizableOptionValueAdapter2 : Adapter<OptionValue> {
    val FIELD_NAMES = listOf("customizable_option_value_uid", "price", "label", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionValue {
        var _customizableOptionValueUid: String? = null
        var _price: PriceValue? = null
        var _label: String? = null
        var _value: String? = null
        // The loop ends on the first selectName result outside 0 to 3, and a repeated name
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _customizableOptionValueUid = StringAdapter.fromJson(reader, customScalarAdapters) as String }
                // price is a nested object read through ObjectAdapter. Write wraps
                // PriceValueAdapter in beginObject and endObject to produce the same shape.
                1 -> { _price = ObjectAdapter(PriceValueAdapter, false).fromJson(reader, customScalarAdapters) as PriceValue }
                2 -> { _label = StringAdapter.fromJson(reader, customScalarAdapters) as String }
                3 -> { _value = StringAdapter.fromJson(reader, customScalarAdapters) as String }
                else -> break
            }
        }
        // Every field is required, so any one still null after the loop goes to missingField with
        // its JSON name. For example, a payload without label reaches missingField(reader,
        // "label").
        return OptionValue(customizableOptionValueUid = _customizableOptionValueUid ?: missingField(reader, "customizable_option_value_uid"), price = _price ?: missingField(reader, "price"), label = _label ?: missingField(reader, "label"), value = _value ?: missingField(reader, "value"))
    }
    /**
     * uid, label and value use !!, so a null in any of them throws NullPointerException partway
     * through writing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionValue) {
        writer.name("customizable_option_value_uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.customizableOptionValueUid!!)
        writer.name("price")
        writer.beginObject()
        PriceValueAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.endObject()
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value!!)
    }
}

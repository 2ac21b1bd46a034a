/*
 * Reads and writes a chosen value of a customizable option in which all four fields are required.
 * fromJson decodes uid, label and value as strings and price as a nested object through
 * MeasurementAdapter into a Price. It then sends any key that never appeared to missingField.
 * toJson writes the same keys in list order.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object CustomizableOptionValueAdapter: Adapter<CustomizableOptionValue> {
    /**
     * Positions 0 to 3 must stay aligned with the branch numbers in fromJson.
     */
    val RESPONSE_NAMES = listOf("customizable_option_value_uid", "price", "label", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOptionValue {
        var customizableOptionValueUid: String? = null
        var price: Price? = null
        var label: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customizableOptionValueUid = StringAdapter.fromJson(reader, customScalarAdapters)
                // There is no nullable wrapper here, so price is read as an object through
                // MeasurementAdapter.
                1 -> price = ObjectAdapter(MeasurementAdapter, false).fromJson(reader, customScalarAdapters)
                2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields fail the read when absent.
        return CustomizableOptionValue(
            customizableOptionValueUid = customizableOptionValueUid ?: missingField(reader, "customizable_option_value_uid"),
            price = price ?: missingField(reader, "price"),
            label = label ?: missingField(reader, "label"),
            value = value ?: missingField(reader, "value")
        )
    }

    /**
     * The three string fields go through !! and StringAdapter, so a null one throws partway
     * through the write. For example, a null label throws after customizable_option_value_uid and
     * price are already written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOptionValue) {
        writer.name("customizable_option_value_uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.customizableOptionValueUid!!)
        writer.name("price")
        // The nested price is written between writer.beginObject() and writer.endObject(), the same pairing used for
        // amount and country.
        writer.beginObject()
        MeasurementAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.endObject()
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value!!)
    }
}

/*
 * Converts one available shipping method between response JSON and AvailableShippingMethod2.
 * fromJson reads keys in any order and decodes amount as a nested object through PriceAdapter2.
 * The other keys are read as strings or a boolean. It then requires amount, carrier_code and
 * carrier_title to have appeared. toJson emits the six keys in RESPONSE_NAMES order.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object ShippingMethodAdapter2: Adapter<AvailableShippingMethod2> {
    /**
     * Each name's index is its branch number in fromJson, so the two must stay aligned.
     */
    val RESPONSE_NAMES =
        listOf("amount", "carrier_code", "method_code", "method_title", "carrier_title", "is_default")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableShippingMethod2 {
        var amount: Amount? = null
        var carrierCode: String? = null
        var methodCode: String? = null
        var methodTitle: String? = null
        var carrierTitle: String? = null
        // isDefault stays null when is_default is absent or null, so it carries three states:
        // true, false or unknown.
        var isDefault: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // amount has no nullable wrapper and is required below.
                0 -> amount = ObjectAdapter(PriceAdapter2, false).fromJson(reader, customScalarAdapters)
                1 -> carrierCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // method_code and method_title accept null and may be absent, while carrier_code
                // and carrier_title, read with StringAdapter, are required.
                2 -> methodCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> methodTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> carrierTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields fail the read when absent.
        return AvailableShippingMethod2(
            amount = amount ?: missingField(reader, "amount"),
            carrierCode = carrierCode ?: missingField(reader, "carrier_code"),
            methodCode = methodCode,
            methodTitle = methodTitle,
            carrierTitle = carrierTitle ?: missingField(reader, "carrier_title"),
            isDefault = isDefault
        )
    }

    /**
     * carrierCode and carrierTitle go through !! and StringAdapter. A null carrierCode throws
     * after amount is written, and a null carrierTitle throws after method_title is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableShippingMethod2) {
        writer.name("amount")
        // The nested amount is written between writer.beginObject() and writer.endObject(), so keep that pair around
        // it.
        writer.beginObject()
        PriceAdapter2.toJson(writer, customScalarAdapters, value.amount)
        writer.endObject()
        writer.name("carrier_code")
        StringAdapter.toJson(writer, customScalarAdapters, value.carrierCode!!)
        writer.name("method_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.methodCode)
        writer.name("method_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.methodTitle)
        writer.name("carrier_title")
        StringAdapter.toJson(writer, customScalarAdapters, value.carrierTitle!!)
        writer.name("is_default")
        // Writes JSON null when isDefault is null.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
}

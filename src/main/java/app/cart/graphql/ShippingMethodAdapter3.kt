/*
 * Converts an available-shipping-method JSON object to and from AvailableShippingMethod. toJson
 * writes the six keys in list order, forces carrierCode and carrierTitle to non-null with !!, and
 * writes amount as a nested object through PriceAmountAdapter. fromJson fills local nullable
 * variables inside a selectName loop and checks the required fields only after the loop ends.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.JsonReader
object ShippingMethodAdapter3:Adapter<AvailableShippingMethod> {
    /**
     * List order gives the selectName index that each when branch in fromJson matches, so
     * inserting a key shifts every later branch.
     */
    val keys = listOf(
        "amount",
        "carrier_code",
        "method_code",
        "method_title",
        "carrier_title",
        "is_default"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableShippingMethod) {
        writer.name("amount")
        // amount is written as a nested object with no nullable wrapper.
        PriceAmountAdapter.obj().toJson(writer, customScalarAdapters, value.amount)
        writer.name("carrier_code")
        // The !! throws a NullPointerException when carrierCode is null, after amount has already
        // been written; carrierTitle below behaves the same way.
        StringAdapter.toJson(writer, customScalarAdapters, value.carrierCode!!)
        writer.name("method_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.methodCode)
        writer.name("method_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.methodTitle)
        writer.name("carrier_title")
        StringAdapter.toJson(writer, customScalarAdapters, value.carrierTitle!!)

        writer.name("is_default")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableShippingMethod {
        var amount: PriceAmount? = null
        var carrierCode: String? = null
        var methodCode: String? = null
        var methodTitle: String? = null
        var carrierTitle: String? = null

        var isDefault: Boolean? = null
        // For {"amount": {...}, "carrier_code": "x"} the loop ends with carrierTitle null, so
        // missingField is called with carrier_title.
        loop@ while (true) {
            when (reader.selectName(keys)) {
                0 -> amount = PriceAmountAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> carrierCode = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> methodCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> methodTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // carrier_title is read with the non-null StringAdapter, like carrier_code, in
                // line with its required status.
                4 -> carrierTitle = StringAdapter.fromJson(reader, customScalarAdapters)

                5 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // amount, carrier_code and carrier_title are required, and each missing one is passed by
        // name to missingField. method_code, method_title and is_default may stay null.
        return AvailableShippingMethod(
            amount ?: missingField(reader, "amount"),
            carrierCode ?: missingField(reader, "carrier_code"),
            methodCode,
            methodTitle,
            carrierTitle ?: missingField(reader, "carrier_title"),

            isDefault
        )
    }

}

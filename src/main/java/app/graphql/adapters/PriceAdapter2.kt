/*
 * Converts a RegularPrice11 value to and from JSON as the same two optional fields, value and
 * currency, that MoneyAdapter uses. Here value is listed and written first. The model fields match
 * the JSON keys by name, and either may be absent or null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPrice11
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object PriceAdapter2 : Adapter<RegularPrice11> {
    /**
     * value is index 0 and currency is index 1, so the cases in fromJson follow this order.
     */
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPrice11) {

        writer.name("value")
        // NullableDoubleAdapter writes a null amount as JSON null.
        NullableDoubleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.value
        )

        writer.name("currency")
        // The currency enum is handled by the shared adapter in InputAdapters, and nullable()
        // passes null through.
        InputAdapters.currencyAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.currency
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RegularPrice11 {

        var value: Double? = null
        var currency: Currency? = null


        // Any other key in the object is skipped; for example, {"currency": null} leaves value
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The constructor takes currency before value, and the named arguments keep each field
        // matched correctly.
        return RegularPrice11(
            currency = currency,
            value = value
        )
    }
}

/*
 * Reads and writes a GrandTotal3 as the JSON fields value and currency. It uses a nullable double
 * adapter for value and the shared InputAdapters currency adapter, made nullable, for currency.
 * Both fields are optional: fromJson leaves either one null when it is absent, and toJson writes
 * both, null or not, into an object opened by the caller.
 */
package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueAmountAdapter : Adapter<GrandTotal3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrandTotal3 {
        var __value: Double? = null
        var __currency: Currency? = null
        while (true) {
            // Index 0 is value and 1 is currency, as in names; any other result stops reading.
            when (reader.selectName(names)) {
                0 -> __value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> __currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GrandTotal3(
            value = __value,
            currency = __currency,
        )
    }

    /**
     * Writes only the two name and value pairs, value first, with no braces of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GrandTotal3) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }

    /**
     * This order is the reverse of AmountAdapter's names, and the when indexes in fromJson depend
     * on it.
     */
    @JvmField
    val names = listOf(
        "value",
        "currency",
    )
}

/*
 * Maps a price object, a nullable number value plus a nullable currency, to FinalPrice5 and back.
 * The number goes through NullableDoubleAdapter and the currency through
 * InputAdapters.currencyAdapter made nullable, on both read and write.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice5
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/** Reads and writes FinalPrice5 field by field under its GraphQL names (written for the adapters that name it). */
object FinalPriceAdapter : Adapter<FinalPrice5> {
    /**
     * value is index 0 and currency is index 1; the when below depends on this order.
     */
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice5 {
        var value: Double? = null
        var currency: Currency? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null currency through as null instead of handing it to
                // the currency adapter.
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FinalPrice5(value = value, currency = currency)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice5) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        // The same nullable wrapper writes a null currency as JSON null.
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
}

/*
 * Reads and writes a FinalPrice2 as the JSON fields currency and value. Currency is decoded
 * through the shared InputAdapters.currencyAdapter made nullable, and value as a nullable double.
 * fromJson collects whichever of the two names appear, in any order, and builds the object. toJson
 * writes both names, nulls included, into an object that the caller has already opened.
 */
package app.cart.graphql

import app.input.InputAdapters
import app.domain.enums.Currency
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountAdapter : Adapter<FinalPrice2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice2 {
        var __currency: Currency? = null
        var __value: Double? = null
        while (true) {
            // The index follows names: 0 is currency and 1 is value. Any other result ends the
            // loop, so a field absent from the JSON stays null, and no field is required.
            when (reader.selectName(names)) {
                0 -> __currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> __value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FinalPrice2(
            currency = __currency,
            value = __value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice2) {
        // No beginObject is called here, so the surrounding braces must come from ObjectAdapter or
        // the caller.
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * This order must match the when branches in fromJson; swapping the entries would swap the
     * currency and value decoding.
     */
    @JvmField
    val names = listOf(
        "currency",
        "value",
    )
}

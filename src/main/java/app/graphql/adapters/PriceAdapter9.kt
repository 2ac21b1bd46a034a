/*
 * Turns a FinalPrice12 into a JSON object holding a numeric value and a currency, and parses that
 * object back. Both keys are always written, and reading accepts them in any order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.graphql.FinalPrice12
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

/**
 * A price is a value plus a currency. currency goes through InputAdapters.currencyAdapter wrapped
 * by IntAdapter on both the write and read side.
 */
object PriceAdapter9  : Adapter<FinalPrice12> {
    val FIELD_NAMES = listOf("value", "currency")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice12) {
        val data = value
        writer.name("value")
        NullableDoubleAdapter.toJson(writer,customScalarAdapters,data.value)

        writer.name("currency")
        // nullable() writes a null currency as JSON null, so it never reaches currencyAdapter; the
        // read branch mirrors this.
        InputAdapters.currencyAdapter.nullable().toJson(writer,customScalarAdapters,data.currency)

    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice12 {
        var value : Double ? = null
        var currency: Currency? = null


        while(true)
        {
            val valueLine = 0
            val currencyLine = 1

            // valueLine and currencyLine equal the positions 0 and 1 in FIELD_NAMES. Any other
            // result from selectName means no known key is left.
            when (reader.selectName(FIELD_NAMES)) {
                valueLine -> { // value
                    value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                }

                currencyLine -> { // currency
                    currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    // Passed positionally as currency then value, which is not FIELD_NAMES order.
                    // This order must follow FinalPrice12's parameters.
                    return FinalPrice12(
                        currency,
                        value
                        )

                    }

                }

            }

    }

}

/*
 * Converts FinalPrice6 to and from a JSON object with a numeric "value" and a "currency" handled
 * by InputAdapters.currencyAdapter. Writing needs both fields present, because each is forced with
 * !! and throws NullPointerException when null. Reading accepts the two names in either order and
 * leaves an absent one null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice6
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
object MoneyAdapter2 : Adapter<FinalPrice6> {
    /**
     * The list order fixes the indices in fromJson: "value" is 0 and "currency" is 1. Reordering
     * this list without swapping the branches would make each adapter read the other field.
     */
    val FIELD_NAMES = listOf(
        "value",
        "currency"
    )
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice6) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value!!)
        writer.name("currency")
        InputAdapters.currencyAdapter.toJson(writer, customScalarAdapters, value.currency!!)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FinalPrice6 {
        var value: Double? = null

        var currency: Currency? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FinalPrice6(value, currency)
    }
}

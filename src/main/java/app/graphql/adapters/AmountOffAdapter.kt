/*
 * Converts a JSON object with optional amount_off and percent_off numbers into DiscountAmounts and
 * back. fromJson loops over the keys that selectName matches in responseNames, stores each one by
 * its index, and builds the result once no further match is reported. toJson writes the same two
 * names in the same order.
 */
package app.graphql.adapters

import app.graphql.DiscountAmounts
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object AmountOffAdapter : Adapter<DiscountAmounts> {
    /**
     * The index of each name here is its branch number in fromJson, so reordering this list means
     * reordering the when branches too.
     */
    val responseNames = listOf("amount_off", "percent_off")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountAmounts {
        var amountOff: Double? = null
        var percentOff: Double? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DiscountAmounts(
            amountOff = amountOff,
            percentOff = percentOff
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountAmounts) {
        writer.name("amount_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)
        writer.name("percent_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
    }
}

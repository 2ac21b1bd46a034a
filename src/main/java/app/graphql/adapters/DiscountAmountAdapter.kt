/*
 * Parses the optional amount_off and percent_off numbers of a JSON object into DiscountAmounts2
 * and writes them back in that order. Each number goes through NullableDoubleAdapter, so a JSON
 * null or an absent key yields null; for example {"percent_off": 10} yields amountOff null and
 * percentOff 10.0.
 */
package app.graphql.adapters

import app.graphql.DiscountAmounts2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object DiscountAmountAdapter : Adapter<DiscountAmounts2> {
    /**
     * Positions in this list are the when branch numbers in fromJson: index 0 fills amountOff and
     * index 1 fills percentOff.
     */
    val RESPONSE_NAMES = listOf("amount_off", "percent_off")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountAmounts2 {
        var amountOff: Double? = null
        var percentOff: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DiscountAmounts2(
            amountOff = amountOff,
            percentOff = percentOff
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountAmounts2) {
        writer.name("amount_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)
        writer.name("percent_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
    }
}

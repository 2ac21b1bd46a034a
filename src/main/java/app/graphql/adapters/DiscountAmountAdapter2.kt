/*
 * Reads and writes a Discount2 from an object with two numeric keys, amount_off and percent_off,
 * neither of which is required.
 */
package app.graphql.adapters

import app.graphql.Discount2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object DiscountAmountAdapter2 : Adapter<Discount2> {
    val FIELD_NAMES = listOf("amount_off", "percent_off")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount2 {
        var discountAmount: Double? = null
        var percentOff: Double? = null

        // Each key is optional. {"percent_off": 10.0} yields Discount2(null, 10.0), and an empty
        // object yields two nulls.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> discountAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Discount2(discountAmount, percentOff)
    }

    /**
     * Both keys are written every time, with JSON null for a null value, so the output always has
     * the same shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount2) {
        writer.name("amount_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)

        writer.name("percent_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
    }
}

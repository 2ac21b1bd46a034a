/*
 * Maps the two optional numbers amount_off and percent_off between JSON and a Discount, reading
 * them by index in FIELD_NAMES and writing them in that order.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object DiscountAdapter5 : Adapter<Discount> {
    val FIELD_NAMES = listOf("amount_off", "percent_off")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount {
        var _amountOff: Double? = null
        var _percentOff: Double? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as? Double }
                1 -> { _percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as? Double }
                else -> break
            }
        }
        // Nothing is required, and nothing checks the two against each other: both, one or neither
        // may be set. For example, {"percent_off": 10.0} gives amountOff null and percentOff 10.0.
        return Discount(amountOff = _amountOff, percentOff = _percentOff)
    }
    /**
     * Both names are always written, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount) {
        writer.name("amount_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)
        writer.name("percent_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
    }
}

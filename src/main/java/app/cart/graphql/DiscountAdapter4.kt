/*
 * Converts a discount between JSON and a Discount2 made of two nullable numbers, amount_off and
 * percent_off. fromJson reads names until selectName yields something other than 0 or 1, then
 * builds the object, and any absent key leaves its field null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
object DiscountAdapter4:Adapter<Discount2> {
    /**
     * The index of each name in this list is what selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    val keys = listOf(
        "amount_off",
        "percent_off"
    )

    /**
     * Writes only the two name/value pairs, so the enclosing JSON object must be opened and closed
     * around this call by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount2) {
        writer.name("amount_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)
        writer.name("percent_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount2 {
        var amountOff: Double? = null
        var percentOff: Double? = null
        loop@ while (true) {
            when (reader.selectName(keys)) {
                0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Discount2(
            amountOff,
            percentOff
        )
    }

}

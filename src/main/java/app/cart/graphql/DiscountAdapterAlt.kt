/*
 * Reads and writes the same two discount keys as the Discount1 adapter but builds
 * CartQuery.Discount3. amount_off and percent_off are optional doubles, so {"percent_off": 10}
 * gives amount_off = null and percent_off = 10.0.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object DiscountAdapterAlt : Adapter<CartQuery.Discount3> {
    /**
     * selectName returns a position in this list, so reordering the list would remap the when
     * branches below.
     */
    val RESPONSE_NAMES = listOf("amount_off", "percent_off")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQuery.Discount3 {
        var _amount_off: Double? = null
        var _percent_off: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _amount_off = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _percent_off = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.Discount3(amount_off = _amount_off, percent_off = _percent_off)
    }

    /**
     * Both keys are always written, and a null field is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQuery.Discount3) {
        writer.name("amount_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount_off)
        writer.name("percent_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percent_off)
    }
}

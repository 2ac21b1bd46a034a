/*
 * Reads and writes DiscountValues, two optional numbers amount_off and percent_off, through
 * NullableDoubleAdapter. For example {"percent_off": 10.0} reads as DiscountValues(null, 10.0),
 * and writing that value emits both names, with amount_off as null.
 */
package app.graphql.adapters

import app.graphql.DiscountValues
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DiscountAdapter2 : Adapter<DiscountValues> {
    val RESPONSE_NAMES: List<String> = listOf("amount_off", "percent_off")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountValues {
        var amountOff: Double? = null
        var percentOff: Double? = null
        while (true) {
            // Any field other than these two is skipped, and -1 at the end of the object returns
            // the result built so far.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return DiscountValues(amountOff, percentOff)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountValues) {
        // Written without beginObject; the caller owns the enclosing object.
        writer.name("amount_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)
        writer.name("percent_off")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
    }

}

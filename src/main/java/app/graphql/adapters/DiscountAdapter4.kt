/*
 * Serializes a Discount7 as an object with two nullable numbers, amount_off and percent_off, and
 * reads the same shape back by key. Both keys are always written, as JSON null when empty; on
 * reading, a missing key leaves that field null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Discount7
import com.apollographql.apollo3.api.NullableDoubleAdapter

object DiscountAdapter4 : Adapter<Discount7> {
    /**
     * amount_off is index 0 and percent_off is index 1, the values that amountOffLine and
     * percentOffLine compare against.
     */
    val FIELD_NAMES = listOf("amount_off", "percent_off")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount7) {
        val data = value
        writer.name("amount_off")
        NullableDoubleAdapter.toJson(writer,customScalarAdapters,data.amountOff)

        writer.name("percent_off")
        NullableDoubleAdapter.toJson(writer,customScalarAdapters,data.percentOff)
    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount7 {
        var amountOff : Double? = null
        var percentOff : Double?= null


        while(true)
        {
            val amountOffLine = 0
            val percentOffLine = 1

            when (reader.selectName(FIELD_NAMES)) {

                amountOffLine -> { // amount_off
                    amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                }

                percentOffLine -> { // percent_off
                    percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Arguments follow FIELD_NAMES order. Neither value is checked, so both can be
                    // set or both can be null.
                    return Discount7(amountOff,percentOff)
                }

            }
        }

    }

}

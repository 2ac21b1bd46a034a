package app.graphql.adapters

import app.graphql.DiscountAmounts
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Two independent optional numbers; either, both or neither may be present, and nothing here
 * checks that only one is set.
 */
object AmountOffAdapter : ResponseAdapter<DiscountAmounts> {
    val responseNames = listOf("amount_off", "percent_off")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): DiscountAmounts {
        var amountOff: Double? = null
        var percentOff: Double? = null

        while (true) {
            // Index 0 is "amount_off" and 1 is "percent_off", matching responseNames; any other
            // result ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> amountOff = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters)
                1 -> percentOff = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return DiscountAmounts(
            amountOff = amountOff,
            percentOff = percentOff
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: DiscountAmounts) {
        writer.name("amount_off")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.amountOff)
        writer.name("percent_off")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.percentOff)
    }
}

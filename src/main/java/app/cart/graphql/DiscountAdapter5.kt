package app.cart.graphql

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Both fields are optional. An empty object gives amountOff and percentOff as null, and
 * {"amount_off": 5.0} gives amountOff 5.0 with percentOff null.
 */
object DiscountAdapter5 : ResponseAdapter<Discount> {
    val FIELD_NAMES = listOf("amount_off", "percent_off")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Discount {
        var _amountOff: Double? = null
        var _percentOff: Double? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _amountOff = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters) as? Double }
                1 -> { _percentOff = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters) as? Double }
                else -> break
            }
        }
        return Discount(amountOff = _amountOff, percentOff = _percentOff)
    }
    /**
     * Both keys are always written, even when a value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Discount) {
        writer.name("amount_off")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.amountOff)
        writer.name("percent_off")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.percentOff)
    }
}

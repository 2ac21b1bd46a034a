/*
 * Converts between JSON and Price for the type, units and value fields; all three must be present
 * on read, and type is mapped between the PriceType enum and its raw string.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.domain.enums.PriceType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import app.network.json.missingField

object MeasurementAdapter : Adapter<Price> {
    private val RESPONSE_NAMES = listOf(
        "type",
        "units",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price {
        var type: PriceType? = null
        var units: String? = null
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A type string that matches no PriceType rawValue becomes UNKNOWN__ instead of
                // failing, so new server values still parse.
                0 -> type = reader.nextString()!!.let { rawValue -> PriceType.entries.find { it.rawValue == rawValue } ?: PriceType.UNKNOWN__ }
                1 -> units = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Checks run in this order, so JSON missing both type and units reports type.
        if (type == null) throw missingField(reader, "type")
        if (units == null) throw missingField(reader, "units")
        if (value == null) throw missingField(reader, "value")
        return Price(
            type = type,
            units = units,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price) {
        writer.name("type")
        // Writes the enum's rawValue, the same string matched on read, so a type read as UNKNOWN__
        // does not keep the original string.
        writer.value(value.type.rawValue)
        writer.name("units")
        StringAdapter.toJson(writer, customScalarAdapters, value.units!!)
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value!!)
    }
}

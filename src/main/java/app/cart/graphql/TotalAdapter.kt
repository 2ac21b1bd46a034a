/*
 * Mirrors PriceAdapter2 for Amount2: reads and writes an optional value and currency, the currency
 * through InputAdapters.currencyAdapter made nullable.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

/**
 * Holds only the constant name list, with value at index 0 and currency at index 1 as the when
 * branches expect.
 */
object TotalAdapter : Adapter<Amount2> {
	val RESPONSE_NAMES = listOf("value", "currency")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount2 {
		var value: Double? = null
		var currency: Currency? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
				// currency goes through the same IntAdapter wrapper here and in u; change both
				// together.
				1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// No field is required, so keys missing from the JSON simply leave nulls in the Amount2.
		return Amount2(
				currency=currency,value=value
		)
	}

	/**
	 * Writes value then currency, both always present as keys, with nulls written as JSON null.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount2) {
		writer.name("value")
		NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
		writer.name("currency")
		InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
	}
}

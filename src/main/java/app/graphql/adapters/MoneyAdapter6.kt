/*
 * Converts Subtotal to and from JSON with an optional currency and an optional Double value.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.Subtotal
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter6 : Adapter<Subtotal> {
	val FIELD_NAMES = listOf("currency", "value")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:Subtotal) {
		writer.name("currency")
		// currencyAdapter from InputAdapters maps the Currency enum to JSON. nullable() writes a
		// null currency as JSON null instead of passing it to that adapter.
		InputAdapters.currencyAdapter.nullable().toJson(writer,customScalarAdapters,value.currency)
		writer.name("value")
		DoubleAdapter.nullable().toJson(writer,customScalarAdapters,value.value)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):Subtotal {
		var currency:Currency?=null
		var value:Double?=null
		loop@ while (true) {
			// Both keys are optional on read: a missing or null entry leaves the field null, and
			// fromJson requires neither.
			when(reader.selectName(FIELD_NAMES)) {
				 0-> currency=InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
				 1-> value=DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
				else->break@loop
			}
		}
		return Subtotal(
			currency=currency,
			value=value
		)
	}
}

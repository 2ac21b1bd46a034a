package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.Subtotal
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import com.apollographql.apollo3.api.nullable
object MoneyAdapter6 : ResponseAdapter<Subtotal> {
	val FIELD_NAMES = listOf("currency", "value")
	override fun toJson(writer:JsonWriter,customScalarAdapters:ExecutionContext,value:Subtotal) {
		writer.name("currency")
		// currency goes through InputAdapters.currencyAdapter wrapped in nullable, so a null
		// currency is accepted on both write and read.
		Adapters.nullable(InputAdapters.currencyAdapter).toJson(writer,customScalarAdapters,value.currency)
		writer.name("value")
		Adapters.doubleAdapter.toJson(writer,customScalarAdapters,value.value)
	}

	override fun  fromJson(reader:JsonReader2,customScalarAdapters:ExecutionContext):Subtotal {
		var currency:Currency?=null
		var value:Double?=null
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> currency=Adapters.nullable(InputAdapters.currencyAdapter).fromJson(reader, customScalarAdapters)
				 1-> value=Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
				else->break@loop
			}
		}
		// Neither key is required, and an absent value stays null rather than 0.
		return Subtotal(
			currency=currency,
			value=value
		)
	}
}

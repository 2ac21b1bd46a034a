package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object ShippingMethodAdapter : Adapter<SelectedShippingMethod2> {
	val RESPONSE_NAMES = listOf("amount", "carrier_code", "method_code", "carrier_title", "method_title")

	/**
	 * All five fields are required: any still null after the loop goes to missingField under its response
	 * name.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedShippingMethod2 {
		var amount: MoneyAmount? = null
		var carrierCode: String? = null
		var methodCode: String? = null
		var carrierTitle: String? = null
		var methodTitle: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// amount is read through ObjectAdapter with false, but u below calls AmountAdapter2 directly
				// instead.
				0 -> amount = ObjectAdapter(AmountAdapter2, false).fromJson(reader, customScalarAdapters)
				1 -> carrierCode = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> methodCode = StringAdapter.fromJson(reader, customScalarAdapters)
				3 -> carrierTitle = StringAdapter.fromJson(reader, customScalarAdapters)
				4 -> methodTitle = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return SelectedShippingMethod2(
				amount = amount ?: missingField(reader, "amount"),
				carrierCode = carrierCode ?: missingField(reader, "carrier_code"),
				methodCode = methodCode ?: missingField(reader, "method_code"),
				carrierTitle = carrierTitle ?: missingField(reader, "carrier_title"),
				methodTitle = methodTitle ?: missingField(reader, "method_title")
		)
	}

	/**
	 * Keys are written in RESPONSE_NAMES order, each with the adapter used to read it.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedShippingMethod2) {
		writer.name("amount")
		// amount is written as a nested object
		writer.beginObject()
		AmountAdapter2.toJson(writer, customScalarAdapters, value.amount)
		// Keep this writer.endObject() paired with the writer.beginObject() above, around the amount fields only.
		writer.endObject()
		writer.name("carrier_code")
		StringAdapter.toJson(writer, customScalarAdapters, value.carrierCode!!)
		writer.name("method_code")
		StringAdapter.toJson(writer, customScalarAdapters, value.methodCode!!)
		writer.name("carrier_title")
		StringAdapter.toJson(writer, customScalarAdapters, value.carrierTitle!!)
		writer.name("method_title")
		StringAdapter.toJson(writer, customScalarAdapters, value.methodTitle!!)
	}
}

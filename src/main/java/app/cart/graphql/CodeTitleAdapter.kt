/*
 * Converts a selected payment method, a required code and title, between JSON and
 * SelectedPaymentMethod2; the two keys may arrive in either order.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CodeTitleAdapter : Adapter<SelectedPaymentMethod2> {
	/**
	 * Index 0 is code and index 1 is title in the when below, so this list and those branches must
	 * stay in step.
	 */
	val RESPONSE_NAMES = listOf("code", "title")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPaymentMethod2 {
		var code: String? = null
		var title: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Both fields are required: one still null after the loop goes to missingField with its name.
		return SelectedPaymentMethod2(
				code = code ?: missingField(reader, "code"),
				title = title ?: missingField(reader, "title")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPaymentMethod2) {
		writer.name("code")
		// Both values must be non-null when writing; a null title makes !! throw only after code
		// has already been written.
		StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
		writer.name("title")
		StringAdapter.toJson(writer, customScalarAdapters, value.title!!)
	}
}

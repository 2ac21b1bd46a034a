/*
 * Reads and writes an applied coupon, whose single required field is the code string, as
 * AppliedCoupon2.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CodeAdapter : Adapter<AppliedCoupon2> {
	/**
	 * code is index 0 in the when below; any other selectName result ends the read loop.
	 */
	val RESPONSE_NAMES = listOf("code")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCoupon2 {
		var code: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// code is required: if still null after the loop, it goes to missingField.
		return AppliedCoupon2(
				code = code ?: missingField(reader, "code")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCoupon2) {
		writer.name("code")
		// Writes only the field, leaving the enclosing object to the caller; a null code makes !!
		// throw NullPointerException.
		StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
	}
}

package app.cart.graphql

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CodeAdapter : a_2<AppliedCoupon2> {
	val RESPONSE_NAMES = listOf("code")

	override fun fromJson(reader: f_2, customScalarAdapters: j_2): AppliedCoupon2 {
		var code: String? = null
		while (true) {
			// Only position 0 is read; any other result ends the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// code is required: if still null after the loop, it goes to b_2.z.
		return AppliedCoupon2(
				code = code ?: missingField(reader, "code")
		)
	}

	override fun toJson(writer: g_2, customScalarAdapters: j_2, value: AppliedCoupon2) {
		writer.name("code")
		StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
	}
}

package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2

object CodeTitleAdapter : a_2<SelectedPaymentMethod2> {
	val RESPONSE_NAMES = listOf("code", "title")

	override fun y(reader: f_2, customScalarAdapters: j_2): SelectedPaymentMethod2 {
		var code: String? = null
		var title: String? = null
		while (true) {
			// Branch numbers are positions in RESPONSE_NAMES, so keep both in step; any other
			// result ends the loop.
			when (reader.B0(RESPONSE_NAMES)) {
				0 -> code = c_2.a.y(reader, customScalarAdapters)
				1 -> title = c_2.a.y(reader, customScalarAdapters)
				else -> break
			}
		}

		// Both fields are required: one still null after the loop goes to b_2.z with its name.
		return SelectedPaymentMethod2(
				code = code ?: b_2.z(reader, "code"),
				title = title ?: b_2.z(reader, "title")
		)
	}

	override fun u(writer: g_2, customScalarAdapters: j_2, value: SelectedPaymentMethod2) {
		writer.K0("code")
		c_2.a.u(writer, customScalarAdapters, value.code)
		writer.K0("title")
		c_2.a.u(writer, customScalarAdapters, value.title)
	}
}

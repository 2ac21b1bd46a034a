package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2

object CodeAdapter : a_2<AppliedCoupon2> {
	val RESPONSE_NAMES = listOf("code")

	override fun y(reader: f_2, customScalarAdapters: j_2): AppliedCoupon2 {
		var code: String? = null
		while (true) {
			// Only position 0 is read; any other result ends the loop.
			when (reader.B0(RESPONSE_NAMES)) {
				0 -> code = c_2.a.y(reader, customScalarAdapters)
				else -> break
			}
		}

		// code is required: if still null after the loop, it goes to b_2.z.
		return AppliedCoupon2(
				code = code ?: b_2.z(reader, "code")
		)
	}

	override fun u(writer: g_2, customScalarAdapters: j_2, value: AppliedCoupon2) {
		writer.K0("code")
		c_2.a.u(writer, customScalarAdapters, value.code)
	}
}

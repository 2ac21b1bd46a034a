package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2

object ShippingMethodAdapter : a_2<SelectedShippingMethod2> {
	val RESPONSE_NAMES = listOf("amount", "carrier_code", "method_code", "carrier_title", "method_title")

	/**
	 * All five fields are required: any still null after the loop goes to b_2.z under its response
	 * name.
	 */
	override fun y(reader: f_2, customScalarAdapters: j_2): SelectedShippingMethod2 {
		var amount: MoneyAmount? = null
		var carrierCode: String? = null
		var methodCode: String? = null
		var carrierTitle: String? = null
		var methodTitle: String? = null
		while (true) {
			when (reader.B0(RESPONSE_NAMES)) {
				// amount is read through r_2 with false, but u below calls AmountAdapter2 directly
				// instead.
				0 -> amount = r_2(AmountAdapter2, false).y(reader, customScalarAdapters)
				1 -> carrierCode = c_2.a.y(reader, customScalarAdapters)
				2 -> methodCode = c_2.a.y(reader, customScalarAdapters)
				3 -> carrierTitle = c_2.a.y(reader, customScalarAdapters)
				4 -> methodTitle = c_2.a.y(reader, customScalarAdapters)
				else -> break
			}
		}

		return SelectedShippingMethod2(
				amount = amount ?: b_2.z(reader, "amount"),
				carrierCode = carrierCode ?: b_2.z(reader, "carrier_code"),
				methodCode = methodCode ?: b_2.z(reader, "method_code"),
				carrierTitle = carrierTitle ?: b_2.z(reader, "carrier_title"),
				methodTitle = methodTitle ?: b_2.z(reader, "method_title")
		)
	}

	/**
	 * Keys are written in RESPONSE_NAMES order, each with the adapter used to read it.
	 */
	override fun u(writer: g_2, customScalarAdapters: j_2, value: SelectedShippingMethod2) {
		writer.K0("amount")
		// amount is written as a nested object
		writer.h()
		AmountAdapter2.u(writer, customScalarAdapters, value.amount)
		// Keep this writer.d() paired with the writer.h() above, around the amount fields only.
		writer.d()
		writer.K0("carrier_code")
		c_2.a.u(writer, customScalarAdapters, value.carrierCode)
		writer.K0("method_code")
		c_2.a.u(writer, customScalarAdapters, value.methodCode)
		writer.K0("carrier_title")
		c_2.a.u(writer, customScalarAdapters, value.carrierTitle)
		writer.K0("method_title")
		c_2.a.u(writer, customScalarAdapters, value.methodTitle)
	}
}

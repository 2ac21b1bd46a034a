package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.input.InputAdapters

object TotalAdapter : a_2<Amount2> {
	val RESPONSE_NAMES = listOf("value", "currency")

	/**
	 * Neither field is required, so an Amount2 is returned even when both are missing.
	 */
	override fun y(reader: f_2, customScalarAdapters: j_2): Amount2 {
		var value: Double? = null
		var currency: Currency? = null
		while (true) {
			when (reader.B0(RESPONSE_NAMES)) {
				0 -> value = c_2.g.y(reader, customScalarAdapters)
				// currency goes through the same c_2.b wrapper here and in u; change both
				// together.
				1 -> currency = c_2.b(InputAdapters.currencyAdapter).y(reader, customScalarAdapters)
				else -> break
			}
		}

		return Amount2(
				currency=currency,value=value
		)
	}

	override fun u(writer: g_2, customScalarAdapters: j_2, value: Amount2) {
		writer.K0("value")
		c_2.g.u(writer, customScalarAdapters, value.value)
		writer.K0("currency")
		c_2.b(InputAdapters.currencyAdapter).u(writer, customScalarAdapters, value.currency)
	}
}

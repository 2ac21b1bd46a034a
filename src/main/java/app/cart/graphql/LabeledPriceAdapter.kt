package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.input.InputAdapters

object LabeledPriceAdapter : a_2<CartQuery.Price2> {
    /**
     * Unlike the Int ids elsewhere, id here is read as a String.
     */
    val RESPONSE_NAMES = listOf("id", "label", "value", "currency", "class_name")

    override fun y(reader: f_2, customScalarAdapters: j_2): CartQuery.Price2 {
        var _id: String? = null
        var _label: String? = null
        var _value_: Double? = null
        var _currency: Currency? = null
        var _class_name: String? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _id = c_2.f.y(reader, customScalarAdapters)
                1 -> _label = c_2.f.y(reader, customScalarAdapters)
                2 -> _value_ = c_2.g.y(reader, customScalarAdapters)
                // currency uses the shared InputAdapters.currencyAdapter, as PriceAdapter3 does.
                3 -> _currency = c_2.b(InputAdapters.currencyAdapter).y(reader, customScalarAdapters)
                4 -> _class_name = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is optional, so missing keys produce nulls and never a failure.
        return CartQuery.Price2(
            id = _id,
            label = _label,
            value_ = _value_,
            currency = _currency,
            class_name = _class_name
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, matching the branch numbers in y.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartQuery.Price2) {
        writer.K0("id")
        c_2.f.u(writer, customScalarAdapters, value.id)
        writer.K0("label")
        c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value_)
        writer.K0("currency")
        c_2.b(InputAdapters.currencyAdapter).u(writer, customScalarAdapters, value.currency)
        writer.K0("class_name")
        c_2.f.u(writer, customScalarAdapters, value.class_name)
    }
}

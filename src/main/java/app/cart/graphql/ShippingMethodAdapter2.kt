package app.cart.graphql

object ShippingMethodAdapter2: M5.a_2<AvailableShippingMethod2> {
    /**
     * Positions in this list are the branch numbers in y, so reorder or insert only together with
     * the when.
     */
    val RESPONSE_NAMES =
        listOf("amount", "carrier_code", "method_code", "method_title", "carrier_title", "is_default")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): AvailableShippingMethod2 {
        var amount: Amount? = null
        var carrierCode: String? = null
        var methodCode: String? = null
        var methodTitle: String? = null
        var carrierTitle: String? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // amount is a nested object read through PriceAdapter2. amount, carrier_code and
                // carrier_title are required; the other three may stay null.
                0 -> amount = C2.r_2(PriceAdapter2, false).y(reader, customScalarAdapters)
                1 -> carrierCode = M5.c_2.a.y(reader, customScalarAdapters)
                2 -> methodCode = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> methodTitle = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> carrierTitle = M5.c_2.a.y(reader, customScalarAdapters)
                5 -> isDefault = M5.c_2.i.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields fail the read when absent.
        return AvailableShippingMethod2(
            amount = amount ?: android.support.v4.media.session.b_2.z(reader, "amount"),
            carrier_code = carrierCode ?: android.support.v4.media.session.b_2.z(reader, "carrier_code"),
            method_code = methodCode,
            method_title = methodTitle,
            carrier_title = carrierTitle ?: android.support.v4.media.session.b_2.z(reader, "carrier_title"),
            is_default = isDefault
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: AvailableShippingMethod2) {
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.K0("amount")
        // The nested amount is written between writer.h() and writer.d(), so keep that pair around
        // it.
        writer.h()
        PriceAdapter2.u(writer, customScalarAdapters, value.amount)
        writer.d()
        writer.K0("carrier_code")
        M5.c_2.a.u(writer, customScalarAdapters, value.carrier_code)
        writer.K0("method_code")
        M5.c_2.f.u(writer, customScalarAdapters, value.method_code)
        writer.K0("method_title")
        M5.c_2.f.u(writer, customScalarAdapters, value.method_title)
        writer.K0("carrier_title")
        M5.c_2.a.u(writer, customScalarAdapters, value.carrier_title)
        writer.K0("is_default")
        M5.c_2.i.u(writer, customScalarAdapters, value.is_default)
    }
}

package app.cart.graphql

object CustomizableOptionValueAdapter: M5.a_2<CustomizableOptionValue> {
    /**
     * Branch numbers in y follow the order of this list.
     */
    val RESPONSE_NAMES = listOf("customizable_option_value_uid", "price", "label", "value")
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CustomizableOptionValue {
        var customizableOptionValueUid: String? = null
        var price: Price? = null
        var label: String? = null
        var value: String? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> customizableOptionValueUid = M5.c_2.a.y(reader, customScalarAdapters)
                // price is read with MeasurementAdapter into a Price. All four fields are
                // required, so none can come back null.
                1 -> price = C2.r_2(MeasurementAdapter, false).y(reader, customScalarAdapters)
                2 -> label = M5.c_2.a.y(reader, customScalarAdapters)
                3 -> value = M5.c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields fail the read when absent.
        return CustomizableOptionValue(
            customizableOptionValueUid = customizableOptionValueUid ?: android.support.v4.media.session.b_2.z(reader, "customizable_option_value_uid"),
            price = price ?: android.support.v4.media.session.b_2.z(reader, "price"),
            label = label ?: android.support.v4.media.session.b_2.z(reader, "label"),
            value = value ?: android.support.v4.media.session.b_2.z(reader, "value")
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CustomizableOptionValue) {
        writer.K0("customizable_option_value_uid")
        M5.c_2.a.u(writer, customScalarAdapters, value.customizableOptionValueUid)
        writer.K0("price")
        // The nested price is written between writer.h() and writer.d(), the same pairing used for
        // amount and country.
        writer.h()
        MeasurementAdapter.u(writer, customScalarAdapters, value.price)
        writer.d()
        writer.K0("label")
        M5.c_2.a.u(writer, customScalarAdapters, value.label)
        writer.K0("value")
        M5.c_2.a.u(writer, customScalarAdapters, value.value)
    }
}

package app.cart.graphql

/**
 * Reads and writes MinimumPrice2. final_price and regular_price are required, while discount may
 * be null.
 */
object PriceAdapter5 : M5.a_2<MinimumPrice2> {
    val fieldNames = listOf("discount", "final_price", "regular_price")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): MinimumPrice2 {
        var discount: Discount2? = null
        var finalPrice: FinalPrice? = null
        var regularPrice: RegularPrice3? = null
        while (true) {
            when (reader.B0(fieldNames)) {
                0 ->
                    discount = M5.c_2.b(C2.r_2(DiscountAdapter4, false)).y(reader, customScalarAdapters)
                1 ->
                    finalPrice = C2.r_2(MoneyAdapter, false).y(reader, customScalarAdapters)
                2 ->
                    regularPrice = C2.r_2(CurrencyValueAdapter, false).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // a missing required field fails the read
        return MinimumPrice2(discount, finalPrice ?: android.support.v4.media.session.b_2.z(reader, "final_price"), regularPrice ?: android.support.v4.media.session.b_2.z(reader, "regular_price"))
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: MinimumPrice2) {
        writer.K0("discount")
        M5.c_2.b(C2.r_2(DiscountAdapter4, false)).u(writer, customScalarAdapters, value.discount)
        writer.K0("final_price")
        // Required price objects are wrapped in writer.h() and writer.d(); the optional discount
        // above is not.
        writer.h()
        MoneyAdapter.u(writer, customScalarAdapters, value.finalPrice)
        writer.d()
        writer.K0("regular_price")
        writer.h()
        CurrencyValueAdapter.u(writer, customScalarAdapters, value.regularPrice)
        writer.d()
    }
}

package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object DiscountAdapter3 :
    a_2<MaximumPrice2> {
    private val discountNames = listOf("discount")

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2,
    ): MaximumPrice2 {
        // Stays null when the "discount" field is absent, so MaximumPrice2 can hold a null
        // discount.
        var discount: Discount? = null
        // Reads the "discount" field until another name (or the end of the object) comes up
        while (reader.B0(discountNames) == 0) {
            // If "discount" appears more than once, the last value read wins.
            discount = c_2.b(r_2(DiscountAdapter2, false)).y(reader, customScalarAdapters)
        }
        return MaximumPrice2(discount)
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MaximumPrice2,
    ) {
        // The key is always written, even when discount is null, because the nullable wrapper
        // c_2.b handles the null value.
        writer.K0("discount")
        c_2.b(r_2(DiscountAdapter2, false)).u(writer, customScalarAdapters, value.discount)
    }
}

package app.graphql.adapters

import app.graphql.Address3

/**
 * Address3 here carries only the default_shipping flag.
 */
object DefaultShippingAdapter : M5.a_2<Address3> {
    val responseKeys = listOf("default_shipping")

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Address3) {
        writer.K0("default_shipping")
        M5.c_2.i.u(writer, customScalarAdapters, value.defaultShipping)
    }

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Address3 {
        var defaultShipping: Boolean? = null

        // With the key absent, defaultShipping stays null rather than false, so callers need to
        // treat null on its own.
        loop@ while (true) {
            when (reader.B0(responseKeys)) {
                0 -> defaultShipping =
                    M5.c_2.i.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Address3(
            defaultShipping = defaultShipping
        )
    }
}

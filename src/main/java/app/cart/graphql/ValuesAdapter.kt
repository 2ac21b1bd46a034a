package app.cart.graphql

/**
 * The read and write logic lives in the companion, so it can be called without an instance of this
 * abstract class.
 */
abstract class ValuesAdapter : M5.a_2<OnCustomizableDropDownOption> {
    companion object {
        val fieldNames = listOf("value")


        fun readValues(reader: Q5.f_2, customScalarAdapters: M5.j_2): OnCustomizableDropDownOption {
            // Both the list and each entry may be null. If the value key never appears, the result
            // holds null.
            var value: List<ProductOption?>?? = null
            while (true) {
                when (reader.B0(fieldNames)) {
                    0 ->
                        value = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ProductOptionAdapter, false)))).y(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnCustomizableDropDownOption(value)
        }

        fun writeValues(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: OnCustomizableDropDownOption ) {
            writer.K0("value")
            M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ProductOptionAdapter, false)))).u(writer, customScalarAdapters, value.value)
        }
    }
}

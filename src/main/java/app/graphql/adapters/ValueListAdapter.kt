package app.graphql.adapters

import app.graphql.CustomOption
import app.graphql.CustomizableDropDownOptionOne

abstract class ValueListAdapter : M5.a_2<CustomizableDropDownOptionOne> {
    companion object {
        @JvmField
        val KEYS = listOf("value")

        @JvmStatic
        fun readValue(reader: Q5.f_2, customScalarAdapters: M5.j_2): CustomizableDropDownOptionOne {
            var value: List<CustomOption?>? = null

            while (true) {
                when (reader.B0(KEYS)) {
                    0 -> value = M5.c_2.b(
                        M5.c_2.a(
                            M5.c_2.b(
                                C2.r_2(CustomOptionAdapter, false)
                            )
                        )
                    ).y(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "value" never appears, the list stays null.
            return CustomizableDropDownOptionOne(value)
        }

        @JvmStatic
        fun writeValue(
            writer: Q5.g_2,
            customScalarAdapters: M5.j_2,
            value: CustomizableDropDownOptionOne
        ) {
            writer.K0("value")
            M5.c_2.b(
                M5.c_2.a(
                    M5.c_2.b(
                        C2.r_2(CustomOptionAdapter, false)
                    )
                )
            ).u(writer, customScalarAdapters, value.value)
        }

    }

}

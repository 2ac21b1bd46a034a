package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.CustomizableOptionOption
import app.graphql.CustomizableOptions3

/**
 * Provides write and read as companion functions instead of overriding u and y.
 */
abstract class OptionsAdapter2 : a_2<CustomizableOptions3> {

    companion object {

        val FIELD_NAMES = listOf("options")

        fun write(writer: g_2, customScalarAdapters: j_2, value: CustomizableOptions3) {
            val data = value
            writer.K0("options")
            // This wrapper chain must match the one in read exactly, including the true passed to
            // r_2, or written options will not read back.
            c_2.b(c_2.a(c_2.b(r_2(
                CustomizableOptionAdapter, true))))
                .u(writer, customScalarAdapters, data.options)
        }

        fun read(reader: f_2, customScalarAdapters: j_2): CustomizableOptions3 {
            var options: List<CustomizableOptionOption?>? = null

            while (true) {
                var customizable_options=0

                when (reader.B0(FIELD_NAMES)) {

                    customizable_options -> { // options
                        options = c_2.b(c_2.a(c_2.b(r_2(
                            CustomizableOptionAdapter, true)))).y(reader, customScalarAdapters)
                    }

                    else -> {
                        // options stays null when the key never appears.
                        return CustomizableOptions3(
                            options)
                    }
                }
            }
        }
    }
}

/*
 * Converts a CustomizableDropDownOption, which holds one "value" key with a list of ProductOption
 * entries, to and from JSON. read and write hold the logic, and the overrides y and u only forward
 * to them.
 */
package app.graphql.adapters

import app.graphql.CustomizableDropDownOption
import app.graphql.ProductOption
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object ValueListAdapter3 : a_2<CustomizableDropDownOption> {
    val RESPONSE_NAMES = listOf("value")
    fun write(
            writer: g_2,
            customScalarAdapters: j_2,
            value: CustomizableDropDownOption
    ) {
        writer.K0("value")
        // This adapter chain, built around ProductOptionAdapter2, must stay identical to the one
        // in read so that written output reads back the same way.
        c_2.b(c_2.a(c_2.b(r_2(ProductOptionAdapter2, false)))).u(
                writer,
                customScalarAdapters,
                value.value)
    }

    fun read(reader: f_2, customScalarAdapters: j_2):
            CustomizableDropDownOption {
        var __value: List<ProductOption?>? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> __value =
                        c_2.b(c_2.a(c_2.b(r_2(ProductOptionAdapter2, false))))
                                .y(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "value" key leaves the list null in the result, and a repeated key keeps its
        // last value.
        return CustomizableDropDownOption(
                value = __value)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2):
            CustomizableDropDownOption = read(reader, customScalarAdapters)

    override fun u(
            writer: g_2,
            customScalarAdapters: j_2,
            value: CustomizableDropDownOption
    ) = write(writer, customScalarAdapters, value)
}

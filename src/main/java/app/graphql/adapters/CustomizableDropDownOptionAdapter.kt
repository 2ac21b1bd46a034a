package app.graphql.adapters

import app.graphql.CustomizableOption4
import app.graphql.DropDownOptionValue

object CustomizableDropDownOptionAdapter : M5.a_2<CustomizableOption4> {
    /**
     * Order matters: the cases in y number these names from 0, so case 3 is sort_order and case 5
     * is option_custom_type. Reordering the list means renumbering the cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "required", "sort_order", "option_id", "option_custom_type")


    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CustomizableOption4 {
        var __typename: String? = null
        var title: String? = null
        var required: Boolean? = null
        var sortOrder: Int? = null
        var optionId: Int? = null
        var optionCustomType: String? = null
        var onCustomizableDropDownOption: DropDownOptionValue? = null

        while (true) {
            // Any result other than 0 to 5 ends the loop, and fields that were never matched stay
            // null.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> __typename = M5.c_2.a.y(reader, customScalarAdapters)
                1 -> title = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> required = M5.c_2.i.y(reader, customScalarAdapters)
                3 -> sortOrder = M5.c_2.h.y(reader, customScalarAdapters)
                4 -> optionId = M5.c_2.h.y(reader, customScalarAdapters)
                5 -> optionCustomType = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is mandatory. Without it, check throws IllegalStateException before any
        // drop-down fields are read.
        check(__typename != null) {
            "__typename was not found"
        }

        // The drop-down option fields are read from the same object when the type matches
        if (com.bumptech.glide.d_2.h0(com.bumptech.glide.d_2.s0("CustomizableDropDownOption"), customScalarAdapters.b, __typename, customScalarAdapters.c)){ reader.C0()
            // Stays null when the type does not match.
            onCustomizableDropDownOption = ListValueAdapter.readValue(reader,customScalarAdapters)
        }

        return CustomizableOption4(__typename, title, required, sortOrder, optionId, optionCustomType,onCustomizableDropDownOption)
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CustomizableOption4) {
        writer.K0("__typename")
        M5.c_2.a.u(writer, customScalarAdapters, value.typename)
        writer.K0("title")
        M5.c_2.f.u(writer, customScalarAdapters, value.title)
        writer.K0("required")
        M5.c_2.i.u(writer, customScalarAdapters, value.required)
        writer.K0("sort_order")
        M5.c_2.h.u(writer, customScalarAdapters, value.sortOrder)
        writer.K0("option_id")
        M5.c_2.h.u(writer, customScalarAdapters, value.optionId)
        writer.K0("option_custom_type")
        M5.c_2.f.u(writer, customScalarAdapters, value.optionCustomType)
        // Nothing is written for a null drop-down part, so only the six shared keys appear.
        value.onCustomizableDropDownOption?.let {
            ListValueAdapter.writeValue(writer, customScalarAdapters,it)
        }
    }

}

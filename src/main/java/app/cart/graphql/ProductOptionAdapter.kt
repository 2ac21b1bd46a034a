package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2

object ProductOptionAdapter : a_2<CartQuery.CustomizableOption3> {
    /**
     * Positions here fix the branch numbers in y, so reordering this list means renumbering every
     * branch.
     */
    val RESPONSE_NAMES = listOf("label", "id", "is_required", "type","option_custom_type", "values")

    override fun y(reader: f_2, customScalarAdapters: j_2): CartQuery.CustomizableOption3 {
        var _label: String? = null
        var _id: Int? = null
        var _is_required: Boolean? = null
        var _type: String? = null
        var _option_custom_type: String? = null
        var _values: List<CartQuery.CustomizableOptionValueAlt2?>? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _label = c_2.a.y(reader, customScalarAdapters)
                1 -> _id = c_2.b.y(reader, customScalarAdapters)
                2 -> _is_required = c_2.d.y(reader, customScalarAdapters)
                3 -> _type = c_2.a.y(reader, customScalarAdapters)
                // option_custom_type is the only field allowed to stay null; every other absent
                // field goes to b_2.z with its name.
                4 -> _option_custom_type = c_2.f.y(reader, customScalarAdapters)
                // Entries in values may be null, matching the List<CustomizableOptionValueAlt2?>
                // type.
                5 -> _values = c_2.a(c_2.b(r_2(CustomizableOptionValueAdapterAlt, false))).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing required field is reported with its name
        return CartQuery.CustomizableOption3(
                label = _label ?: b_2.z(reader, "label"),
                id = _id ?: b_2.z(reader, "id"),
                is_required = _is_required ?: b_2.z(reader, "is_required"),
                type = _type ?: b_2.z(reader, "type"),
            option_custom_type = _option_custom_type,
                values = _values ?: b_2.z(reader, "values")
        )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, so written and read field orders
     * match.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartQuery.CustomizableOption3) {
        writer.K0("label")
        c_2.a.u(writer, customScalarAdapters, value.label)
        writer.K0("id")
        c_2.b.u(writer, customScalarAdapters, value.id)
        writer.K0("is_required")
        c_2.d.u(writer, customScalarAdapters, value.is_required)
        writer.K0("type")
        c_2.a.u(writer, customScalarAdapters, value.type)
        writer.K0("option_custom_type")
        c_2.f.u(writer, customScalarAdapters, value.option_custom_type)
        writer.K0("values")
        c_2.a(c_2.b(r_2(CustomizableOptionValueAdapterAlt, false))).H(writer, customScalarAdapters, value.values)
    }
}

package app.graphql.adapters

import app.graphql.CustomPrice2

object OptionValueAdapter : M5.a_2<CustomPrice2> {
    /**
     * __typename is last here, at index 6, so the cases in y and the key order in u follow this
     * list rather than putting it first.
     */
    val RESPONSE_NAMES: List<String> = listOf("class_name", "currency", "id", "label", "text_label", "value", "__typename")


    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CustomPrice2 {
        var className: String? = null
        var currency: String? = null
        var id: String? = null
        var label: String? = null
        var textLabel: String? = null
        var value: String? = null
        var __typename: String? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> className = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> currency = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> id = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> textLabel = M5.c_2.f.y(reader, customScalarAdapters)
                5 -> value = M5.c_2.f.y(reader, customScalarAdapters)
                6 -> __typename = M5.c_2.a.y(reader, customScalarAdapters)
                else -> {
                    // Only __typename is required. All six display fields may be null, for example
                    // a price with just currency and value set.
                    if (__typename == null) {
                        android.support.v4.media.session.b_2.z(reader, "__typename")
                    }
                    return CustomPrice2(className, currency, id, label, textLabel, value, __typename)
                }
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CustomPrice2) {
        writer.K0("class_name")
        M5.c_2.f.u(writer, customScalarAdapters, value.className)
        writer.K0("currency")
        M5.c_2.f.u(writer, customScalarAdapters, value.currency)
        writer.K0("id")
        M5.c_2.f.u(writer, customScalarAdapters, value.id)
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("text_label")
        M5.c_2.f.u(writer, customScalarAdapters, value.textLabel)
        writer.K0("value")
        M5.c_2.f.u(writer, customScalarAdapters, value.value)
        // Written last, matching its place in RESPONSE_NAMES.
        writer.K0("__typename")
        M5.c_2.a.u(writer, customScalarAdapters, value.typename)
    }

}

package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.CancelReason

/**
 * Maps CancelReason to id, label and value. The wire key "id" corresponds to the reasonId
 * property, both when writing and when reading.
 */
object OptionValueAdapter2 : a_2<CancelReason> {
    val FIELD_NAMES = listOf("id", "label", "value")


    override fun u(writer: g_2, customScalarAdapters: j_2, value: CancelReason) {
        val data = value
        writer.K0("id")
        c_2.h.u(writer,customScalarAdapters,data.reasonId)

        writer.K0("label")
        c_2.f.u(writer,customScalarAdapters,data.label)

        writer.K0("value")
        c_2.f.u(writer,customScalarAdapters,data.value)

    }

    override fun y(reader: f_2, customScalarAdapters: j_2): CancelReason {
        var id: Int? = null
        var label: String? = null
        var value: String? = null

        while (true) {
            // 0, 1 and 2 follow FIELD_NAMES order: id, label, value.
            var id_int=0
            var label_int=1
            var value_int=2

            when (reader.B0(FIELD_NAMES)) {
                id_int -> { // id
                    id = c_2.h.y(reader, customScalarAdapters);
                }

                label_int -> { // label
                    label = c_2.f.y(reader, customScalarAdapters);
                }

                value_int -> { // value
                    value = c_2.f.y(reader, customScalarAdapters);
                }

                else -> {
                    // The positional order here matches FIELD_NAMES. Keys that never arrive stay
                    // null.
                    return CancelReason(
                        id,
                        label,
                        value
                    )
                }
            }
        }
    }
}

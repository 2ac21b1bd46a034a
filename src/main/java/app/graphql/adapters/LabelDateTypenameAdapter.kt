package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.ExpectedDelivery

object LabelDateTypenameAdapter : a_2<ExpectedDelivery> {
    /**
     * The positions in this list match the branch numbers in y. Reorder both together, or fields
     * get swapped.
     */
    val NAMES = listOf("label", "date", "__typename")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: ExpectedDelivery) {
        writer.K0("label")
        c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("date")
        c_2.f.u(writer, customScalarAdapters, value.date)
        writer.K0("__typename")
        c_2.a.u(writer, customScalarAdapters, value.typename)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): ExpectedDelivery {
        var label: String? = null
        var date: String? = null
        var typename: String? = null
        while (true) {
            // Any result outside 0..2 ends the loop. A repeated key overwrites the earlier value.
            when (reader.B0(NAMES)) {
                0 -> label = c_2.f.y(reader, customScalarAdapters)
                1 -> date = c_2.f.y(reader, customScalarAdapters)
                2 -> typename = c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // "__typename" is required
        if (typename == null) {
            b_2.z(reader, "__typename")
            throw NullPointerException()
        }
        // Only typename is checked, so label and date come through as null when absent.
        return ExpectedDelivery(label, date, typename)
    }
}

package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.RangeInfo

/**
 * Maps the four storage ranges of RangeInfo. Each is an optional Int and stays null if its case
 * never comes up.
 */
object StorageRangeAdapter : a_2<RangeInfo> {
    val RESPONSE_NAMES = listOf("kbRange", "mbRange", "gbRange", "tbRange")

    override fun y(reader: f_2, customScalarAdapters: j_2): RangeInfo {
        var kbRange: Int? = null
        var mbRange: Int? = null
        var gbRange: Int? = null
        var tbRange: Int? = null

        // Any case outside 0 to 3 ends the loop. A case seen twice keeps only the last value read.
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> kbRange = c_2.h.y(reader, customScalarAdapters)
                1 -> mbRange = c_2.h.y(reader, customScalarAdapters)
                2 -> gbRange = c_2.h.y(reader, customScalarAdapters)
                3 -> tbRange = c_2.h.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return RangeInfo(
            kbRange = kbRange,
            mbRange = mbRange,
            gbRange = gbRange,
            tbRange = tbRange
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: RangeInfo
    ) {
        // All four names go to the writer on every call, in RESPONSE_NAMES order.
        writer.K0("kbRange")
        c_2.h.u(writer, customScalarAdapters, value.kbRange)
        writer.K0("mbRange")
        c_2.h.u(writer, customScalarAdapters, value.mbRange)
        writer.K0("gbRange")
        c_2.h.u(writer, customScalarAdapters, value.gbRange)
        writer.K0("tbRange")
        c_2.h.u(writer, customScalarAdapters, value.tbRange)
    }
}

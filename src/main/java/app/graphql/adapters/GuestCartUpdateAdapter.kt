package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.GuestCartUpdate
import app.graphql.GuestCartUpdateData

/**
 * Holds the single guestCartUpdate field. Its contents are written and read through StatusAdapter3
 * with the same r_2 wrapping on both sides.
 */
object GuestCartUpdateAdapter : a_2<GuestCartUpdateData> {
    val FIELD_NAMES = listOf("guestCartUpdate")


    override fun u(writer: g_2, customScalarAdapters: j_2, value: GuestCartUpdateData) {
        val data = value
        writer.K0("guestCartUpdate")
        c_2.b(r_2(StatusAdapter3, false)).u(writer, customScalarAdapters, data.guestCartUpdate)

    }

    override fun y(reader: f_2, customScalarAdapters: j_2): GuestCartUpdateData {
        var guestCartUpdate: GuestCartUpdate? = null

        while(true)
        {
            var getGuestCartUpdate=0
            when (reader.B0(FIELD_NAMES)) {
                getGuestCartUpdate -> { // guestCartUpdate
                    guestCartUpdate = c_2.b(r_2(StatusAdapter3, false)).y(reader, customScalarAdapters);
                }

                else -> {
                    // guestCartUpdate is null when the key is absent. Any result other than 0 ends
                    // reading.
                    return GuestCartUpdateData(guestCartUpdate)
                }
            }
        }
    }
}

package app.graphql.adapters

import app.graphql.AddGiftWrapData
import app.graphql.AddGiftWrapStatus
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object AddGiftWrapAdapter: a_2<AddGiftWrapData> {

    override fun y(reader: f_2, customScalarAdapters: j_2): AddGiftWrapData {

        var __addGiftWrap: AddGiftWrapStatus? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                // StatusMessageAdapter parses the nested object into AddGiftWrapStatus. This
                // wrapper must match the one used in u so that a written value reads back.
                0 -> __addGiftWrap = c_2.b(r_2(StatusMessageAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddGiftWrapData(
            addGiftWrap = __addGiftWrap
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: AddGiftWrapData) {
        writer.K0("addGiftWrap")
        c_2.b(r_2(StatusMessageAdapter, false)).u(writer, customScalarAdapters, value.addGiftWrap)
    }

    val RESPONSE_KEYS = listOf("addGiftWrap" )

}

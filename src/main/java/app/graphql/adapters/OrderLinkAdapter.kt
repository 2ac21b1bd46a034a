package app.graphql.adapters

import app.graphql.AdditionalInfo

object OrderLinkAdapter : M5.a_2<AdditionalInfo> {
    /**
     * This order fixes the branch numbers in y: dibsylink is 0 and order_status is 4.
     */
    val responseKeys = arrayOf(
        "dibsylink",
        "dibsylink_items",
        "tap_link",
        "threeD_required",
        "order_status"
    ).let { it.toList() }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: AdditionalInfo) {
        writer.K0("dibsylink")
        M5.c_2.f.u(writer, customScalarAdapters, value.dibsylink)
        writer.K0("dibsylink_items")
        // dibsylink_items is a list of nullable strings, so both the list and its entries may be
        // null.
        M5.c_2.b(M5.c_2.a(M5.c_2.f)).u(writer, customScalarAdapters, value.dibsylinkItems)
        writer.K0("tap_link")
        M5.c_2.f.u(writer, customScalarAdapters, value.tapLink)
        writer.K0("threeD_required")
        M5.c_2.i.u(writer, customScalarAdapters, value.threeDRequired)
        writer.K0("order_status")
        M5.c_2.i.u(writer, customScalarAdapters, value.orderStatus)
    }

    /**
     * threeDRequired and orderStatus stay null when absent, so null must not be read as false. The
     * links are kept as raw strings with no checks here.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): AdditionalInfo {
        var dibsylink: String? = null
        var dibsylinkItems: List<String?>? = null
        var tapLink: String? = null
        var threeDRequired: Boolean? = null
        var orderStatus: Boolean? = null
        // Any result outside 0..4 ends the loop.
        while (true) {
            when (reader.B0(responseKeys)) {
                0 -> dibsylink = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> dibsylinkItems =
                    M5.c_2.b(M5.c_2.a(M5.c_2.f)).y(reader, customScalarAdapters)
                2 -> tapLink = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> threeDRequired =
                    M5.c_2.i.y(reader, customScalarAdapters)
                4 -> orderStatus =
                    M5.c_2.i.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return AdditionalInfo(
            dibsylink = dibsylink,
            dibsylinkItems = dibsylinkItems,
            tapLink = tapLink,
            threeDRequired = threeDRequired,
            orderStatus = orderStatus,
        )
    }
}

package app.cart.graphql

object RegionAdapter2 : M5.a_2<Region> {
    /**
     * The read order is code, label, region_id, matching branches 0 to 2.
     */
    val fieldNames = listOf("code", "label", "region_id")

    /**
     * All three fields are optional; a missing key leaves null rather than failing.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Region {
        var code: String? = null
        var label: String? = null
        var regionId: Int? = null
        while (true) {
            when (reader.B0(fieldNames)) {
                0 ->
                    code = M5.c_2.f.y(reader, customScalarAdapters)
                1 ->
                    label = M5.c_2.f.y(reader, customScalarAdapters)
                2 ->
                    regionId = M5.c_2.h.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes regionId first, unlike the read order, so its arguments must not
        // be lined up with fieldNames.
        return Region(regionId, code, label)
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Region) {
        writer.K0("code")
        M5.c_2.f.u(writer, customScalarAdapters, value.code)
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("region_id")
        M5.c_2.h.u(writer, customScalarAdapters, value.regionId)
    }
}

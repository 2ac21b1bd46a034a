package app.graphql.adapters

import app.graphql.Area
import app.graphql.AreaCodeData

/**
 * Result of getAreaCode: a nullable list of nullable Area entries, each parsed by AreaAdapter.
 */
object GetAreaCodeQueryAdapter : M5.a_2<AreaCodeData> {
    val responseKeys = listOf("getAreaCode")

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: AreaCodeData) {
        writer.K0("getAreaCode")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(AreaAdapter, false)))).u(writer, customScalarAdapters, value.getAreaCode)
    }

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): AreaCodeData {
        var getAreaCode: List<Area?>? = null

        // Any result other than 0 stops the loop. If the key is absent, getAreaCode stays null.
        loop@ while (true) {
            when (reader.B0(responseKeys)) {
                0 -> getAreaCode = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(AreaAdapter, false)))).y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AreaCodeData(
            getAreaCode = getAreaCode
        )
    }
}

package app.graphql.adapters

import app.graphql.GetCommonCms
import app.graphql.GetCommonCmsData
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object CommonCmsAdapter : a_2<GetCommonCmsData> {
    val RESPONSE_NAMES = listOf("getCommonCms")
    override fun y(reader: f_2, customScalarAdapters: j_2): GetCommonCmsData {
        var _getCommonCms: GetCommonCms? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // The key is camelCase "getCommonCms", unlike the snake_case keys elsewhere.
                // Renaming it breaks the match against RESPONSE_NAMES.
                0 -> _getCommonCms = c_2.b(r_2(CmsPageAdapter2, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the key, getCommonCms stays null.
        return GetCommonCmsData(
                getCommonCms = _getCommonCms
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: GetCommonCmsData) {
        writer.K0("getCommonCms")
        c_2.b(r_2(CmsPageAdapter2, false)).u(writer, customScalarAdapters, value.getCommonCms)
    }
}

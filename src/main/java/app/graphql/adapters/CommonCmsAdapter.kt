package app.graphql.adapters

import app.graphql.GetCommonCms
import app.graphql.GetCommonCmsData
import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
object CommonCmsAdapter : a_2<GetCommonCmsData> {
    val RESPONSE_NAMES = listOf("getCommonCms")
    override fun fromJson(reader: f_2, customScalarAdapters: j_2): GetCommonCmsData {
        var _getCommonCms: GetCommonCms? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The key is camelCase "getCommonCms", unlike the snake_case keys elsewhere.
                // Renaming it breaks the match against RESPONSE_NAMES.
                0 -> _getCommonCms = r_2(CmsPageAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the key, getCommonCms stays null.
        return GetCommonCmsData(
                commonCms = _getCommonCms
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: GetCommonCmsData) {
        writer.name("getCommonCms")
        r_2(CmsPageAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.commonCms)
    }
}

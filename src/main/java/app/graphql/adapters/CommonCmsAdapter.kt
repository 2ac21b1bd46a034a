/*
 * Wraps the "getCommonCms" response key as a GetCommonCmsData whose property is named commonCms,
 * passing the nested object to CmsPageAdapter2 through ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql.GetCommonCms
import app.graphql.GetCommonCmsData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object CommonCmsAdapter : Adapter<GetCommonCmsData> {
    val RESPONSE_NAMES = listOf("getCommonCms")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommonCmsData {
        var _getCommonCms: GetCommonCms? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _getCommonCms = ObjectAdapter(CmsPageAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The JSON key and the property name differ. Renaming either one means editing
        // RESPONSE_NAMES, this constructor call and the writer.name call below together.
        return GetCommonCmsData(
                commonCms = _getCommonCms
        )
    }

    /**
     * A null commonCms is written as "getCommonCms": null rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommonCmsData) {
        writer.name("getCommonCms")
        ObjectAdapter(CmsPageAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.commonCms)
    }
}

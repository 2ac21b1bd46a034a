package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.HomepageAppCms
import app.graphql.HomepageAppCmsData
import app.network.adapter.CompositeAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Wraps the homepageAppCms block into HomepageAppCmsData.
 */
object HomepageAppCmsAdapter : ResponseAdapter{

    val RESPONSE_NAMES: List<String> = listOf("homepageAppCms")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var homepageAppCms: HomepageAppCms? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Parsed by CmsBlockAdapter. A null or absent block leaves homepageAppCms null.
                0 -> homepageAppCms = Adapters.nullable(
                    CompositeAdapter(CmsBlockAdapter, false)
                )
                    .read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return HomepageAppCmsData(
            homepageAppCms = homepageAppCms
        )
    }

    /**
     * Uses the same nullable CmsBlockAdapter chain as read, so the output can be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as HomepageAppCmsData
        writer.name("homepageAppCms")
        Adapters.nullable(
            CompositeAdapter(CmsBlockAdapter, false)
        )
            .write(writer, customScalarAdapters, value.homepageAppCms)
    }

}

/*
 * Wraps the homepageAppCms response field as HomepageAppCmsData. The nested object is delegated to
 * CmsBlockAdapter through an unbuffered, nullable ObjectAdapter in both fromJson and toJson.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.HomepageAppCms
import app.graphql.HomepageAppCmsData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object HomepageAppCmsAdapter : Adapter<HomepageAppCmsData> {

    val RESPONSE_NAMES: List<String> = listOf("homepageAppCms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomepageAppCmsData {
        var homepageAppCms: HomepageAppCms? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The false argument leaves ObjectAdapter's buffering off; because the adapter is
                // nullable and no missing-field check follows, both an absent key and a JSON null
                // give a null homepageAppCms, which toJson then writes back as null.
                0 -> homepageAppCms = ObjectAdapter(CmsBlockAdapter, false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return HomepageAppCmsData(
            homepageAppCms = homepageAppCms
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomepageAppCmsData) {
        value as HomepageAppCmsData
        writer.name("homepageAppCms")
        ObjectAdapter(CmsBlockAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.homepageAppCms)
    }

}

package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.MobileIntro
import app.graphql.MobileIntroData
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [MobileIntroData] graphql type.
 */
object GetMobileIntroAdapter : a_2<MobileIntroData> {

    val RESPONSE_NAMES = listOf("getMobileIntro")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): MobileIntroData {
        var mobileIntro: MobileIntro? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // mobileIntro stays null when getMobileIntro is absent. IdContentAdapter uses the
                // same wrapping here as in u.
                0 -> mobileIntro = r_2(IdContentAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileIntroData(
            mobileIntro = mobileIntro
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MobileIntroData
    ) {
        writer.name("getMobileIntro")
        r_2(IdContentAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.mobileIntro)
    }
}

/*
 * Maps the object with key "getMobileIntro" to MobileIntroData and back. The nested value is
 * delegated to IdContentAdapter inside an unbuffered ObjectAdapter that enters and leaves the
 * nested object. A JSON null or a missing key gives mobileIntro = null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.MobileIntro
import app.graphql.MobileIntroData
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [MobileIntroData] graphql type.
 */
object GetMobileIntroAdapter : Adapter<MobileIntroData> {

    val RESPONSE_NAMES = listOf("getMobileIntro")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileIntroData {
        var mobileIntro: MobileIntro? = null
        // Only index 0 is handled; any other result from selectName ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mobileIntro = ObjectAdapter(IdContentAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileIntroData(
            mobileIntro = mobileIntro
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileIntroData
    ) {
        // The written key repeats RESPONSE_NAMES[0]. Changing one without the other breaks a
        // write-then-read round trip.
        writer.name("getMobileIntro")
        ObjectAdapter(IdContentAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.mobileIntro)
    }
}

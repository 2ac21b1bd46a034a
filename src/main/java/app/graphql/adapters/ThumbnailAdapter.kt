/*
 * Parses an OnImageSwatchData holding one nullable thumbnail string. Only reading exists, through
 * the companion's readThumbnail, since the abstract class implements no Adapter method.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.OnImageSwatchData
import com.apollographql.apollo3.api.NullableStringAdapter

abstract class ThumbnailAdapter : Adapter<OnImageSwatchData> {

    companion object {

        val FIELD_NAMES = listOf("thumbnail")

        /**
         * Called with the reader already inside the object, and thumbnail at index 0 is the only
         * key handled. The named argument sets only thumbnail, so any other OnImageSwatchData
         * parameters keep their defaults.
         */
        fun readThumbnail(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):OnImageSwatchData{
            var thumbnail: String? = null


            while(true) {
                var thumbnailLines = 0

                when (reader.selectName(FIELD_NAMES)) {

                    thumbnailLines -> { // thumbnail
                        thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }

                    else -> {
                       return OnImageSwatchData(thumbnail=thumbnail)
                    }
                }
            }
        }
    }
}

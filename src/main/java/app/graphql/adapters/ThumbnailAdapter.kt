package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import app.graphql.OnImageSwatchData
import com.apollographql.apollo3.api.NullableStringAdapter

abstract class ThumbnailAdapter : a_2<OnImageSwatchData> {

    companion object {

        val FIELD_NAMES = listOf("thumbnail")

        /**
         * Fills thumbnail and nothing else in OnImageSwatchData.
         */
        fun readThumbnail(reader: f_2, customScalarAdapters: j_2):OnImageSwatchData{
            var thumbnail: String? = null


            while(true) {
                var thumbnailLines = 0

                when (reader.selectName(FIELD_NAMES)) {

                    thumbnailLines -> { // thumbnail
                        thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }

                    else -> {
                       // thumbnail is passed by name and stays null when the key never arrives.
                       return OnImageSwatchData(thumbnail=thumbnail)
                    }
                }
            }
        }
    }
}

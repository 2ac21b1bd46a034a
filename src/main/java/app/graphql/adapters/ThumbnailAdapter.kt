package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import app.graphql.OnImageSwatchData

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

                when (reader.B0(FIELD_NAMES)) {

                    thumbnailLines -> { // thumbnail
                        thumbnail = c_2.f.y(reader, customScalarAdapters);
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

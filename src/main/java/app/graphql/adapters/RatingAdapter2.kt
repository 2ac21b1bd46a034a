/*
 * Maps a rating summary object holding two nullable integers, a count and a value, to
 * RatingSummaryDatum and back. fromJson fills whichever keys are present and leaves the rest null.
 * toJson writes both keys, including nulls.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RatingSummaryDatum
import com.apollographql.apollo3.api.NullableIntAdapter

object RatingAdapter2 : Adapter<RatingSummaryDatum> {
    /**
     * Index 0 is rating_count and index 1 is rating_value, as the when branches expect.
     */
    val RESPONSE_NAMES =
        listOf("rating_count", "rating_value")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingSummaryDatum {
        var ratingCount: Int? = null
        var ratingValue: Int? = null
        // Example: {"rating_value":80} gives ratingCount null and ratingValue 80, and an empty
        // object gives both null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ratingCount =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> ratingValue =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RatingSummaryDatum(
            ratingCount = ratingCount,
            ratingValue = ratingValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RatingSummaryDatum
    ) {
        // rating_count is always written before rating_value, whatever order the keys were read
        // in.
        writer.name("rating_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingCount)
        writer.name("rating_value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingValue)
    }
}

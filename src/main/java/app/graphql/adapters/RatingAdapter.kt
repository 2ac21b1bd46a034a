/*
 * Converts a two-field rating object, an aggregated rating number and a review count, to
 * RatingData and back.
 */
package app.graphql.adapters

import app.graphql.RatingData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import java.util.Arrays
object RatingAdapter : Adapter<RatingData> {
    private val RESPONSE_NAMES = Arrays.asList("rating_aggregation_value", "product_review_count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingData {
        var ratingAggregationValue: Double? = null
        var productReviewCount: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The aggregation value is read as a JSON number into a Double, while the review
                // count is read with the string adapter and kept as a String.
                0 -> ratingAggregationValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> productReviewCount = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Neither field is checked for absence, so a missing key leaves null in RatingData.
        return RatingData(ratingAggregationValue, productReviewCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingData) {
        writer.name("rating_aggregation_value")
        // Both !! require the values to be non-null when writing.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAggregationValue!!)
        writer.name("product_review_count")
        StringAdapter.toJson(writer, customScalarAdapters, value.productReviewCount!!)
    }

}

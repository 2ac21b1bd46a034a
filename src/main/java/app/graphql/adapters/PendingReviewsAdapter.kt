/*
 * Reads the pending-reviews result, a getPendingReviewsByCustomerId array whose objects are each
 * decoded by ProductAdapter5, into PendingReviewsData. toJson writes it back under the same key.
 */
package app.graphql.adapters

import app.graphql.PendingReviewsData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import app.graphql.PendingReview
object PendingReviewsAdapter : Adapter<PendingReviewsData> {
    val FIELD_NAMES = listOf("getPendingReviewsByCustomerId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingReviewsData {
        // Stays null until the key is seen, which is the condition the missingField check below
        // tests.
        var reviews: List<PendingReview?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // ().list() has no outer ().nullable(), while each entry is wrapped in ().nullable().
                0 -> reviews = ProductAdapter5.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fires only when there is no getPendingReviewsByCustomerId key. An empty array passes,
        // because it yields an empty list rather than null.
        if (reviews == null) missingField(reader, "getPendingReviewsByCustomerId")

        return PendingReviewsData(reviews)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingReviewsData) {
        writer.name("getPendingReviewsByCustomerId")

        // Uses the same adapter chain as fromJson, so null entries in the list are written as
        // nulls inside the array.
        ProductAdapter5.obj().nullable().list().toJson(writer, customScalarAdapters, value.pendingReviews)
    }
}

/*
 * Converts the createProductReview field of a mutation response between JSON and
 * CreateProductReviewData, with ReviewAdapter inside an ObjectAdapter handling the nested object
 * in both directions. fromJson loops over keys until selectName stops matching and then builds the
 * data class. toJson writes only the one name followed by the nested object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CreateProductReviewData
import app.graphql.CreateProductReviewResult
import app.network.json.missingField

object CreateProductReviewAdapter : Adapter<CreateProductReviewData> {
    val KEYS = listOf(
        "createProductReview"
    )

    /**
     * Only the name and the nested object are written here. No beginObject call happens in this
     * method, so the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProductReviewData) {
        writer.name("createProductReview")
        ObjectAdapter(ReviewAdapter, false).toJson(writer, customScalarAdapters, value.createProductReview)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProductReviewData {
        var createProductReview: CreateProductReviewResult? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // If the key appears more than once, each occurrence replaces the last, so the
                // final value read is the one kept.
                0 -> createProductReview = ObjectAdapter(ReviewAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // createProductReview is the only key and is required, so a response without it goes to
        // missingField instead of producing data with a null result.
        return CreateProductReviewData(
            createProductReview = createProductReview ?: missingField(reader, "createProductReview")
        )
    }
}

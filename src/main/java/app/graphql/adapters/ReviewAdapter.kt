/*
 * Wraps the review returned by a create-review mutation into CreateProductReviewResult and
 * delegates the review object to ReviewSummaryAdapter. Unlike most single-field wrappers here,
 * review is required: it has no nullable wrapper, and an absent key makes fromJson throw via
 * missingField.
 */
package app.graphql.adapters

import app.graphql.CreateProductReviewResult
import app.graphql.Review
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object ReviewAdapter: Adapter<CreateProductReviewResult> {

    private val RESPONSE_NAMES = listOf("review")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProductReviewResult {
      var review: Review? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        review = ObjectAdapter(ReviewSummaryAdapter, false).fromJson(reader, customScalarAdapters)
      }
      return CreateProductReviewResult(
        review = review ?: throw missingField(reader, "review")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProductReviewResult) {
      writer.name("review")
        // toJson opens and closes the review object itself, which is the same framing
        // ObjectAdapter adds when reading.
        writer.beginObject()
        ReviewSummaryAdapter.toJson(writer, customScalarAdapters,
          value.review)
        writer.endObject()
    }
  }

package app.graphql.adapters

import app.graphql.CreateProductReviewResult
import app.graphql.Review
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
import app.network.json.missingField
/**
 * Wraps a created review. Unlike the other single-field wrappers here, review is required.
 */
object ReviewAdapter: ResponseAdapter<CreateProductReviewResult> {

    private val RESPONSE_NAMES = listOf("review")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): CreateProductReviewResult {
      var review: Review? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        review = NullableAdapter(ReviewSummaryAdapter, false).read(reader, customScalarAdapters)
      }
      // If no review key was read, or its value came back null, the read throws.
      return CreateProductReviewResult(
        review = review ?: throw missingField(reader, "review")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CreateProductReviewResult) {
      writer.name("review")
        // The braces are written here, around the fields that ReviewSummaryAdapter writes.
        writer.beginObject()
        ReviewSummaryAdapter.write(writer, customScalarAdapters,
          value.review)
        writer.endObject()
    }
  }

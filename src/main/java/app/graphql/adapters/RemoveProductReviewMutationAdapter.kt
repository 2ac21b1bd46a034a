package app.graphql.adapters

import app.graphql.RemoveProductReviewData
import app.graphql.RemoveProductReview
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
/**
 * Top-level data for the removeProductReview mutation. The payload is optional and is parsed as a
 * nested object by ResultAdapter.
 */
object RemoveProductReviewMutationAdapter : ResponseAdapter<RemoveProductReviewData> {
  val RESPONSE_NAMES = listOf("removeProductReview")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: RemoveProductReviewData,
  ) {
    writer.name("removeProductReview")
    ObjectAdapter(ResultAdapter, false).nullable()
      .toJson(writer, customScalarAdapters, value.removeProductReview)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: ExecutionContext,
  ): RemoveProductReviewData {
    var removeProductReview: RemoveProductReview? = null
    // The loop stops at the first result other than index 0. A missing key or a JSON null leaves
    // removeProductReview null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      removeProductReview =
        ObjectAdapter(ResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return RemoveProductReviewData(
      removeProductReview = removeProductReview,
    )
  }
}

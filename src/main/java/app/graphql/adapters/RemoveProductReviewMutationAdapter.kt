package app.graphql.adapters

import app.graphql.RemoveProductReviewData
import app.graphql.RemoveProductReview
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write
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
    Adapters.nullable(ObjectAdapter(ResultAdapter, false))
      .write(writer, customScalarAdapters, value.removeProductReview)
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
        Adapters.nullable(ObjectAdapter(ResultAdapter, false)).read(reader, customScalarAdapters)
    }
    return RemoveProductReviewData(
      removeProductReview = removeProductReview,
    )
  }
}

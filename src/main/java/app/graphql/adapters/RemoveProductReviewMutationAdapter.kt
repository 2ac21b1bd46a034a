/*
 * Handles the data of the removeProductReview mutation: a single nullable object under
 * "removeProductReview", which is delegated to ResultAdapter inside ObjectAdapter. Both directions
 * use the same ObjectAdapter(ResultAdapter, false).nullable() chain, so a JSON null maps to a null
 * field.
 */
package app.graphql.adapters

import app.graphql.RemoveProductReviewData
import app.graphql.RemoveProductReview
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object RemoveProductReviewMutationAdapter : Adapter<RemoveProductReviewData> {
  val RESPONSE_NAMES = listOf("removeProductReview")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveProductReviewData,
  ) {
    writer.name("removeProductReview")
    ObjectAdapter(ResultAdapter, false).nullable()
      .toJson(writer, customScalarAdapters, value.removeProductReview)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): RemoveProductReviewData {
    var removeProductReview: RemoveProductReview? = null
    // The loop repeats only while the returned index is 0. The result is the last object read, or
    // null when the key is absent, with no missingField fallback here.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      removeProductReview =
        ObjectAdapter(ResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return RemoveProductReviewData(
      removeProductReview = removeProductReview,
    )
  }
}

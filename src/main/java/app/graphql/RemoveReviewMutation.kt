/*
 * Describes the RemoveReview mutation for a single review. It supplies the mutation text, name and
 * identifier, writes review_id as its only variable, and reads the success and message result
 * through RemoveProductReviewMutationAdapter into RemoveProductReviewData. Instances with the same
 * review_id are equal.
 */
package app.graphql

import app.graphql.adapters.RemoveProductReviewMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

class RemoveReviewMutation(
  review_id: String,
) : Mutation<RemoveProductReviewData> {
  val review_id: String = review_id
  override fun id(): String = "d98638fa262b3be7d657e7db6683fd0c0ab01bafdafe8ab75d48b13d18ded3a4"

  override fun name(): String = "RemoveReview"

  override fun adapter(): Adapter<RemoveProductReviewData> = ObjectAdapter(RemoveProductReviewMutationAdapter, false)

  override fun document(): String = Document

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The string adapter is used even though Document declares the variable as ID!, because a
    // GraphQL ID is sent as a JSON string.
    writer.name("review_id")
    StringAdapter.toJson(writer, customScalarAdapters, review_id)
  }

  operator fun component1(): String = review_id

  fun copy(review_id: String): RemoveReviewMutation = RemoveReviewMutation(review_id)

  override fun toString(): String = "RemoveReviewMutation(review_id=${review_id})"

  override fun hashCode(): Int = review_id.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RemoveReviewMutation) {
      return false
    }

    if (!(review_id == other.review_id)) {
      return false
    }

    return true
  }

  companion object {
    /**
     * $review_id is passed to the reviewId argument. Renaming the variable here also requires
     * renaming the JSON name written in serializeVariables.
     */
    val Document: String =
      "mutation RemoveReview(" + "${'$'}review_id: ID!" + ") " + "{ removeProductReview(reviewId: ${'$'}review_id) { success message } }"
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

/*
 * Describes the CreateProductReview GraphQL mutation for the Apollo Kotlin runtime. The
 * constructor holds the variables, document() supplies the operation text, serializeVariables
 * writes the variables as JSON, and adapter() parses the reply into CreateProductReviewData. The
 * four required strings are always written. The two Optional fields are written only when present,
 * so an absent value omits the key instead of sending null.
 */
package app.graphql

import app.graphql.adapters.CreateProductReviewAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Optional.Present(null) sends an explicit null for rating_value or order_item_id, while
 * Optional.Absent leaves the key out.
 */
data class CreateProductReviewMutation(
    val sku: String,
    val nickname: String,
    val summary: String,
    val text: String,
    val rating_value: Optional<Double?>,
    val order_item_id: Optional<String?>
) : Mutation<CreateProductReviewData> {
    /**
     * Returns a fixed hash string that identifies this operation; it is not computed from
     * document() here.
     */
    override fun id(): String {
        return "5c9bf349096668f4e9d30fe717abcb255bb5c3bcd0c2470b5a7caf715efc988d"
    }

    override fun name(): String {
        return "CreateProductReview"
    }

    // Operation document
    override fun document(): String {
        // The snake_case variables are copied into the input object, so order_item_id becomes the
        // orderItemId field. rating_value is declared as GraphQL Float, which maps to the Kotlin
        // Double.
        return "mutation CreateProductReview(\$sku: String!, \$nickname: String!, \$summary: String!, \$text: String!, \$rating_value: Float, \$order_item_id: String) { createProductReview(input: { sku: \$sku nickname: \$nickname summary: \$summary text: \$text rating_value: \$rating_value orderItemId: \$order_item_id } ) { review { nickname summary text average_rating ratings_breakdown { name value } } } }"
    }

    // Writes the operation variables; optional ones only when present
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        val adapterContext = customScalarAdapters
        writer.name("sku")
        StringAdapter.toJson(writer, adapterContext, sku)
        writer.name("nickname")
        StringAdapter.toJson(writer, adapterContext, nickname)
        writer.name("summary")
        StringAdapter.toJson(writer, adapterContext, summary)
        writer.name("text")
        StringAdapter.toJson(writer, adapterContext, text)
        // rating_value is written only when it is an Optional.Present; otherwise the key is left out.
        when (rating_value) {
            is Optional.Present -> {
                writer.name("rating_value")
                NullableDoubleAdapter.present().toJson(writer, adapterContext, rating_value)
            }
            else -> {
            }
        }
        when (order_item_id) {
            is Optional.Present -> {
                writer.name("order_item_id")
                NullableStringAdapter.present().toJson(writer, adapterContext, order_item_id)
            }
            else -> {
            }
        }
    }

    // Response adapter
    override fun adapter(): Adapter<CreateProductReviewData> {
        // false means the review object is parsed without buffering it first.
        return ObjectAdapter(CreateProductReviewAdapter, false)
    }

    /**
     * The root of the compiled response tree is a non-null field named data of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

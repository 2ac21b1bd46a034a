package app.graphql

import app.graphql.adapters.CreateProductReviewAdapter

/**
 * As a data class, instances with the same six inputs compare equal.
 */
data class CreateProductReviewMutation(
    val sku: String,
    val nickname: String,
    val summary: String,
    val text: String,
    val rating_value: e7.a_2,
    val order_item_id: e7.a_2
) : M5.t {
    override fun id(): String {
        return "5c9bf349096668f4e9d30fe717abcb255bb5c3bcd0c2470b5a7caf715efc988d"
    }

    override fun name(): String {
        return "CreateProductReview"
    }

    // Operation document
    override fun b(): String {
        // sku, nickname, summary and text are non-null here, matching their String! declarations.
        return "mutation CreateProductReview(\$sku: String!, \$nickname: String!, \$summary: String!, \$text: String!, \$rating_value: Float, \$order_item_id: String) { createProductReview(input: { sku: \$sku nickname: \$nickname summary: \$summary text: \$text rating_value: \$rating_value orderItemId: \$order_item_id } ) { review { nickname summary text average_rating ratings_breakdown { name value } } } }"
    }

    // Writes the operation variables; optional ones only when present
    override fun c(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2
    ) {
        val adapterContext = customScalarAdapters
        // The four required strings are always written, in document order.
        writer.K0("sku")
        M5.c_2.a.u(writer, adapterContext, sku)
        writer.K0("nickname")
        M5.c_2.a.u(writer, adapterContext, nickname)
        writer.K0("summary")
        M5.c_2.a.u(writer, adapterContext, summary)
        writer.K0("text")
        M5.c_2.a.u(writer, adapterContext, text)
        // rating_value is written only when it is an M5.y_2; otherwise the key is left out.
        when (rating_value) {
            is M5.y_2 -> {
                writer.K0("rating_value")
                M5.c_2.c(M5.c_2.g).R(writer, adapterContext, rating_value)
            }
            else -> {
            }
        }
        when (order_item_id) {
            is M5.y_2 -> {
                // The variable keeps the name order_item_id; the document maps it to the input
                // field orderItemId.
                writer.K0("order_item_id")
                M5.c_2.c(M5.c_2.f).R(writer, adapterContext, order_item_id)
            }
            else -> {
            }
        }
    }

    // Response adapter
    override fun a(): C2.r_2 {
        return C2.r_2(CreateProductReviewAdapter, false)
    }
}

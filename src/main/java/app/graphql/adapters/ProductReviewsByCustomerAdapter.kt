package app.graphql.adapters

import app.graphql.ProductReview
import app.graphql.ProductReviewsData
import app.network.base.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.write
import app.network.json.missingField

/**
 * The whole payload sits under one key, "getProductReviewsByCustomer", and read and write must
 * spell it the same way.
 */
object ProductReviewsByCustomerAdapter : ResponseAdapter<ProductReviewsData> {
    private val RESPONSE_NAMES = listOf("getProductReviewsByCustomer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductReviewsData {
        var productReviews: List<ProductReview>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> productReviews = Adapters.notNull(Adapters.nullable(ObjectAdapter(ProductReviewAdapter, false))).fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The list itself is required here. A missing or null list goes to b_2.z instead of
        // reaching ProductReviewsData as null.
        return ProductReviewsData(
            productReviews = productReviews ?: missingField(reader, "getProductReviewsByCustomer")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductReviewsData) {
        writer.name("getProductReviewsByCustomer")
        Adapters.notNull(Adapters.nullable(ObjectAdapter(ProductReviewAdapter, false))).write(writer, customScalarAdapters, value.productReviews)
    }
}

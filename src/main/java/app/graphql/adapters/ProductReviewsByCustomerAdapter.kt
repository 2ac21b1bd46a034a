package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.ProductReview
import app.graphql.ProductReviewsData
import app.network.base.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * The whole payload sits under one key, "getProductReviewsByCustomer", and read and write must
 * spell it the same way.
 */
object ProductReviewsByCustomerAdapter : ResponseAdapter<ProductReviewsData> {
    private val RESPONSE_NAMES = listOf("getProductReviewsByCustomer")

    override fun fromResponse(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductReviewsData {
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
            productReviews = productReviews ?: b_2.z(reader, "getProductReviewsByCustomer")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductReviewsData) {
        writer.name("getProductReviewsByCustomer")
        Adapters.notNull(Adapters.nullable(ObjectAdapter(ProductReviewAdapter, false))).write(writer, customScalarAdapters, value.productReviews)
    }
}

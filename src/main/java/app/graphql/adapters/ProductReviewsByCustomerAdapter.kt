/*
 * Reads and writes a ProductReviewsData whose single field, getProductReviewsByCustomer, is a
 * required list of reviews. ProductReviewAdapter handles each review, and each entry may be null.
 * fromJson gathers the list in a selectName loop, and toJson writes it back under the same name.
 */
package app.graphql.adapters

import app.graphql.ProductReview2
import app.graphql.ProductReviewsData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object ProductReviewsByCustomerAdapter : Adapter<ProductReviewsData> {
    private val RESPONSE_NAMES = listOf("getProductReviewsByCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewsData {
        var productReviews: List<ProductReview2?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty JSON array gives an empty list, which passes the later null check, and
                // a null entry stays as a null element.
                0 -> productReviews = ObjectAdapter(ProductReviewAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The list itself is required here. A missing or null list goes to missingField instead of
        // reaching ProductReviewsData as null.
        return ProductReviewsData(
            productReviews = productReviews ?: missingField(reader, "getProductReviewsByCustomer")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewsData) {
        writer.name("getProductReviewsByCustomer")
        // As on the read side, the list itself has no nullable wrapper; only its entries may be
        // null.
        ObjectAdapter(ProductReviewAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.productReviews)
    }
}

package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.graphql.CreateProductReviewData
import app.graphql.CreateProductReviewResult

object CreateProductReviewAdapter : a_2<CreateProductReviewData> {
    val KEYS = listOf(
        "createProductReview"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CreateProductReviewData) {
        writer.K0("createProductReview")
        r_2(ReviewAdapter, false).u(writer, customScalarAdapters, value.createProductReview)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): CreateProductReviewData {
        var createProductReview: CreateProductReviewResult? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> createProductReview = r_2(ReviewAdapter, false).y(reader, customScalarAdapters)
                else -> break
            }
        }

        // createProductReview is the only key and is required, so a response without it goes to
        // b_2.z instead of producing data with a null result.
        return CreateProductReviewData(
            createProductReview = createProductReview ?: b_2.z(reader, "createProductReview")
        )
    }
}

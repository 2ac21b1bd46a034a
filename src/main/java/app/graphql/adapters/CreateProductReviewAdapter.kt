package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.CreateProductReviewData
import app.graphql.CreateProductReviewResult
import app.network.json.missingField

object CreateProductReviewAdapter : a_2<CreateProductReviewData> {
    val KEYS = listOf(
        "createProductReview"
    )

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CreateProductReviewData) {
        writer.name("createProductReview")
        r_2(ReviewAdapter, false).toJson(writer, customScalarAdapters, value.createProductReview)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CreateProductReviewData {
        var createProductReview: CreateProductReviewResult? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> createProductReview = r_2(ReviewAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // createProductReview is the only key and is required, so a response without it goes to
        // b_2.z instead of producing data with a null result.
        return CreateProductReviewData(
            createProductReview = createProductReview ?: missingField(reader, "createProductReview")
        )
    }
}

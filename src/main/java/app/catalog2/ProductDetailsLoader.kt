package app.catalog2

import app.remote.api.ApiGateway
import app.catalog.model.ReviewListRequestModel
import app.catalog.model.Reviews
import app.graphql.GetProductReviewsQuery
import data.ApiClient
import com.apollographql.apollo3.api.Optional

internal suspend fun ProductDetailsLoader(
    repository: ApiClient,
    productDetailsRequestModel: ReviewListRequestModel,
    size: Int
): List<Reviews> {

    val reviewsResponse =
        (repository.apiGateway as ApiGateway).secondary.c(
            GetProductReviewsQuery(
                urlKey = productDetailsRequestModel.urlKey,
                pageSize = size,
                limit = Optional.Present(10)
            )
        ).U()
    // Only the first product's reviews are used. A null at any level yields an empty list.
    val products =
        reviewsResponse.c?.products?.items?.getOrNull(0)?.reviews?.items
    // Null review entries are dropped rather than mapped.
    return products?.mapNotNull {
        it?.let { item ->
            Reviews(
                rating = item.ratingValue?.toDouble(),
                id = item.id?.toInt(),
                nickname = item.nickname,
                text = item.text,
                createdAt = item.createdAt,
            )
        }
    } ?: emptyList()

}

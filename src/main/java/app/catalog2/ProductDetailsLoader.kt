/*
 * Fetches one page of reviews for a product URL key through Apollo and maps them into Reviews. It
 * returns an empty list when the response has no data, no products, or no reviews.
 */
package app.catalog2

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

    // The size argument is sent as the page number, while the page size is fixed at 10.
    val reviewsResponse =
        repository.apolloClient.query(
            GetProductReviewsQuery(
                urlKey = productDetailsRequestModel.urlKey,
                currentPage = size,
                pageSize = Optional.Present(10)
            )
        ).execute()
    // Only the first matching product's reviews are read; any further products are ignored.
    val products =
        reviewsResponse.data?.products?.items?.getOrNull(0)?.reviews?.items
    // mapNotNull drops null review entries; each remaining field is copied as is or converted, so
    // a null rating or id stays null.
    return products?.mapNotNull {
        it?.let { item ->
            Reviews(
                ratingValue = item.ratingValue?.toDouble(),
                id = item.id?.toInt(),
                userName = item.nickname,
                reviewText = item.text,
                date = item.createdAt,
            )
        }
    } ?: emptyList()

}

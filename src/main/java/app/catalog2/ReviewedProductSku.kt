package app.catalog2

import app.graphql.GetProductReviewsQuery
import com.apollographql.apollo3.api.Optional
import data.ApiClient

/**
 * The SKU of the product whose reviews the list shows ([urlKey], the review list's arg_review_model_url), as the
 * reviews query answers it: the review form (add_review) takes the product by its SKU. Null when the server has no
 * such product.
 */
suspend fun ApiClient.reviewedProductSku(urlKey: String): String? =
    apolloClient.query(GetProductReviewsQuery(urlKey = urlKey, currentPage = 1, pageSize = Optional.Present(1)))
        .execute().data?.products?.items?.getOrNull(0)?.sku

/*
 * Loads the customer's wish lists and converts their items into WishListItemModel values, each
 * wrapping a ProductModel built from the item's product fields. The query runs through
 * cachedItems.runSubscription. The flow emits once per wish list that has an items list, so one
 * collection can yield several values, in list order.
 */
package app.fetch

import Pg.j_2
import com.bumptech.glide.e_2
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.graphql.CustomerData2
import app.graphql.GetWishListItemsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.model.ProductModel
import app.model.WishListItemModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError

class ProductSearchFlow internal constructor(
    private val owner: ProductRepository,
) {
    suspend operator fun invoke(): Flow<Any> = flow {
        val result = owner.cachedItems.runSubscription(GetWishListItemsQuery(pageSize = 1))
        when (result) {
            is ApiSuccess -> {

                val customer = (result.body as CustomerData2).customer
                // A missing customer or wishlists list ends the flow with no emission at all, so
                // collectors see completion without a value.
                val wishListItems = customer?.wishlists
                    ?: return@flow

                for (wishList in wishListItems) {
                    // A null wish list, or one without itemsV2.items, is skipped without emitting.
                    val items =
                        wishList?.itemsV2?.items
                            ?: continue

                    // Null items become null entries instead of being dropped, so the result has
                    // the same size as items; a null product likewise gives a model with product =
                    // null.
                    val wishListModels = items.map { item ->
                        if (item == null) return@map null
                        // A missing name, rating, review count or final price falls back to "",
                        // 0f, "" or 0.0 respectively, so a product with no price shows 0.0.
                        WishListItemModel(
                            id = item.id,
                            product = item.product?.let { product ->
                                ProductModel(
                                    id = "${product.id}",
                                    sku = product.sku,
                                    thumbnail = product.thumbnail?.url,
                                    name = product.name ?: "",
                                    badges = e_2.A("${product.productLabelData}"),
                                    shippingType = e_2.z(product.productDeliveryType),
                                    showRating = j_2.X(product.typename, "ConfigurableProduct"),
                                    rating = product.ratingAggregationValue?.toFloat() ?: 0f,
                                    reviewCount = product.productReviewCount ?: "",
                                    currency = product.priceRange.minimumPrice.finalPrice.currency?.rawValue,
                                    price = product.priceRange.minimumPrice.finalPrice.value
                                        ?: 0.0,
                                    // the regular price is only passed on when the final price is lower
                                    discount = product.priceRange.minimumPrice.finalPrice.value?.let {
                                        // For example, final 80.0 with regular 100.0 gives
                                        // discount 100.0, while final 100.0 with regular 100.0, or
                                        // a null final price, gives null.
                                        product.priceRange.minimumPrice.regularPrice.value?.takeIf { r -> it < r }
                                    },
                                    urlKey = product.urlKey,
                                    shareUrl = product.shareUrl,
                                )
                            },
                        )
                    }

                    // Because null entries are kept, this is true only when items itself is empty;
                    // a list holding just null still emits FlowSuccess(listOf(null)).
                    if (wishListModels.isEmpty()) {
                        emit(
                            FlowError(
                                DataEmptyError(ErrorCodes.noItems)
                            )
                        )
                    } else {
                        emit(FlowSuccess(wishListModels))
                    }
                }
            }

            is HttpError,
            is GenericError,
                -> {
                // Both failure types drop their details and emit requestFailed.
                emit(
                    FlowError(
                        DataEmptyError(ErrorCodes.requestFailed)
                    )
                )
            }
        }
    }



}

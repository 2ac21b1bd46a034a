package app.catalog2

import app.data.repository.ProductUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * ProductUseCase's wish-list calls (HomeViewModel, the product lists, the product page): the signed-in customer's
 * wish list on the server, kept in step with the local wishlist_products table. Each hands back its flow's one
 * result: FlowSuccess(true), or a FlowError (offline, HTTP or server error).
 */

/** Adds the product with this sku to the wish list (AddToWishList) and stores the list the server returns. */
suspend fun ProductUseCase.addToWishlist(sku: String): Any? =
    flow { ListSyncFlow(addToWishListUseCase.apiClient, sku).collect(this) }.firstOrNull()

/** Removes the wish-list item with this id (RemoveFromWishList), then its local row. */
suspend fun ProductUseCase.removeItemFromWishlist(wishlistItemId: String): Any? =
    flow { SubmitCollector(removeFromWishListUseCase.apiClient, wishlistItemId)(this) }.firstOrNull()

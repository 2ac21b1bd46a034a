/*
 * Bundles four home dependencies into one data-class value, so callers pass a single object.
 */
package home2

import app.data.repository.AddToWishListUseCase
import app.data.repository.ProductApi

data class HomeUseCase(
    val getHomeData: GetHomeDataUseCase,
    val getUrlResolverDetails: GetUrlResolverDetailsUseCase,
    val addToWishListUseCase: AddToWishListUseCase,
    val removeFromWishListUseCase: ProductApi
)

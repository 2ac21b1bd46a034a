package home2

import app.auth.AuthDelegate
import app.config.FeatureFlags
import app.data.repository.AddToWishListUseCase
import app.data.repository.ProductApi

/**
 * Data class, so two instances are equal when all four dependencies are equal.
 */
data class HomeUseCase(
    val getHomeData: FeatureFlags,
    val getUrlResolverDetails: AuthDelegate,
    val addToWishListUseCase: AddToWishListUseCase,
    val removeFromWishListUseCase: ProductApi
)

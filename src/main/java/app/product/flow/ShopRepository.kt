package app.product.flow

import android.app.Application
import app.bridge.EventRouter
import datastore.DataStoreRepository as DelegateHolder
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import network.NetworkMonitor
import app.di.LazyProvider
import app.network.ApolloRequestExecutor
import app.payment.PaymentSessionDelegate

/**
 * Centralized repository responsible for providing core infrastructure dependencies.
 *
 * Acts as a dependency container for networking, storage, and domain services.
 */
class ShopRepository(

    /** Provides authentication/connectivity state awareness */
    val auth: NetworkMonitor,

    /** Centralized data access and caching holder */
    val dataStoreStore: DelegateHolder,

    /** Unified API event routing layer */
    val api: EventRouter,

    val scope: ApolloRequestExecutor,

    /** Local cache for cart product records */
    val cartDao: CartProductDao,

    /** Local cache for wishlist records */
    val wishlistDao: WishlistDao,

    /** Application context reference for Android system operations */
    val application: Application,

    val settings: PaymentSessionDelegate

) : LazyProvider

/*
 * Builds the app's object graph by hand. Each field is a Provider made by single, whose factory
 * runs at most once, on the first get, and whose result is cached after that. Providers are typed
 * Any, so every reader casts the result to what it expects. The companion's builders are not
 * cached and make a new object on every call, taking their shared parts from the providers. The
 * use-case providers call those builders inside their own factories. retainedComponentBuilder
 * builds AppComponent objects over this single instance.
 */
package app.di

import address.CustomerAddress
import app.usecase.AddressRepository
import app.usecase.AddressRepository2
import app.usecase.AddressRepository3
import app.usecase.CartItem
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase
import app.usecase.Repository
import app.usecase.StoreOption
import cart.CartCustomer
import shape.ItemsForWrap
import android.app.Application
import account.usecase.AccountUseCase
import account.usecase.FlowHolder
import account.usecase.SourceHolder
import api.AuthInterceptor
import app.bridge.ContentRepository
import app.bridge.EventRouter
import app.data.repository.Amount3
import app.data.repository.BrandListErrorHandler
import app.data.repository.ListCounterState
import app.data.repository.ProductUseCase
import app.network.errors.ApolloErrorMapper
import app.core.TaggedHolder
import app.remote.ApolloResultMapper
import home2.GetHomeDataUseCase
import home2.GetUrlResolverDetailsUseCase
import home2.HomeUseCase
import app.product.flow.WishlistLoader
import data.ApiClient
import order.GetOrderFilterRepository
import order.GetOrderRepository
import order.OrderSuccessRepository
import order.OrderUseCase
import app.cart.data.AppDatabase
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import payment.PaymentClient
import app.express.ExpressDeliveryUseCase
import checkout2.PackingItemsFlow
import app.fetch.ProductRepository
import app.network.ApolloRequestExecutor
import app.payment.PaymentSessionDelegate
import app.product.flow.ShopRepository
import app.remote.api.ApiGateway
import app.ui7.CartSyncPresenter
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.dralavel.com.R
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import standin.places.PlacesClientStandIn
import standin.location.FusedLocationStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import datastore.DataStoreRepository
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import network.NetworkMonitor
import notification.NotificationHandler
import okhttp3.OkHttpClient
import remoteconfig.RemoteConfigWrapper
import usecase.AuthenticationUseCase

/**
 * The app-wide (singleton) component: one per application. Each provider builds its object once,
 * on first use. The GraphQL and search base URLs come from config.xml.
 */
class AppComponent2(@JvmField val module: ApplicationContextModule) :
    GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /**
     * A field that refers back to this same instance.
     */
    @JvmField
    val appComponent2: AppComponent2 = this

    /**
     * A getter, not a stored value: the module is asked for the application on every access.
     */
    private val application: Application
        get() = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)

    /**
     * DoubleCheck.provider memoises the wrapped Provider with double-checked locking, so create
     * runs once even under concurrent gets. The cast to Provider<Any> is unchecked.
     */
    private fun <T : Any> single(create: () -> T): Provider<Any> =
        DoubleCheck.provider(Provider<Any> { create() }) as Provider<Any>

    /**
     * One HTTP client, shared by both Apollo clients and by the search gateway.
     */
    val okHttpClient: Provider<Any> = single { OkHttpClient.Builder().build() }

    /**
     * Both Apollo clients use identical settings but are separate instances, each with its own
     * AuthInterceptor over the same data store. Only provideCartApi reads this one; every other
     * user here takes apolloQueryClient.
     */
    val apolloClient: Provider<Any> = single {
        ApolloClient.Builder().serverUrl(application.getString(R.string.graphql_base_url))
            .addHttpInterceptor(AuthInterceptor(provideDataStore()))
            .okHttpClient(okHttpClient.get() as OkHttpClient).build()
    }

    /**
     * The client behind the catalog, home, content, search and order requests, and the second
     * client handed to provideCartApi.
     */
    val apolloQueryClient: Provider<Any> = single {
        ApolloClient.Builder().serverUrl(application.getString(R.string.graphql_base_url))
            .addHttpInterceptor(AuthInterceptor(provideDataStore()))
            .okHttpClient(okHttpClient.get() as OkHttpClient).build()
    }

    val remoteConfigWrapper: Provider<Any> = single { RemoteConfigWrapper(FirebaseRemoteConfig.getInstance()) }

    /**
     * The boolean resource is read once, on the first get, and the chosen client is cached, so a
     * different setting takes effect only in a new process.
     */
    val fusedLocationClient: Provider<Any> = single {
        // Runs and tests: the location stand-in reading the device's LocationManager (setting fused_location_stand_in).
        if (application.resources.getBoolean(R.bool.fused_location_stand_in)) return@single FusedLocationStandIn.create(application)
        LocationServices.getFusedLocationProviderClient(application) }

    /**
     * With the flag set, the URL comes from graphql_base_url: removeSuffix strips only a trailing
     * "graphql", so ".../graphql" becomes ".../places/", while ".../graphql/" would become
     * ".../graphql/places/". Otherwise Places is set up lazily, on this first get, and only if it
     * is not already set up.
     */
    val placesClient: Provider<Any> = single {
        // Runs and tests: the Places stand-in asking the replacement server's /places, beside graphql_base_url (setting places_stand_in).
        if (application.resources.getBoolean(R.bool.places_stand_in)) return@single PlacesClientStandIn.create(application.getString(R.string.graphql_base_url).removeSuffix("graphql") + "places/")
        if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(application, application.getString(R.string.google_api_key))
        Places.createClient(application)
    }

    /** The engine of the order-tracking screen, kept in the engine cache under the id FlutterActivity asks for. */
    val flutterEngine: Provider<Any> = single {
        // The engine is put into the cache as a side effect of the first get, so the cache holds
        // nothing under that id until something reads this provider.
        FlutterEngine(application).also { FlutterEngineCache.getInstance().put("my_engine_id", it) }
    }

    /**
     * These four are private and reached through the provide functions below, which cast them.
     */
    private val dataStore: Provider<Any> = single { DataStoreRepository(application) }

    private val networkMonitor: Provider<Any> = single { NetworkMonitor(application) }

    private val remoteSource: Provider<Any> = single { PaymentSessionDelegate(application) }

    private val notificationHandler: Provider<Any> = single { NotificationHandler() }

    /**
     * Every repository here is built anew, and each AddressRepository2 gets a new
     * ProductRepository from buildCheckoutViewModel. Their DAOs, data store and clients are still
     * the cached singletons. ItemsForWrap(1) takes no API client.
     */
    val cartUseCase: Provider<Any> = single {
        val api = createApiClient(this)
        CartUseCase(
            getGiftWraps = CartItem(api), getGiftCards = AddressRepository(api), getCoupons = CartItem(api),
            getItemsForWrap = ItemsForWrap(1), getCartData = AddressRepository2(api, buildCheckoutViewModel(this)), updateCartItemCount = ListCounterState(api),
            addGiftWrap = CartItem(api), removeGiftWrap = AddressRepository(api), getWishListedItems = AddressRepository2(api, buildCheckoutViewModel(this)),
            updateApplyCoupon = AddressRepository(api), removeCoupon = CartCustomer(api), removeSaveForLater = CustomerAddress(api),
            addCustomerAddress = CustomerAddress(api), addShippingAddress = AddressRepository2(api, buildCheckoutViewModel(this)), addBillingAddress = AddressRepository(api),
            saveCustomerAddress = AddressRepository2(api, buildCheckoutViewModel(this)), getRecommendedProducts = AddressRepository(api)
        )
    }
    /**
     * The same pattern as cartUseCase: new repositories per field over one ApiClient built for
     * this provider.
     */
    val checkoutUseCase: Provider<Any> = single {
        val api = createApiClient(this)
        CheckoutUseCase(
            getCheckoutData = AddressRepository3(api), setSelectedShippingMethod = StoreOption(api), setPreferredTime = ItemsForWrap(1),
            removeMultipleItems = Repository(api), saveForLaterMultipleItems = AddressRepository3(api), getCustomerAddress = AddressRepository2(api, buildCheckoutViewModel(this)),
            getAllRetailStoresData = StoreOption(api), submitPickupFormData = StoreOption(api), getPickupFromData = StoreOption(api),
            setStorePickupQuoteUseCase = Repository(api), editCustomerAddress = Repository(api), getAvailableRegions = Repository(api),
            getAvailableAreas = AddressRepository3(api), getRewards = Repository(api), useRewardPoints = Repository(api),
            getipData = Repository(api), applyTip = AddressRepository3(api), getStoreCredit = AddressRepository3(api)
        )
    }
    /**
     * All account use cases but getCoupons share one ShopRepository; getCoupons reads the content
     * repository instead.
     */
    val accountUseCase: Provider<Any> = single {
        val shop = buildCartRepository(this)
        AccountUseCase(
            getCustomer = FlowHolder(shop), getCoupons = WishlistLoader(createContentRepository(this)),
            getWishList = SourceHolder(shop), getSavedAddresses = SourceHolder(shop),
            deleteNotification = SourceHolder(shop), deleteAllNotification = FlowHolder(shop),
            getCaldezaData = SourceHolder(shop), deleteAccount = SourceHolder(shop), logoutUseCase = FlowHolder(shop)
        )
    }
    /**
     * Only getCategories gets kind CATEGORIES. Calling any kind-0 Amount3 bare gives a flow that
     * throws when collected, so those fields are usable only through their argument-taking
     * extensions, such as the reviews Pager.
     */
    val productUseCase: Provider<Any> = single {
        val api = createApiClient(this)
        ProductUseCase(
            getProducts = BrandListErrorHandler(api),
            getProductDetail = Amount3(0, api),
            getRecentlyViewed = ListCounterState(api),
            getProductInfo = ListCounterState(api),
            getProductListTopData = Amount3(0, api),
            changeProductFavorite = BrandListErrorHandler(api),
            getSearchInfo = BrandListErrorHandler(api),
            getBrandList = BrandListErrorHandler(api),
            addToCart = BrandListErrorHandler(api),
            getSimilarProducts = BrandListErrorHandler(api),
            getSearchSuggestions = Amount3(0, api),
            removeItemFromCart = ListCounterState(api),
            updateCartData = ListCounterState(api),
            getCategories = Amount3(Amount3.CATEGORIES, api),
            getCompareProducts = BrandListErrorHandler(api),
            addProductToCompare = Amount3(0, api),
            removeProductFromCompare = Amount3(0, api),
            removeAllCompareProducts = Amount3(0, api),
            getReviews = Amount3(0, api),
            getBrandVariations = ListCounterState(api),
            getStoreList = ListCounterState(api),
            addToWishListUseCase = ListCounterState(api),
            removeFromWishListUseCase = BrandListErrorHandler(api),
            getProductsByQuery = ListCounterState(api),
            getProductsCountInListing = BrandListErrorHandler(api),
            getProductsByQuerySortAndFilterData = Amount3(0, api),
            getCustomizableOptions = ListCounterState(api),
            getSearchLandingData = ListCounterState(api),
            addMultipleProductsToCart = ListCounterState(api),
            getPromotionData = BrandListErrorHandler(api),
            setNotifyMe = BrandListErrorHandler(api)
        )
    }
    /**
     * Its repository comes from createOtpRepository and is built once, with this provider.
     */
    val authenticationUseCase: Provider<Any> = single { AuthenticationUseCase(createOtpRepository(this)) }
    /**
     * All seven order repositories share one ApiGateway built for this provider.
     */
    val orderUseCase: Provider<Any> = single {
        val api = createOrderRepository(this)
        OrderUseCase(
            OrderSuccessRepository(api), GetOrderRepository(api), OrderSuccessRepository(api), GetOrderRepository(api),
            GetOrderFilterRepository(api), GetOrderFilterRepository(api), GetOrderFilterRepository(api)
        )
    }
    /**
     * Each home flow gets its own TaggedHolder and ApolloResultMapper over the cached query
     * client. The holder's arguments go in as second, third, first: the runner, then the monitor,
     * then the store.
     */
    val homeUseCase: Provider<Any> = single {
        val api = createApiClient(this)
        HomeUseCase(
            GetHomeDataUseCase(TaggedHolder(ApolloResultMapper(apolloQueryClient.get() as ApolloClient, 1), provideNetworkMonitor(), provideDataStore())),
            GetUrlResolverDetailsUseCase(TaggedHolder(ApolloResultMapper(apolloQueryClient.get() as ApolloClient, 1), provideNetworkMonitor(), provideDataStore())),
            ListCounterState(api), BrandListErrorHandler(api)
        )
    }
    /**
     * The express-delivery flow needs only the network monitor.
     */
    val expressDeliveryUseCase: Provider<Any> = single { ExpressDeliveryUseCase(PackingItemsFlow(provideNetworkMonitor())) }
    /**
     * The database opens on the first get. Both DAOs below come from that one instance, and
     * reading either one opens it.
     */
    val database: Provider<Any> = single { AppDatabase.create(application) }
    val cartDao: Provider<Any> = single { (database.get() as AppDatabase).cartProductDao() }
    val wishlistDao: Provider<Any> = single { (database.get() as AppDatabase).wishlistDao() }

    /**
     * Each provide function casts a cached singleton; a wrong cast would fail only at call time.
     */
    fun provideDataStore(): DataStoreRepository = dataStore.get() as DataStoreRepository

    fun provideNetworkMonitor(): NetworkMonitor = networkMonitor.get() as NetworkMonitor

    fun provideNotificationHandler(): NotificationHandler = notificationHandler.get() as NotificationHandler

    fun provideRemoteSource(): PaymentSessionDelegate = remoteSource.get() as PaymentSessionDelegate

    /** The request runner for the cart's GraphQL calls, over both clients. */
    fun provideCartApi(): ApolloRequestExecutor =
        ApolloRequestExecutor(apolloClient.get() as ApolloClient, apolloQueryClient.get() as ApolloClient, 2)

    /**
     * The saved-state holder is ignored and the builder returns itself. Each build makes a new
     * AppComponent over this singleton component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder) = this

        override fun build() = AppComponent(this@AppComponent2)
    }

    /**
     * Nothing in this companion is memoised; only the providers' results are shared between the
     * objects it builds.
     */
    companion object {
        @JvmStatic
        fun buildCartRepository(component: AppComponent2): ShopRepository = ShopRepository(
            component.provideNetworkMonitor(), component.provideDataStore(),
            EventRouter(component.provideCartApi(), component.provideNetworkMonitor()), component.provideCartApi(),
            component.cartDao.get() as CartProductDao, component.wishlistDao.get() as WishlistDao,
            component.application, component.provideRemoteSource()
        )

        /**
         * A new ProductRepository on every call. Several use cases and createOtpRepository each
         * get a separate one over the same DAOs.
         */
        @JvmStatic
        fun buildCheckoutViewModel(component: AppComponent2): ProductRepository = ProductRepository(
            component.wishlistDao.get() as WishlistDao, component.cartDao.get() as CartProductDao, component.provideDataStore(),
            component.provideNetworkMonitor(), component.provideCartApi(), component.application
        )

        /** The search service client, at the search base URL. */
        @JvmStatic
        fun createOrderRepository(component: AppComponent2): ApiGateway =
            ApiGateway(
                component.okHttpClient.get(), component.application.getString(R.string.search_base_url),
                component.apolloQueryClient.get() as ApolloClient, component.provideNetworkMonitor()
            )

        /** What the catalog's use cases run on: the query client and the search/catalog gateway. */
        @JvmStatic
        fun createApiClient(component: AppComponent2): ApiClient = ApiClient(
            component.provideNetworkMonitor(), component.apolloQueryClient.get() as ApolloClient,
            createOrderRepository(component), component.provideDataStore(), component.wishlistDao.get() as WishlistDao,
            buildCheckoutViewModel(component)
        )

        /** The content pages' source (CMS pages, coupons) over the query client. */
        @JvmStatic
        fun createContentRepository(component: AppComponent2): ContentRepository = ContentRepository(
            1, ApolloErrorMapper(component.apolloQueryClient.get() as ApolloClient, 1), component.provideNetworkMonitor()
        )

        /**
         * The cacheProducts reference is bound to a ProductRepository built just for this
         * presenter.
         */
        @JvmStatic
        fun createOtpRepository(component: AppComponent2): CartSyncPresenter =
            CartSyncPresenter(component.provideNetworkMonitor(), component.provideCartApi(), component.provideDataStore(), buildCheckoutViewModel(component)::cacheProducts)

        /**
         * The component argument is not used.
         */
        @JvmStatic
        fun createPaymentClient(component: AppComponent2): PaymentClient = PaymentClient()

        /**
         * Returns the shared query client instead of building a new one.
         */
        @JvmStatic
        fun createCatalogRepository(component: AppComponent2): ApolloClient =
            component.apolloQueryClient.get() as ApolloClient
    }
}

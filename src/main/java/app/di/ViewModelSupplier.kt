/*
 * Builds one new view model chosen by a fixed integer index. Each view model is wired from
 * dependencies held by an AppComponent2 and, for many screens, from the SavedStateHandle and
 * module carried by a ViewModelFactory. The index is set once at construction, so every call to
 * get() takes the same when branch and returns a new instance of the same class. Dependencies come
 * from three places: component provide methods, nullable Provider fields that are unwrapped with
 * !! and cast, and static AppComponent2 builder functions. Three branches create a view model with
 * a default state, fill it through a compare-and-set retry loop, and return it only after the
 * update has succeeded.
 */
package app.di

import app.address.delivery.DeliveryOrPickupUiState
import com.apollographql.apollo3.ApolloClient
import app.bridge.ContentRepository
import app.bridge.EventRouter
import app.brand.ApiProvider
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import app.cart.ui2.PaymentState as SelectedTab
import app.checkout.model.AddressItemModel
import app.checkout.model.PaymentMethodModel
import repository.IntroRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import app.core.TaggedHolder
import app.countrypicker.CountryPickerUiState
import app.data.repository.ProductUseCase
import app.express.ExpressDeliveryUseCase
import app.bravetor.BraveTorRepository
import dagger.internal.Provider
import bravetor.BraveTorListUseCase
import app.network.ApolloRequestExecutor
import app.network.errors.ApolloErrorMapper
import okhttp3.OkHttpClient
import app.order.cancel.CancelCompletedHandler
import app.remote.ApolloResultMapper
import status.LoadStatus as AccountStatus
import app.theme.NewHomeUiState
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase
import analytics.AnalyticsLogger
import account.usecase.AccountUseCase
import usecase.AuthenticationUseCase
import home2.HomeUseCase
import order.OrderUseCase
import payment.ui.PaymentMethodUiState
import remoteconfig.RemoteConfigWrapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.libraries.places.api.net.PlacesClient
import com.dralavel.account.presentation.viewmodel.AccountViewModel
import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import com.dralavel.account.presentation.viewmodel.LegalPoliciesViewModel
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import com.dralavel.account.presentation.viewmodel.MyCouponViewModel
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import com.dralavel.account.presentation.viewmodel.SavedAddressViewModel
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel
import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryOrPickupViewModel
import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel
import com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import com.dralavel.cart.presentation.viewmodel.OrderSummaryViewModel
import com.dralavel.cart.presentation.viewmodel.PaymentMethodViewModel
import com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel
import com.dralavel.com.navview.mainview.MainViewModel
import com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel
import com.dralavel.bravetor.presentation.viewmodel.BraveTorDetailViewModel
import com.dralavel.bravetor.presentation.viewmodel.BraveTorListViewModel
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.CountryPickerViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel
import com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import com.dralavel.main.newhome.presentation.viewmodel.NewHomeViewModel
import com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel
import com.dralavel.main.splash.viewmodel.SplashViewModel
import com.dralavel.order.presentation.viewmodel.CancelCompletedViewModel
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel
import com.dralavel.order.presentation.viewmodel.OrderViewModel
import com.dralavel.order.presentation.viewmodel.ReturnCompletedViewModel
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import com.dralavel.product.presentation.viewmodel.BrandViewModel
import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import com.dralavel.product.presentation.viewmodel.PickupLocationViewModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import com.dralavel.product.presentation.viewmodel.ProductsFilterViewModel
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import com.dralavel.product.presentation.viewmodel.ReviewListViewModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import com.dralavel.product.presentation.viewmodel.ObvaVanViewModel
import io.flutter.embedding.engine.FlutterEngine

/**
 * Builds the view model selected by [index] from the shared component and the
 * per-screen holder.
 */
class ViewModelSupplier(module: AppComponent2, holder: ViewModelFactory, i: Int) :
    Provider<Any> {

    /**
     * Shared source of use cases, DAOs, Apollo clients, the data store, the network monitor and
     * the application, read by most branches. Its nullable Provider fields are unwrapped with !!,
     * so any field a branch needs must be set before get() runs, or that branch throws
     * NullPointerException.
     */
    val component: AppComponent2

    /**
     * Holder for per-request values. Branches read holder.savedStateHandle with !!, so a view
     * model that needs saved state fails with NullPointerException if the holder has none.
     * Branches 4, 5, 22 and 30 also read the cart API, network monitor or Apollo query client from
     * holder.module rather than from component, so holder.module must be non-null for them.
     */
    val holder: ViewModelFactory

    /**
     * Selects the branch in get(). Only 0 through 72 are handled; any other value reaches the else
     * arm and throws AssertionError carrying the index. That failure happens on each call to
     * get(), not at construction.
     */
    val index: Int

    /**
     * Stores the three constructor arguments in read-only properties without checking them. An
     * out-of-range index or a missing Provider therefore only shows up later, when get() evaluates
     * the branch that needs it.
     */
    init {
        this.component = module
        this.holder = holder
        this.index = i
    }

    /**
     * Returns Any, as Provider<Any> requires, so the caller must cast to the view model class it
     * expects. Nothing is cached: two calls build two distinct view models, along with new
     * instances of every helper constructed inline, such as EventRouter, TaggedHolder and
     * ApolloResultMapper.
     */
    override fun get(): Any {
        // Each block's value is its last expression, which is the view model being built. The
        // casts such as as CheckoutUseCase throw ClassCastException if a Provider field yields an
        // object of another type. Constructor arguments are evaluated left to right, so the first
        // null Provider or handle in the list is the one reported.
        return when (index) {
            0 -> {
                // The cart repository comes from the static AppComponent2.buildCartRepository,
                // called afresh on every get(). Branches 10, 14, 34, 38, 39, 55 and 70 use the
                // same builder.
                AccountViewModel(
                    component.provideDataStore(),
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    AppComponent2.buildCartRepository(
                        component
                    ),
                    component.accountUseCase!!.get() as AccountUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    )
                )
            }
            1 -> {
                // The checkout helper comes from AppComponent2.buildCheckoutViewModel, which
                // branches 8, 14, 15, 17, 18, 33, 48 and 65 also call. The application is passed
                // in two positions, both obtained from the same component.module.
                AddBillingAddressViewModel(
                    component.provideDataStore(),
                    AppComponent2.buildCheckoutViewModel(
                        component
                    ),
                    component.cartUseCase!!.get() as CartUseCase,
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    ),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    ),
                    holder.savedStateHandle!!
                )
            }
            2 -> {
                // The EventRouter is built here from the component's cart API and network monitor,
                // so each AddReviewViewModel gets a router of its own. Branch 62 builds one the
                // same way.
                AddReviewViewModel(
                    EventRouter(component.provideCartApi(),
                        component.provideNetworkMonitor()),
                    component.provideDataStore(),
                    holder.savedStateHandle!!,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            3 -> {
                // The saved state is the first argument, so a null holder.savedStateHandle throws
                // here before the data store or cart use case is fetched.
                ApplyCouponViewModel(
                    holder.savedStateHandle!!,
                    component.provideDataStore(),
                    component.cartUseCase!!.get() as CartUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    )
                )
            }
            4 -> {
                // Draws on two sources. The ApiProvider wraps an EventRouter built from
                // holder.module, while the product use case, network monitor, data store and both
                // DAOs come from component. The cart DAO is passed before the wishlist DAO.
                BrandListViewModel(
                    holder.savedStateHandle!!,
                    component.productUseCase!!.get() as ProductUseCase,
                    component.provideNetworkMonitor(),
                    ApiProvider(EventRouter(holder.module!!.provideCartApi(),
                        holder.module!!.provideNetworkMonitor())
                    ),
                    component.provideDataStore(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    ),
                    component.cartDao!!.get() as CartProductDao,
                    component.wishlistDao!!.get() as WishlistDao
                )
            }
            5 -> {
                // The ApiProvider is built exactly as in branch 4, again from holder.module. Only
                // the saved state and data store are added to it.
                BrandViewModel(
                    holder.savedStateHandle!!,
                    ApiProvider(EventRouter(holder.module!!.provideCartApi(),
                        holder.module!!.provideNetworkMonitor())
                    ),
                    component.provideDataStore()
                )
            }
            6 -> {
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                // Takes only a newly created CancelCompletedHandler and no component dependencies,
                // so no Provider field is read for this screen.
                CancelCompletedViewModel(
                    CancelCompletedHandler()
                )
            }
            7 -> {
                // The order repository comes from the static AppComponent2.createOrderRepository,
                // which branches 41 and 42 also call.
                CancelOrderViewModel(
                    holder.savedStateHandle!!,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    AppComponent2.createOrderRepository(component)
                )
            }
            8 -> {
                // Builds its own TaggedHolder around an ApolloRequestExecutor. The executor takes
                // the apolloClient and apolloQueryClient Providers plus the value 2. Branch 11
                // builds an identical chain, but the two never share an instance. Here the
                // wishlist DAO precedes the cart DAO, the reverse of branch 4, and the application
                // appears both as the eighth and last argument.
                CartViewModel(
                    holder.savedStateHandle!!,
                    component.provideDataStore(),
                    component.cartUseCase!!.get() as CartUseCase,
                    component.productUseCase!!.get() as ProductUseCase,
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    AppComponent2.buildCheckoutViewModel(component),
                    TaggedHolder(
                        ApolloRequestExecutor(
                            component.apolloClient!!.get() as ApolloClient,
                            component.apolloQueryClient!!.get() as ApolloClient,
                            2
                        ),
                        component.provideNetworkMonitor(),
                        component.provideDataStore()
                    ),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.wishlistDao!!.get() as WishlistDao,
                    component.cartDao!!.get() as CartProductDao,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            9 -> {
                // Needs only the data store and product use case. Because it never touches the
                // holder, it builds even when holder.savedStateHandle is null.
                CategoryViewModel(
                    component.provideDataStore(),
                    component.productUseCase!!.get() as ProductUseCase
                )
            }
            10 -> {
                // Gets the application and a cart repository from buildCartRepository.
                ChangePasswordViewModel(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    AppComponent2.buildCartRepository(component)
                )
            }
            11 -> {
                // Takes twelve arguments, the most of any branch. It repeats the TaggedHolder and
                // ApolloRequestExecutor chain from branch 8 and adds a payment client from
                // AppComponent2.createPaymentClient, which branch 48 also calls. The remote
                // source, read last, comes from provideRemoteSource.
                CheckoutViewModel(
                    holder.savedStateHandle!!,
                    component.provideNetworkMonitor(),
                    component.provideDataStore(),
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    component.cartUseCase!!.get() as CartUseCase,
                    TaggedHolder(
                        ApolloRequestExecutor(
                            component.apolloClient!!.get() as ApolloClient,
                            component.apolloQueryClient!!.get() as ApolloClient,
                            2
                        ),
                        component.provideNetworkMonitor(),
                        component.provideDataStore()
                    ),
                    component.orderUseCase!!.get() as OrderUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    AppComponent2.createPaymentClient(component),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    component.provideRemoteSource()
                )
            }
            12 -> {
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                // The picker is created with AccountStatus.IDLE and an empty list. Its state is
                // then updated in place, instead of the final state being passed to the
                // constructor.
                val InitialCountries = CountryPickerViewModel(
                    CountryPickerUiState(AccountStatus.IDLE, emptyList())
                )
                // The same object as InitialCountries. The loop updates its uiState, and the
                // branch returns that object.
                val firstState = InitialCountries
                // Nullable only because it is assigned inside the loop. The !! in the condition
                // always sees the value built in that same pass.
                var nextState: CountryPickerUiState?
                val countries1 = ArrayList<CountyItemModel>()
                // Ids run 1 to 4 in insertion order, and the list is handed to the new state in
                // that order.
                countries1.add(CountyItemModel(1, 2131231390, "Qatar"))
                countries1.add(CountyItemModel(2, 2131231255, "India"))
                countries1.add(CountyItemModel(3, 2131231416, "Srilanka"))
                countries1.add(
                    CountyItemModel(
                        4,
                        2131231401,
                        "Saudi Arabia"
                    )
                )
                // Replace the country list while keeping the current content state
                do {
                    // Re-reads the current state on every attempt. If another writer changed
                    // uiState in the meantime, the retry builds on the newer value instead of
                    // overwriting it.
                    val state = firstState.uiState.value
                    // Keeps contentViewState from the state just read and swaps in countries1.
                    // Starting from (IDLE, empty), the first attempt builds (IDLE, four
                    // countries), and with no concurrent writer compareAndSet succeeds at once.
                    // The cast throws ClassCastException if uiState ever holds another type.
                    nextState = CountryPickerUiState((state as CountryPickerUiState).contentViewState, countries1)
                } while (!firstState.uiState.compareAndSet(state, nextState!!))
                // Returned only after compareAndSet has succeeded, so the caller always receives
                // the four-entry list, not the empty starting list.
                InitialCountries
            }
            13 -> {
                // Needs the saved state and the authentication use case, read through its Provider
                // and cast.
                CreateMukkafaViewModel(
                    holder.savedStateHandle!!, component.authenticationUseCase!!
                        .get() as AuthenticationUseCase
                )
            }
            14 -> {
                // Takes eight arguments. The application again fills two positions, and both
                // static builders, buildCheckoutViewModel and buildCartRepository, feed the same
                // constructor.
                DeleteAddressViewModel(
                    holder.savedStateHandle!!, ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    ), component.provideDataStore(),
                    component.cartUseCase!!.get() as CartUseCase,
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    AppComponent2.buildCheckoutViewModel(
                        component
                    ),
                    AppComponent2.buildCartRepository(component)
                )
            }
            15 -> {
                // The map screen needs the placesClient and fusedLocationClient Providers, cast to
                // PlacesClient and FusedLocationProviderClient. It throws NullPointerException if
                // the component never set either of them.
                DeliveryAddressMapViewModel(
                    component.provideDataStore(),
                    holder.savedStateHandle!!,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.placesClient!!.get() as PlacesClient,
                    component.fusedLocationClient!!.get() as FusedLocationProviderClient,
                    component.provideNetworkMonitor(),
                    component.cartUseCase!!.get() as CartUseCase,
                    AppComponent2.buildCheckoutViewModel(
                        component
                    )
                )
            }
            16 -> {
                // Reads the same placesClient Provider as branch 15. Whether the two screens share
                // one client depends on what that Provider returns.
                DeliveryAddressSearchViewModel(
                    component.provideDataStore(),
                    component.placesClient!!.get() as PlacesClient
                )
            }
            17 -> {
                // Takes the same seven arguments in the same order as branch 1; only the class
                // being constructed differs.
                DeliveryAddressViewModel(
                    component.provideDataStore(),
                    AppComponent2.buildCheckoutViewModel(component),
                    component.cartUseCase!!.get() as CartUseCase,
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    holder.savedStateHandle!!
                )
            }
            18 -> {
                // Takes nine arguments. Unlike branches 1 and 17, it also needs the product use
                // case and the network monitor.
                DeliveryMethodViewModel(
                    holder.savedStateHandle!!,
                    component.provideNetworkMonitor(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    component.cartUseCase!!.get() as CartUseCase,
                    AppComponent2.buildCheckoutViewModel(component),
                    component.provideDataStore(),
                    component.productUseCase!!.get() as ProductUseCase
                )
            }
            19 -> {
                component.provideNetworkMonitor()
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                // Starts on SelectedTab.DELIVERY, the alias used here for PaymentState, with the
                // flag false and the three nullable fields null.
                val InitialDeliveryOrPickup = DeliveryOrPickupViewModel(
                    DeliveryOrPickupUiState(SelectedTab.DELIVERY, null, null, false, null)
                )
                // The same object as InitialDeliveryOrPickup. The loop below updates its uiState
                // before the branch returns it.
                val firstState = InitialDeliveryOrPickup
                var nextState: DeliveryOrPickupUiState?
                val deliveryAddress = AddressItemModel(
                    1,
                    "Sample Customer",
                    "12 Example Street, Sample District, Sampletown",
                    "+000 0000 000 00",
                    "Home"
                )
                // Both sample addresses use id 1. The pickup entry leaves its last two fields
                // null, while the delivery entry fills all five.
                val pickupAddress = AddressItemModel(
                    1,
                    "Sample Pickup Store",
                    "100 Example Avenue, Sampletown",
                    null,
                    null
                )
                // Fill in the sample delivery and pickup addresses
                do {
                    // Re-read on each pass, so a concurrent change is picked up before the next
                    // compareAndSet.
                    val state = firstState.uiState.value
                    // copy replaces only deliveryAddress and pickupAddress. The selected tab, the
                    // boolean and the remaining field keep whatever values the read state had, so
                    // from the starting state the tab stays DELIVERY and the flag stays false.
                    nextState = state.copy(
                        deliveryAddress = deliveryAddress,
                        pickupAddress = pickupAddress
                    )
                } while (!firstState.uiState.compareAndSet(state, nextState!!))
                // Returned only after both addresses have been stored by a successful
                // compareAndSet.
                InitialDeliveryOrPickup
            }
            20 -> {
                // Needs the express delivery use case from its own Provider and the data store. No
                // saved state is required.
                ExpressDeliveryViewModel(
                    component.expressDeliveryUseCase!!.get() as ExpressDeliveryUseCase,
                    component.provideDataStore()
                )
            }
            21 -> {
                // The only branch that needs nothing but the saved state; component is not read at
                // all.
                BraveTorDetailViewModel(
                    holder.savedStateHandle!!
                )
            }
            22 -> {
                // Builds the whole chain inline. An ApolloResultMapper over holder.module's
                // apolloQueryClient, with the value 1, is wrapped in a BraveTorRepository together
                // with holder.module's network monitor, then in a BraveTorListUseCase. Nothing
                // here reads component.
                BraveTorListViewModel(
                    holder.savedStateHandle!!,
                    BraveTorListUseCase(
                        BraveTorRepository(
                            ApolloResultMapper(holder.module!!.apolloQueryClient!!.get() as ApolloClient, 1),
                            holder.module!!.provideNetworkMonitor()
                        )
                    )
                )
            }
            23 -> {
                // Takes the network monitor, the authentication use case and the application. No
                // saved state is required.
                ForgotPasswordViewModel(
                    component.provideNetworkMonitor(),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            24 -> {
                // The ContentRepository receives the value 1, an ApolloErrorMapper over the
                // component's query client built with 1, and the network monitor. A new repository
                // and mapper are made on every call.
                GeneralContentViewModel(
                    holder.savedStateHandle!!,
                    ContentRepository(1, ApolloErrorMapper(component.apolloQueryClient!!.get() as ApolloClient,
                        1),
                        component.provideNetworkMonitor())
                )
            }
            25 -> {
                // Takes the saved state, data store and cart use case.
                GiftCardViewModel(
                    holder.savedStateHandle!!,
                    component.provideDataStore(),
                    component.cartUseCase!!.get() as CartUseCase
                )
            }
            26 -> {
                // Matches branch 25 argument for argument; only the constructed class differs.
                GiftWrapViewModel(
                    holder.savedStateHandle!!,
                    component.provideDataStore(),
                    component.cartUseCase!!.get() as CartUseCase
                )
            }
            27 -> {
                // Reads provideRemoteSource, as branches 11, 32, 45 and 46 also do.
                GuestLoginViewModel(
                    holder.savedStateHandle!!,
                    component.provideDataStore(),
                    component.cartUseCase!!.get() as CartUseCase,
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.provideRemoteSource()
                )
            }
            28 -> {
                // The application fills the last two positions, both obtained from
                // component.module.
                GuestUserViewModel(
                    holder.savedStateHandle!!,
                    component.provideNetworkMonitor(),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    ),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    )
                )
            }
            29 -> {
                // Needs the flutterEngine Provider cast to FlutterEngine, which branch 33 also
                // reads. Its TaggedHolder wraps an ApolloResultMapper built with 1, not the
                // ApolloRequestExecutor used in branches 8 and 11.
                HomeViewModel(
                    component.homeUseCase!!.get() as HomeUseCase,
                    component.provideDataStore(),
                    component.wishlistDao!!.get() as WishlistDao,
                    component.cartDao!!.get() as CartProductDao,
                    component.productUseCase!!.get() as ProductUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    TaggedHolder(
                        ApolloResultMapper(component.apolloQueryClient!!.get() as ApolloClient, 1),
                        component.provideNetworkMonitor(),
                        component.provideDataStore()
                    ),
                    component.flutterEngine!!.get() as FlutterEngine
                )
            }
            30 -> {
                // The IntroRepository takes the network monitor and an ApolloErrorMapper built
                // with 2, both from holder.module. Branch 24, by contrast, uses the component's
                // client and 1.
                IntroViewModel(
                    holder.savedStateHandle!!,
                    IntroRepository(holder.module!!.provideNetworkMonitor(),
                        ApolloErrorMapper(holder.module!!.apolloQueryClient!!.get() as ApolloClient, 2)
                    ),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    component.provideDataStore(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            31 -> {
                // Needs only the saved state and data store.
                LegalPoliciesViewModel(
                    holder.savedStateHandle!!,
                    component.provideDataStore()
                )
            }
            32 -> {
                // Takes seven arguments, with the saved state sixth. A null handle is therefore
                // detected only after the earlier providers have been read.
                LoginViewModel(
                    component.provideDataStore(),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    component.provideNetworkMonitor(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    ),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    ),
                    holder.savedStateHandle!!,
                    component.provideRemoteSource()
                )
            }
            33 -> {
                // Needs no saved state. It combines the buildCheckoutViewModel result, the home
                // use case, the flutter engine and the application.
                MainViewModel(
                    component.provideDataStore(),
                    AppComponent2.buildCheckoutViewModel(component),
                    component.homeUseCase!!.get() as HomeUseCase,
                    component.flutterEngine!!.get() as FlutterEngine,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            34 -> {
                // Takes the same five arguments in the same order as branch 0.
                CaldezaDetailsViewModel(
                    component.provideDataStore(),
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    AppComponent2.buildCartRepository(component),
                    component.accountUseCase!!.get() as AccountUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            35 -> {
                // Needs only the authentication use case.
                CaldezaLoyaltyViewModel(
                    component.authenticationUseCase!!.get() as AuthenticationUseCase
                )
            }
            36 -> {
                // Needs the data store and the account use case.
                MyCouponViewModel(
                    component.provideDataStore(),
                    component.accountUseCase!!.get() as AccountUseCase
                )
            }
            37 -> {
                component.homeUseCase!!.get() as HomeUseCase
                // The data store's isGuest() is evaluated once, while this branch runs, and its
                // result seeds the initial NewHomeUiState.
                NewHomeViewModel(
                    NewHomeUiState(
                        component.provideDataStore().isGuest()
                    )
                )
            }
            38 -> {
                // Takes the saved state, the application and a cart repository from
                // buildCartRepository.
                NotificationSettingsViewModel(
                    holder.savedStateHandle!!,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    AppComponent2.buildCartRepository(component)
                )
            }
            39 -> {
                // Takes a cart repository and the account use case, with no application argument.
                NotificationViewModel(
                    AppComponent2.buildCartRepository(component),
                    component.accountUseCase!!.get() as AccountUseCase
                )
            }
            40 -> {
                // Takes the data store, the authentication use case and the application.
                OnboardingViewModel(
                    component.provideDataStore(),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            41 -> {
                // The only branch that reads the okHttpClient Provider. Like branch 29, it also
                // builds a TaggedHolder over an ApolloResultMapper with the value 1.
                OrderDetailViewModel(
                    component.orderUseCase!!.get() as OrderUseCase,
                    holder.savedStateHandle!!,
                    component.provideDataStore(),
                    AppComponent2.createOrderRepository(component),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    TaggedHolder(
                        ApolloResultMapper(component.apolloQueryClient!!.get() as ApolloClient, 1),
                        component.provideNetworkMonitor(),
                        component.provideDataStore()
                    ),
                    component.okHttpClient!!.get() as OkHttpClient
                )
            }
            42 -> {
                // Combines the order use case from its Provider with a repository from
                // createOrderRepository.
                OrderSuccessViewModel(
                    holder.savedStateHandle!!,
                    component.provideDataStore(),
                    component.orderUseCase!!.get() as OrderUseCase,
                    AppComponent2.createOrderRepository(component)
                )
            }
            43 -> {
                // Takes the saved state, network monitor and application.
                OrderSummaryViewModel(
                    holder.savedStateHandle!!, component.provideNetworkMonitor(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            44 -> {
                // Takes the data store, the order use case and the network monitor. No saved state
                // is required.
                OrderViewModel(
                    component.provideDataStore(),
                    component.orderUseCase!!.get() as OrderUseCase,
                    component.provideNetworkMonitor()
                )
            }
            45 -> {
                // The only branch that calls AppComponent2.createOtpRepository. It also reads the
                // remote source and the authentication use case.
                OtpViewModel(
                    holder.savedStateHandle!!, component.provideNetworkMonitor(),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    component.provideRemoteSource(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.provideDataStore(),
                    AppComponent2.createOtpRepository(component)
                )
            }
            46 -> {
                // Uses the same argument layout as LoginViewModel in branch 32, so changes to one
                // wiring should be checked against the other.
                PasswordViewModel(
                    component.provideDataStore(),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    component.provideNetworkMonitor(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    holder.savedStateHandle!!,
                    component.provideRemoteSource()
                )
            }
            47 -> {
                component.provideNetworkMonitor()
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                // The payment state starts as (null, false, null) and is filled by the loop below.
                val InitialPaymentMethod = PaymentMethodViewModel(
                    PaymentMethodUiState(null, false, null)
                )
                // The same object as InitialPaymentMethod; its uiState is updated in place.
                val firstState = InitialPaymentMethod
                var nextState: PaymentMethodUiState?
                val paymentMethods: List<PaymentMethodModel> = listOf(
                    PaymentMethodModel(
                        1,
                        "Credit/ Debit Cards(International)",
                        "Add and secure cards as per Qatar National Bank",
                        false
                    ),
                    PaymentMethodModel(
                        2,
                        "Qatari Debit Cards (NAPS)",
                        "Add and secure cards as per NAPS",
                        false
                    ),
                    PaymentMethodModel(3, "Google Pay", null, false)
                )
                // Publish the available payment methods
                do {
                    // Read again on each attempt, so a retry starts from the latest state.
                    val state = firstState.uiState.value
                    // Building the next state is delegated to
                    // PaymentMethodUiState.withPaymentMethods. It receives the state just read and
                    // the three-entry list, with ids 1 to 3, each having false as its fourth
                    // argument. If compareAndSet reports a concurrent change, the loop repeats.
                    nextState = PaymentMethodUiState.withPaymentMethods(state, paymentMethods)
                } while (!firstState.uiState.compareAndSet(state, nextState!!))
                // Returned only after the method list has been published by a successful
                // compareAndSet.
                InitialPaymentMethod
            }
            48 -> {
                // Its TaggedHolder wraps the createPaymentClient result, not an Apollo executor or
                // mapper.
                PaymentWebViewViewModel(
                    holder.savedStateHandle!!, component.provideNetworkMonitor(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.provideDataStore(),
                    AppComponent2.buildCheckoutViewModel(component),
                    TaggedHolder(AppComponent2.createPaymentClient(component), component.provideNetworkMonitor(), component.provideDataStore())
                )
            }
            49 -> {
                // Takes the saved state, product use case and network monitor.
                PickupLocationViewModel(
                    holder.savedStateHandle!!, component.productUseCase!!.get() as ProductUseCase,
                    component.provideNetworkMonitor()
                )
            }
            50 -> {
                // Takes the saved state, the application, the checkout use case and the data
                // store.
                PickupPersonDetailsViewModel(
                    holder.savedStateHandle!!, ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        component.module
                    ), component.checkoutUseCase!!.get() as CheckoutUseCase,
                    component.provideDataStore()
                )
            }
            51 -> {
                // The only branch that calls AppComponent2.createCatalogRepository. Here the cart
                // DAO precedes the wishlist DAO.
                ProductDetailsViewModel(
                    holder.savedStateHandle!!,
                    component.productUseCase!!.get() as ProductUseCase,
                    AppComponent2.createCatalogRepository(
                        component
                    ),
                    component.provideDataStore(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.cartDao!!.get() as CartProductDao,
                    component.wishlistDao!!.get() as WishlistDao
                )
            }
            52 -> {
                // Takes the same seven arguments in the same order as branch 66.
                ProductListViewModel(
                    holder.savedStateHandle!!,
                    component.productUseCase!!.get() as ProductUseCase,
                    component.provideNetworkMonitor(),
                    component.provideDataStore(),
                    component.wishlistDao!!.get() as WishlistDao,
                    component.cartDao!!.get() as CartProductDao,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            53 -> {
                // Takes the cart DAO but not the wishlist DAO.
                ProductsCompareViewModel(
                    holder.savedStateHandle!!,
                    component.productUseCase!!.get() as ProductUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.cartDao!!.get() as CartProductDao
                )
            }
            54 -> {
                // Needs the saved state and product use case only.
                ProductsFilterViewModel(
                    holder.savedStateHandle!!,
                    component.productUseCase!!.get() as ProductUseCase
                )
            }
            55 -> {
                // Combines the account use case with a repository from buildCartRepository.
                ProfileViewModel(
                    holder.savedStateHandle!!,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.provideDataStore(),
                    component.accountUseCase!!.get() as AccountUseCase,
                    AppComponent2.buildCartRepository(component)
                )
            }
            56 -> {
                // Uses the same providers as branch 52 except the saved state and network monitor,
                // so it builds without a handle.
                PromotionViewModel(
                    component.provideDataStore(),
                    component.wishlistDao!!.get() as WishlistDao,
                    component.cartDao!!.get() as CartProductDao,
                    component.productUseCase!!.get() as ProductUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            57 -> {
                // Takes the saved state, the authentication use case, the application and the data
                // store.
                RegistrationViewModel(
                    holder.savedStateHandle!!,
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.provideDataStore()
                )
            }
            58 -> {
                // Takes the saved state, network monitor, authentication use case and application.
                ResetPasswordViewModel(
                    holder.savedStateHandle!!, component.provideNetworkMonitor(),
                    component.authenticationUseCase!!.get() as AuthenticationUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            59 -> {
                // Needs the saved state and the application.
                ReturnCompletedViewModel(
                    holder.savedStateHandle!!,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            60 -> {
                // The order use case is read before the saved state, so a null Provider is
                // reported first.
                ReturnItemListViewModel(
                    component.orderUseCase!!.get() as OrderUseCase,
                    holder.savedStateHandle!!
                )
            }
            61 -> {
                // Takes the saved state, the application and the order use case.
                ReturnRequestViewModel(
                    holder.savedStateHandle!!,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.orderUseCase!!.get() as OrderUseCase
                )
            }
            62 -> {
                // Needs only an EventRouter, built as in branch 2 from the component's cart API
                // and network monitor.
                ReviewAndRatingsViewModel(
                    EventRouter(component.provideCartApi(),
                        component.provideNetworkMonitor())
                )
            }
            63 -> {
                // Takes the same three arguments in the same order as branch 49.
                ReviewListViewModel(
                    holder.savedStateHandle!!,
                    component.productUseCase!!.get() as ProductUseCase,
                    component.provideNetworkMonitor()
                )
            }
            64 -> {
                // Takes two use cases and no data store or application.
                SavedAddressViewModel(
                    component.accountUseCase!!.get() as AccountUseCase,
                    component.checkoutUseCase!!.get() as CheckoutUseCase
                )
            }
            65 -> {
                // Needs the application and the buildCheckoutViewModel result.
                SavedCardsViewModel(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    AppComponent2.buildCheckoutViewModel(component)
                )
            }
            66 -> {
                // Wired exactly like branch 52.
                SearchProductListViewModel(
                    holder.savedStateHandle!!,
                    component.productUseCase!!.get() as ProductUseCase,
                    component.provideNetworkMonitor(),
                    component.provideDataStore(),
                    component.wishlistDao!!.get() as WishlistDao,
                    component.cartDao!!.get() as CartProductDao,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            67 -> {
                // The saved state is the last argument, read after every provider before it.
                SearchViewModel(
                    component.productUseCase!!.get() as ProductUseCase,
                    component.provideDataStore(),
                    component.wishlistDao!!.get() as WishlistDao,
                    component.cartDao!!.get() as CartProductDao,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    holder.savedStateHandle!!
                )
            }
            68 -> {
                // Takes the same two arguments as branch 9.
                ObvaVanViewModel(
                    component.provideDataStore(),
                    component.productUseCase!!.get() as ProductUseCase
                )
            }
            69 -> {
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                // AnalyticsLogger is constructed here with the value 1. The remoteConfigWrapper
                // Provider is read by no other branch.
                SplashViewModel(
                    AnalyticsLogger(1), component.provideDataStore(),
                    component.remoteConfigWrapper!!.get() as RemoteConfigWrapper,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            70 -> {
                // Takes five arguments, with the saved state last.
                TransactionsHistoryViewModel(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                    component.provideDataStore(),
                    AppComponent2.buildCartRepository(component),
                    component.checkoutUseCase!!.get() as CheckoutUseCase,
                    holder.savedStateHandle!!
                )
            }
            71 -> {
                // Takes seven arguments, reading the home use case and both DAOs. No saved state
                // is required.
                WishListViewModel(
                    component.accountUseCase!!.get() as AccountUseCase,
                    component.provideNetworkMonitor(),
                    component.wishlistDao!!.get() as WishlistDao,
                    component.homeUseCase!!.get() as HomeUseCase,
                    component.cartDao!!.get() as CartProductDao,
                    component.productUseCase!!.get() as ProductUseCase,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                )
            }
            72 -> {
                // The highest accepted index: 72 builds this view model, and 73 or above falls
                // through to the AssertionError.
                WrapItemsViewModel(
                    component.provideDataStore(),
                    component.cartUseCase!!.get() as CartUseCase
                )
            }
            else -> throw AssertionError(index)
        }
    }
}

/*
 * Renders the composable content for one navigation destination, choosing the screen by a case
 * number fixed at construction. Each branch builds callback objects from the shared controller and
 * a small integer, then passes them with the padding values into one destination composable, in
 * that composable's own argument order. Three branches first read optional filter and price
 * arguments from the controller's current entry's saved state. Nothing is remembered across calls,
 * so each composition builds new handler objects, and any case number outside 0 to 28 falls
 * through to the guest order tracking screen.
 */
package app.navigation3

import android.content.Context
import com.dralavel.product.presentation.ui.BrandListDestination
import com.dralavel.product.presentation.ui.SearchProductListDestination
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavBackStackEntry
import navigation.NavEntryAction
import androidx.navigation.NavHostController
import app.logging.LoggerHolder
import app.navigation.actions.NavigationActionHandler
import app.navigation4.NoOpAction
import app.navigation4.NavigationRouteHandler
import app.navigation4.NavActionLambda
import app.navigation4.RouteActionLambda
import app.navigation5.NavEventLambda
import app.nav.routes.NavigationCallback
import app.navigation3.DeliveryAddressSearchDestination as DeliveryAddressSearchScreen
import amazon.billing.CountryPickerScreen
import app.ui.screen.ProductDetailsScreen
import com.dralavel.cart.presentation.ui.CheckoutDestination as CheckoutScreen
import com.dralavel.cart.presentation.ui.CartDestination
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import splash.ui.CategoryViewState
import splash.ui.NavigationTarget

/** Destination content for the nav graph (NavBackStackEntry, Composer, Int); [caseId] selects the screen. */
class NavDestinationLambda(
    private val backStack: NavHostController,
    private val navigator: PaddingValues,
    private val caseId: Int,
) {

    /**
     * Takes the padding first and the controller second, then delegates to the primary constructor
     * with the two swapped, so both argument orders give identical instances.
     */
    constructor(navigator: PaddingValues, backStack: NavHostController, caseId: Int) : this(backStack, navigator, caseId)

    @Suppress("UNUSED_VARIABLE")
    @Composable
    operator fun invoke(p1: NavBackStackEntry) {
        // caseId never changes after construction, so a given instance always renders the same
        // branch; for example, an instance built with 15 always shows the product list, and one
        // built with 40 or -1 shows the tracking screen in else.
        when (caseId) {
            0 -> {
                val onDeliveryAddressClick = NavigationTarget(backStack, 6)
                
                val onPaymentMethodClick = NavigationTarget(backStack, 7)
                
                val onUploadPrescriptionClick = NavigationTarget(backStack, 8)
                
                // The aliases reverse the declaration order, so the call receives target 6, then
                // 7, then 8 after the padding, which matches the order the targets were declared
                // in.
                val nav0 = onUploadPrescriptionClick
                val nav1 = onPaymentMethodClick
                val nav2 = onDeliveryAddressClick
                OrderSummaryDestination(navigator, nav2, nav1, nav0)
            }
            1 -> {
                val onAddCard = NavigationTarget(backStack, 9)
                
                val onNavigateBack = NavigationTarget(backStack, 10)
                
                // The alias names match what they hold, so target 9 goes before target 10.
                val addCardHandler = onAddCard
                val backHandler = onNavigateBack
                PaymentMethodDestination(navigator, addCardHandler, backHandler)
            }
            2 -> {
                val onContinueShopping = NavigationTarget(backStack, 11)
                
                val onTrackOrder = NavigationActionHandler(backStack, 3)
                val onGoToLiveTracking = NavigateAction(backStack, 1)
                val onGoToMyOrders = NavigationTarget(backStack, 12)
                
                // These alias names don't match the handlers they hold, so go by position: the
                // call gets target 11, NavigationActionHandler 3, NavigateAction 1, then target
                // 12, in that order.
                val trackingHandler = onGoToMyOrders
                val myOrdersHandler = onGoToLiveTracking
                val trackOrderHandler = onTrackOrder
                val continueShoppingHandler = onContinueShopping
                OrderSuccessDestination(navigator, continueShoppingHandler, trackOrderHandler, myOrdersHandler, trackingHandler)
            }
            3 -> {
                val onOfferItemClick = NavigationTarget(backStack, 13)
                
                val onOfferFilterClick = NavigationTarget(backStack, 14)
                
                val onCheckoutClick = CheckoutNavLambda(backStack, 1)
                
                // Passed in reverse of declaration order, so target 13 comes first after the
                // padding and CheckoutNavLambda 1 comes last.
                val checkoutHandler = onCheckoutClick
                val offerFilterHandler = onOfferFilterClick
                val offerItemHandler = onOfferItemClick
                PaymentWebViewDestination(navigator, offerItemHandler, offerFilterHandler, checkoutHandler)
            }
            4 -> {
                // The context is read from the composition before the handlers are built.
                val context = LocalContext.current
                // The callbacks in this branch come from four different constructor types:
                // NavigationActionHandler, RouteLambda, NavigationTarget and CheckoutNavLambda.
                val onDismiss = NavigationActionHandler(backStack, 4)
                
                val pudoDescription = RouteLambda(backStack, 3)
                
                val pudoSearchClick = NavigationTarget(backStack, 16)
                
                val pudoSearchResult = NavigationTarget(backStack, 17)
                
                val guestEmailChanged = RouteLambda(backStack, 4)
                
                val continueAsGuestHandler = NavigationTarget(backStack, 18)
                
                val navigateHome = NavigationActionHandler(backStack, 5)
                
                // The aliases flip declaration order, so the call gets NavigationActionHandler 4
                // first and NavigationActionHandler 5 seventh. The ninth argument,
                // CheckoutNavLambda 3, is built inline in the call itself.
                val nav0 = navigateHome
                val nav1 = continueAsGuestHandler
                val nav2 = guestEmailChanged
                val nav3 = pudoSearchResult
                val nav4 = pudoSearchClick
                val nav5 = pudoDescription
                val nav6 = onDismiss
                GuestLoginDestination(navigator, nav6, nav5, nav4, nav3, nav2, nav1, nav0, CheckoutNavLambda(backStack, 3))
            }
            5 -> {
                // The numbers are per constructor type, so NavigationActionHandler 7 and
                // RouteLambda 7 here are separate objects that happen to share a number.
                val onUpiPackageClicked = NavigationTarget(backStack, 23)
                
                val onDeliveryMethodChanged = RouteLambda(backStack, 7)
                
                val onPinSearchResult = NavigationActionHandler(backStack, 7)
                
                val onItemSearchChanged = CheckoutNavLambda(backStack, 8)
                
                val onItemSearchResult = NavigationActionHandler(backStack, 8)
                
                val onUpiSearchChanged = CheckoutNavLambda(backStack, 9)
                
                val onNavigateAddAddress = NavRouteLambda(backStack, 0)
                
                val onNavigateViewCart = NavRouteLambda(backStack, 1)
                
                val onSlotClicked = NavigationTarget(backStack, 24)
                
                // The padding is the sixth argument here, not the first. When changing this call,
                // keep each handler in its exact position, because several of them come from the
                // same constructor type.
                CheckoutScreen(onUpiPackageClicked, onDeliveryMethodChanged, onPinSearchResult, onItemSearchChanged, onItemSearchResult, navigator, onUpiSearchChanged, onNavigateAddAddress, onNavigateViewCart, onSlotClicked)
            }
            6 -> {
                val onChangeAddress = NavigationTarget(backStack, 25)
                
                val onDpHomePost = RouteLambda(backStack, 8)
                
                val onDpSelected = CheckoutNavLambda(backStack, 10)
                
                val onDpSubTypeChanged = NavigationActionHandler(backStack, 9)
                
                val onPlaceOrder = NavigationTarget(backStack, 26)
                
                // The padding goes fourth, between the CheckoutNavLambda 10 handler and
                // NavigationActionHandler 9.
                DeliveryMethodDestination(onChangeAddress, onDpHomePost, onDpSelected, navigator, onDpSubTypeChanged, onPlaceOrder)
            }
            7 -> {
                // This branch builds eleven handlers and renames them nav0 to nav10 in reverse
                // order.
                val onBack = NavigationTarget(backStack, 1)
                
                val onNavigateToProduct = NavigationTarget(backStack, 2)
                
                val onNavigateToCart = NavigationTarget(backStack, 3)
                
                val onBrandsClick = RouteLambda(backStack, 1)
                
                val onSelfieClick = NavigateAction(backStack, 0)
                
                val onUpdateProductImage = NavigationTarget(backStack, 4)
                
                val onMoreCategoriesClick = RouteLambda(backStack, 2)
                
                val onCategoryClick = NavigationTarget(backStack, 5)
                
                val onPriceFilterClick = NavigationActionHandler(backStack, 2)
                
                val onSearchResultFetched = RouteLambda(backStack, 0)
                
                val onBrandClick = CheckoutNavLambda(backStack, 0)
                
                val nav0 = onBrandClick
                val nav1 = onSearchResultFetched
                val nav2 = onPriceFilterClick
                val nav3 = onCategoryClick
                val nav4 = onMoreCategoriesClick
                val nav5 = onUpdateProductImage
                val nav6 = onSelfieClick
                val nav7 = onBrandsClick
                val nav8 = onNavigateToCart
                val nav9 = onNavigateToProduct
                val nav10 = onBack
                // The first argument is the controller itself, not the padding. The handlers
                // follow in this order: target 1, RouteLambda 2, NavigateAction 0,
                // CheckoutNavLambda 0, RouteLambda 0 and NavigationActionHandler 2.
                CartDestination(backStack, nav10, nav4, nav6, nav0, nav1, nav2)
            }
            8 -> {
                val onGoogleMapClick = NavigationTarget(backStack, 29)
                
                // From here on, most callbacks are NavCallbackLambda instances, each given its own
                // number.
                val onOlaMapClick = NavCallbackLambda(backStack, 0)
                
                val onSaveAddressClick = NavCallbackLambda(backStack, 1)
                
                AddBillingAddressDestination(navigator, onGoogleMapClick, onOlaMapClick, onSaveAddressClick)
            }
            9 -> {
                val onBackClick = NavigationTarget(backStack, 27)
                
                val onCouponApplied = NavigationTarget(backStack, 28)
                
                // The back handler, target 27, goes before the coupon handler, target 28.
                ApplyCouponDestination(navigator, onBackClick, onCouponApplied)
            }
            10 -> {
                val onItemSearchChanged = NavCallbackLambda(backStack, 2)
                
                val onShowWrapItems = CheckoutNavLambda(backStack, 11)
                
                val onShowWrappingDetailsSearch = NavCallbackLambda(backStack, 3)
                
                val arg2 = onShowWrappingDetailsSearch
                val arg3 = onShowWrapItems
                val arg4 = onItemSearchChanged
                // The call takes the declared handlers out of order: NavCallbackLambda 2 first,
                // then NavCallbackLambda 3, then CheckoutNavLambda 11.
                GiftWrapDestination(navigator, arg4, arg2, arg3)
            }
            11 -> {
                val onNavigateBack = NavigationActionHandler(backStack, 10)
                
                val onEditWrapClick = NavCallbackLambda(backStack, 4)
                
                val onAddToCardClick = NavCallbackLambda(backStack, 5)
                
                // The back handler is built first but passed last, after the edit and add
                // handlers.
                WrapItemsDestination(navigator, onEditWrapClick, onAddToCardClick, onNavigateBack)
            }
            12 -> {
                val onAddToCard = NavCallbackLambda(backStack, 6)
                
                val onSearchIn = NavCallbackLambda(backStack, 7)
                
                val onIncrement = NavCallbackLambda(backStack, 8)
                
                // The three callbacks are passed in the order they were built: NavCallbackLambda
                // 6, 7 and 8.
                GiftCardDestination(navigator, onAddToCard, onSearchIn, onIncrement)
            }
            13 -> {
                val onChangeSlotClicked = NavCallbackLambda(backStack, 9)
                
                val onPlaceOrderSearch = CheckoutNavLambda(backStack, 12)
                
                val onDecrement = NavCallbackLambda(backStack, 10)
                
                val onTncChecked = NavCallbackLambda(backStack, 11)
                
                // The padding is the fourth argument, placed between the two NavCallbackLambda
                // handlers 10 and 11.
                PickupPersonDetailsDestination(onChangeSlotClicked, onPlaceOrderSearch, onDecrement, navigator, onTncChecked)
            }
            14 -> {
                val onSubmitClick = NavCallbackLambda(backStack, 20)
                
                val onCancelClick = NavigationActionHandler(backStack, 13)
                
                val onConfirm = NavigationActionHandler(backStack, 14)
                
                val onTimeSlotClick = NavCallbackLambda(backStack, 21)
                
                // The padding is the second argument here. The two NavCallbackLambda numbers, 20
                // and 21, surround the two NavigationActionHandler ones.
                DeliveryOrPickupDestination(onSubmitClick, navigator, onCancelClick, onConfirm, onTimeSlotClick)
            }
            15 -> {
                // Read optional arguments from the current entry's saved state
                val productFilters = try {
                    // Reads from the controller's current entry, not from the entry passed to
                    // invoke, and checks for the key before fetching it. If there is no current
                    // entry or the key is absent, the result is null without any fetch.
                    val savedHandle = backStack.currentBackStackEntry?.savedStateHandle
                    if (savedHandle?.contains("arg_product_filters") == true) {
                        // The handle is looked up again through the controller here instead of
                        // reusing savedHandle. Any exception thrown while fetching is caught below
                        // and turned into null.
                        backStack.currentBackStackEntry?.savedStateHandle?.get<List<*>>("arg_product_filters")
                    } else null
                } catch (e: Exception) {
                    // Logging and returning null means a failed read leaves just this argument
                    // missing, and the screen still renders.
                    LoggerHolder.logger.error("Exception  $  -  ${e.message}")
                    null
                }
                // The price bounds are read as strings, not numbers. If only "arg_min_price_value"
                // is stored, price holds that string and maxPrice stays null.
                val price = try {
                    val savedHandle = backStack.currentBackStackEntry?.savedStateHandle
                    if (savedHandle?.contains("arg_min_price_value") == true) {
                        backStack.currentBackStackEntry?.savedStateHandle?.get<String>("arg_min_price_value")
                    } else null
                } catch (e: Exception) {
                    LoggerHolder.logger.error("Exception  $  -  ${e.message}")
                    null
                }
                val maxPrice = try {
                    val savedHandle = backStack.currentBackStackEntry?.savedStateHandle
                    if (savedHandle?.contains("arg_max_price_value") == true) {
                        backStack.currentBackStackEntry?.savedStateHandle?.get<String>("arg_max_price_value")
                    } else null
                } catch (e: Exception) {
                    LoggerHolder.logger.error("Exception  $  -  ${e.message}")
                    null
                }
                
                // The callbacks for this screen are built only after all three saved-state reads
                // are done.
                val onProductClick = NavCallbackLambda(backStack, 24)
                
                val onProceedToCart = NavCallbackLambda(backStack, 25)
                
                val onFilterApply = NavigationActionHandler(backStack, 17)
                
                val onFilterReset = NavigationActionHandler(backStack, 18)
                
                val onSortClick = CheckoutNavLambda(backStack, 13)
                
                // Unlike the other handlers, this one is built from the entry passed to invoke
                // rather than from the controller, and it uses the number 2. The search branch
                // below uses 3.
                val savedStateHandle = NavEntryAction(p1, 2)
                
                val onCategoryClick = NavCallbackLambda(backStack, 26)
                
                val onSubCategoryClick = NavCallbackLambda(backStack, 27)
                
                val subCategoryClick = onSubCategoryClick
                val categoryClick = onCategoryClick
                val sortClick = onSortClick
                val filterReset = onFilterReset
                val filterApply = onFilterApply
                val productClick = onProductClick
                val proceedToCart = onProceedToCart
                // The call takes twelve arguments: the padding, the three saved-state values (each
                // possibly null), then the eight handlers in the order the aliases list them.
                ProductListDestination(navigator, productFilters, price, maxPrice, productClick, proceedToCart, filterApply, filterReset, sortClick, savedStateHandle, categoryClick, subCategoryClick)
            }
            16 -> {
                // Read optional arguments from the current entry's saved state
                val productFilters = try {
                    // This branch reads only the filter list, using the same guarded,
                    // exception-to-null pattern as above. The price keys are not consulted.
                    val savedHandle = backStack.currentBackStackEntry?.savedStateHandle
                    if (savedHandle?.contains("arg_product_filters") == true) {
                        backStack.currentBackStackEntry?.savedStateHandle?.get<List<*>>("arg_product_filters")
                    } else null
                } catch (e: Exception) {
                    LoggerHolder.logger.error("Exception  $  -  ${e.message}")
                    null
                }
                
                val onApply = NavCallbackLambda(backStack, 28)
                
                val onReset = NavCallbackLambda(backStack, 29)
                
                val onSelectAll = NavigationActionHandler(backStack, 19)
                
                val onColorSelected = NavigationActionHandler(backStack, 20)
                
                val onSizeSelected = NavigationActionHandler(backStack, 21)
                
                val onRatingSelected = NavigationActionHandler(backStack, 22)
                
                val navActionLambda = NavigateAction(backStack, 2)
                
                val onPriceChanged = NavigationActionHandler(backStack, 23)
                
                // The NavigateAction instance is wrapped in a two-parameter lambda that forwards
                // (content, title) to it, so the call receives a plain function value in the sixth
                // position.
                BrandListDestination(navigator, onApply, onSizeSelected, onColorSelected, onPriceChanged, { content, title -> navActionLambda(content, title) }, onSelectAll)
            }
            17 -> {
                // NavigationCallback handlers start here, numbered 0 upward across the branches
                // that follow.
                val arg2 = NavigationCallback(backStack, 0)
                
                val arg3 = CheckoutNavLambda(backStack, 14)
                
                ProductsFilterDestination(navigator, arg2, arg3)
            }
            18 -> {
                val onBackClick = NavigationCallback(backStack, 1)
                
                val onRemoveItem = NavigationCallback(backStack, 2)
                
                val onViewProductDetailsClick = NavigationCallback(backStack, 3)
                
                // The aliases reverse the declaration order, so NavigationCallback 1 (back) comes
                // first and NavigationCallback 3 comes last.
                val arg3 = onViewProductDetailsClick
                val arg4 = onRemoveItem
                val arg5 = onBackClick
                ProductsCompareDestination(navigator, arg5, arg4, arg3)
            }
            19 -> {
                val onProceedToAddress = NavigationCallback(backStack, 7)
                
                val onProceedToTimeSlot = NavigationCallback(backStack, 8)
                
                val onApply = NavigationCallback(backStack, 9)
                
                // The three callbacks are passed in the order they were built: NavigationCallback
                // 7, 8 and 9.
                PickupLocationDestination(navigator, onProceedToAddress, onProceedToTimeSlot, onApply)
            }
            20 -> {
                val onBackClick = NavigationCallback(backStack, 10)
                
                // The edit slot gets the shared NoOpAction.NOOP_ZERO constant instead of an object
                // built from the controller, so it is the same value on every composition.
                val onEdit = NoOpAction.NOOP_ZERO
                
                val onAddReviewClick = NavigationCallback(backStack, 11)
                
                val navCallbackLambda = onAddReviewClick
                val navCallbackLambda2 = onEdit
                val arg = onBackClick
                // The order passed is back (NavigationCallback 10), the no-op edit, then
                // add-review (NavigationCallback 11).
                ReviewListDestination(navigator, arg, navCallbackLambda2, navCallbackLambda)
            }
            21 -> {
                // Read optional arguments from the current entry's saved state
                val productFilters = try {
                    val savedHandle = backStack.currentBackStackEntry?.savedStateHandle
                    if (savedHandle?.contains("arg_product_filters") == true) {
                        backStack.currentBackStackEntry?.savedStateHandle?.get<List<*>>("arg_product_filters")
                    } else null
                } catch (e: Exception) {
                    LoggerHolder.logger.error("Exception  $  -  ${e.message}")
                    null
                }
                val price = try {
                    val savedHandle = backStack.currentBackStackEntry?.savedStateHandle
                    if (savedHandle?.contains("arg_min_price_value") == true) {
                        backStack.currentBackStackEntry?.savedStateHandle?.get<String>("arg_min_price_value")
                    } else null
                } catch (e: Exception) {
                    LoggerHolder.logger.error("Exception  $  -  ${e.message}")
                    null
                }
                val maxPrice = try {
                    val savedHandle = backStack.currentBackStackEntry?.savedStateHandle
                    if (savedHandle?.contains("arg_max_price_value") == true) {
                        backStack.currentBackStackEntry?.savedStateHandle?.get<String>("arg_max_price_value")
                    } else null
                } catch (e: Exception) {
                    LoggerHolder.logger.error("Exception  $  -  ${e.message}")
                    null
                }
                
                // Built from the entry passed to invoke with the number 3, while the product list
                // branch uses 2.
                val savedStateHandle = NavEntryAction(p1, 3)
                
                val onSearchResultFetched = NavigationCallback(backStack, 14)
                
                val navActionLambda = NavigationCallback(backStack, 15)
                
                // This is the first NavigationRouteHandler in the file, numbered 0. Later branches
                // use numbers up to 16.
                val onBackClick = NavigationRouteHandler(backStack, 0)
                
                val onFilterApply = CheckoutNavLambda(backStack, 15)
                
                val onFilterReset = NavigationCallback(backStack, 16)
                
                val onRemoveCompareItem = NavigationCallback(backStack, 17)
                
                // The call takes nine arguments. The reset handler (NavigationCallback 16) comes
                // before apply (CheckoutNavLambda 15), and back (NavigationRouteHandler 0) comes
                // last.
                SearchProductListDestination(navigator, productFilters, price, maxPrice, onSearchResultFetched, navActionLambda, onFilterReset, onFilterApply, onBackClick)
            }
            22 -> {
                val arg2 = NavigationCallback(backStack, 19)
                
                val arg3 = NavigationRouteHandler(backStack, 7)
                
                // NavigationCallback 19 is passed before NavigationRouteHandler 7.
                BrandDestination(navigator, arg2, arg3)
            }
            23 -> {
                val onPremiumFreeDeliveryClick = NavigationCallback(backStack, 20)
                
                // The page is called by its fully qualified name and takes only the padding and a
                // single callback.
                app.expressdelivery.page.ExpressDeliveryPage(navigator, onPremiumFreeDeliveryClick)
            }
            24 -> {
                val arg2 = NavigationCallback(backStack, 21)
                
                // The home destination takes just the padding and NavigationCallback 21.
                NewHomeDestination(navigator, arg2)
            }
            25 -> {
                // This branch mixes NavActionLambda, NavigationRouteHandler, CheckoutNavLambda and
                // NavigateAction handlers, and builds eleven in all.
                val onBackClick = NavActionLambda(backStack, 18)
                
                val onNavigateToCart = NavActionLambda(backStack, 19)
                
                val onUpdateCart = NavigationRouteHandler(backStack, 8)
                
                val onNavigateToLogin = CheckoutNavLambda(backStack, 24)
                
                val onNavigateToSpecifications = NavigationRouteHandler(backStack, 9)
                
                val onNavigateToFaq = NavigationRouteHandler(backStack, 10)
                
                val onNavigateToReviewList = NavigationRouteHandler(backStack, 11)
                
                val onWriteReviewClick = NavigationRouteHandler(backStack, 12)
                
                val onAddReviewClick = NavActionLambda(backStack, 20)
                
                val onNavigateToRatingBar = NavigateAction(backStack, 9)
                
                val onAddRatingClick = NavActionLambda(backStack, 17)
                
                // The aliases reverse the declaration order, so the call gets back
                // (NavActionLambda 18) first and add-rating (NavActionLambda 17) last.
                val arg12 = onAddRatingClick
                val arg11 = onNavigateToRatingBar
                val arg10 = onAddReviewClick
                val arg9 = onWriteReviewClick
                val arg8 = onNavigateToReviewList
                val arg7 = onNavigateToFaq
                val arg6 = onNavigateToSpecifications
                val arg5 = onNavigateToLogin
                val updateCart = onUpdateCart
                val arg3 = onNavigateToCart
                val arg2 = onBackClick
                // The rating-bar handler (NavigateAction 9) is wrapped in a two-parameter lambda
                // that forwards both values, matching how the brand list branch adapts
                // NavigateAction 2.
                ProductDetailsScreen(navigator, arg2, arg3, updateCart, arg5, arg6, arg7, arg8, arg9, arg10, { a, b -> arg11(a, b) }, arg12)
            }
            26 -> {
                val onBrandsClick = NavActionLambda(backStack, 23)
                
                val onSearchResultFetched = NavigationRouteHandler(backStack, 13)
                
                val onProductClick = NavActionLambda(backStack, 24)
                
                // The argument order differs from the build order: brands (NavActionLambda 23),
                // then product (NavActionLambda 24), then search result (NavigationRouteHandler
                // 13).
                ShopByBrandDestination(navigator, onBrandsClick, onProductClick, onSearchResultFetched)
            }
            27 -> {
                // RouteActionLambda handlers start here. This branch and the next one use numbers
                // 0 to 2.
                val arg2 = RouteActionLambda(backStack, 0)
                
                val arg3 = NavigationRouteHandler(backStack, 16)
                
                // DeliveryAddressSearchScreen is the import alias for
                // DeliveryAddressSearchDestination in this package.
                DeliveryAddressSearchScreen(navigator, arg2, arg3)
            }
            28 -> {
                // The lifecycle owner comes from the composition.
                val localOwner = LocalLifecycleOwner.current
                // The lifecycle owner is read before this handler is built because the country
                // handler below needs it.
                val onDismiss = RouteActionLambda(backStack, 1)
                
                // CategoryViewState is the only handler in this file built from both the
                // controller and the composition's lifecycle owner.
                val onCountrySelected = CategoryViewState(backStack, localOwner, 1)
                
                val onLaunchVpn = RouteActionLambda(backStack, 2)
                
                val vpnLauncher = onLaunchVpn
                val countrySelected = onCountrySelected
                val dismiss = onDismiss
                // The order passed is dismiss, then the launch handler (RouteActionLambda 2), then
                // the country handler, which differs from the build order.
                CountryPickerScreen(navigator, dismiss, vpnLauncher, countrySelected)
            }
            else -> {
                // Any caseId not matched above, whether negative or above 28, renders this screen.
                val context = LocalContext.current
                // NavEventLambda handlers are used only in this branch, with numbers 8 and 9.
                val onBackClick = NavEventLambda(backStack, 8)
                
                val onTrackClick = NavigateAction(backStack, 14)
                
                val onProductClick = NavEventLambda(backStack, 9)
                
                // The product handler (NavEventLambda 9) goes before the track handler
                // (NavigateAction 14), even though it was built after it.
                GuestTrackOrderDestination(navigator, onBackClick, onProductClick, onTrackClick)
            }
        }
    }
}

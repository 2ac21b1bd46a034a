package R

import G4.e_2
import H0.c_2
import J.w0_2
import K6.f_2
import N0.w_2
import Q0.D0_2
import Q0.n1_2
import R3.D_2
import R3.F_2
import Rg.K_2
import W0.j_2
import W0.k_2
import Y0.N_2
import app.ui.content.E_2
import app.ui.content.L3_2
import app.ui.content.M3_2
import app.navigation5.ScreenBuilderLambda
import app.navigation3.AddressMapLambda
import destinations.CartComposableSingletons
import app.navigation3.CheckoutNavLambda
import app.navigation3.MapBackStackLambda
import app.navigation3.NavDestinationLambda
import e1.B_2
import e1.t
import app.nav.routes.HomeNavigationAction
import graphs.ScreenContentBuilder
import home.HomeComposableSingletons
import app.navigation4.LocationPickerEntry
import app.navigation4.LocationPickerScreen
import app.navigation4.NavigationBlock
import app.nav.a_2
import menu.MenuComposableSingletons
import app.navigation.lambdas.NavContentLambda
import app.navigation6.MapScreenContent
import app.navigation6.NavOptionsAction
import app.navigation6.NavigationActions
import profile.ProfileComposableSingletons
import profile.ProfileDestinationLambda
import routes.*

class NavGraphLambda : Function1<Any?, Unit> {
    // Selects the branch of invoke. 0 updates text field layout, 1 adds sheet accessibility
    // actions, and every other value builds the navigation graphs, including the 2 set by the
    // first constructor.
    val caseIndex: Int
    // The fields below are untyped and each branch casts them, so what they hold depends on
    // caseIndex. A value of the wrong type fails with ClassCastException only when invoke runs,
    // not when the object is built.
    val context: Any?
    val navController: Any?
    val onSkip: Any?
    val onConfirm: Any?
    val enabled: Boolean
    // In branch 1, navController, onSkip and onConfirm hold the accessibility labels as strings.
    // The field names here describe branch 2, not what is stored in every branch.
    val onHide: Any?

    constructor(
        context: w0_2,
        navController: F_2,
        ignoredFlag: Boolean,
        onSkip: Function0<*>,
        onConfirm: Function0<*>,
        enabled: Boolean,
        onHide: Function1<*, *>,
        ignoredTrailingFlag: Boolean,
    ) {
        // Fixed to the graph-building branch. ignoredFlag and ignoredTrailingFlag are accepted but
        // never stored.
        caseIndex = 2
        this.context = context
        this.navController = navController
        this.onSkip = onSkip
        this.onConfirm = onConfirm
        this.enabled = enabled
        this.onHide = onHide
    }

    // General form where the caller picks the branch. Each argument must match the type that
    // branch casts it to.
    constructor(
        context: Any?,
        enabled: Boolean,
        navController: Any?,
        onSkip: Any?,
        onConfirm: Any?,
        onHide: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.context = context
        this.enabled = enabled
        this.navController = navController
        this.onSkip = onSkip
        this.onConfirm = onConfirm
        this.onHide = onHide
    }

    // receiver is the layout coordinates in branch 0, the semantics receiver in branch 1, and the
    // parent graph builder in every other case.
    override fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> {
                // Tracks the text field's layout coordinates and refreshes handle visibility and the input session.
                val coordinates = receiver as w_2
                // The coordinates are stored on the state and on the layout proxy before the
                // enabled check. They stay current even while the field is disabled.
                val textFieldState = context as k0_2
                textFieldState.h = coordinates
                val layoutProxy = textFieldState.d()
                if (layoutProxy != null) {
                    layoutProxy.b = coordinates
                }
                // Handle state, handle visibility and input session updates are all skipped while
                // the field is disabled.
                if (enabled) {
                    val handleState = textFieldState.a()
                    val cursorHandleVisible = textFieldState.o
                    val textValue = onConfirm as B_2
                    val selectionManager = onSkip as W.k0_2
                    if (handleState == X.Selection) {
                        // r() runs only when both the flag in l and the n1_2 check hold; otherwise
                        // l() runs.
                        if (textFieldState.l.value as Boolean && (navController as n1_2).a()) {
                            selectionManager.r()
                        } else {
                            selectionManager.l()
                        }
                        textFieldState.m.value = e_2.x(selectionManager, true)
                        textFieldState.n.value = e_2.x(selectionManager, false)
                        // In selection mode this value comes from the text value's b, not from the
                        // selection manager as in the cursor branch.
                        cursorHandleVisible.value = N_2.b(textValue.b)
                    } else if (textFieldState.a() == X.Cursor) {
                        cursorHandleVisible.value = e_2.x(selectionManager, true)
                    }
                    g0_2.w(textFieldState, textValue, onHide as t)
                    // The proxy is read again after g0_2.w instead of reusing layoutProxy from
                    // above, so anything that call changed is seen here.
                    val currentLayoutProxy = textFieldState.d()
                    if (currentLayoutProxy != null) {
                        val inputSession = textFieldState.e
                        // The session update needs three things: a session whose b() is true,
                        // inner coordinates whose j() is true, and decoration coordinates. If any
                        // one is missing, the update is skipped for this call.
                        if (inputSession != null && textFieldState.b()) {
                            val innerCoordinates = currentLayoutProxy.b
                            if (innerCoordinates != null && innerCoordinates.j()) {
                                val decorationCoordinates = currentLayoutProxy.c
                                if (decorationCoordinates != null) {
                                    val transformAction = D0_2(innerCoordinates, 2)
                                    val innerBounds = W.a0_2.c(innerCoordinates)
                                    val decorationBounds = innerCoordinates.g(decorationCoordinates, false)
                                    // Only an active session receives the layout update.
                                    if (inputSession.a.b.get() == inputSession) {
                                        // onConfirm and onHide are cast again here. They are the
                                        // same objects as textValue and the t passed to g0_2.w
                                        // above.
                                        inputSession.b.e(
                                            onConfirm as B_2, onHide as t, currentLayoutProxy.a,
                                            transformAction, innerBounds, decorationBounds
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // Adds expand, collapse and dismiss accessibility actions to the sheet.
                val semantics = receiver as k_2
                val sheetState = context as L3_2
                // No action is added when sheetState.c.d().a holds fewer than two entries or when
                // the sheet is disabled.
                if (sheetState.c.d().a.size > 1 && enabled) {
                    val currentValue = sheetState.b()
                    val partiallyExpanded = M3_2.PartiallyExpanded
                    val draggableState = sheetState.c
                    val scope = onHide as K_2
                    // Only one of expand or collapse is offered. Expand is offered from
                    // PartiallyExpanded and collapse from any other value. Each is added only when
                    // draggableState.d returns true for its target.
                    if (currentValue == partiallyExpanded) {
                        if ((draggableState.d.invoke(M3_2.Expanded) as Boolean)) {
                            // The label comes from the navController field. The last E_2 argument
                            // differs per action: 0 here, 1 and 2 below.
                            semantics.d(j_2.r, W0.a_2(navController as String, E_2(scope, sheetState, 0)))
                        }
                    } else if ((draggableState.d.invoke(partiallyExpanded) as Boolean)) {
                        semantics.d(j_2.s, W0.a_2(onSkip as String, E_2(scope, sheetState, 1)))
                    }
                    // The dismiss action is added independently of the two above, and only while
                    // sheetState.b is false.
                    if (!sheetState.b) {
                        semantics.d(j_2.t_2, W0.a_2(onConfirm as String, E_2(scope, sheetState, 2)))
                    }
                }
            }
            else -> {
                // Builds the home, category, cart, profile and menu navigation graphs.
                val navGraphBuilder: D_2 = receiver as D_2
                // Only paddingValues, navigationController and confirmAction are used in this
                // branch; onSkip and onHide are ignored.
                val paddingValues = context as w0_2
                val navigationController = navController as F_2
                val confirmAction = onConfirm as Function0<Unit>
                // Each nested graph gets its own D_2 that shares the parent's g. It is filled with
                // destinations, then finished with a() and appended to the parent's i only after
                // its last registration. The start route "home_screen" given here is registered
                // just below, and the two strings must stay equal.
                val navGraphBuilder2 = D_2(navGraphBuilder.g, "home_screen", "HomeNavigation")
                // confirmAction reaches only this start destination of the home graph.
                f_2.t(
                    navGraphBuilder2, "home_screen", NavigationBlock.COMPOSABLE_TERTIARY, null, null,
                    NavigationBlock.COMPOSABLE_QUATERNARY,
                    a_2(
                        -1226147342,
                        true,
                        LocationPickerScreen(enabled, paddingValues, navigationController, confirmAction)
                    ),
                    54
                )
                // NavDestinationLambda case numbers 0 to 29 each appear exactly once across these
                // graphs, and ProfileDestinationLambda numbers 0 to 21 likewise. A new destination
                // needs an unused number.
                c_2.H(
                    navGraphBuilder2, ProductDetailSummaryScreen.INSTANCE.route, a_2(
                        959243645,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 25)
                    )
                )
                c_2.H(
                    navGraphBuilder2, FlixMediaDetailsScreen.INSTANCE.route, a_2(
                        1116139558,
                        true,
                        CheckoutNavLambda(navigationController, 25)
                    )
                )
                c_2.H(
                    navGraphBuilder2, "shop_by_brand_screen", a_2(
                        -2007619067,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 26)
                    )
                )
                // DeliveryAddressMapScreen.route is also registered in the cart graph with
                // different content, MapBackStackLambda. Each graph keeps its own entry, so a
                // change here does not carry over to the other.
                c_2.H(
                    navGraphBuilder2, DeliveryAddressMapScreen.INSTANCE.route, a_2(
                        -836410396,
                        true,
                        LocationPickerEntry(navigationController, paddingValues)
                    )
                )
                // Routes containing '?' are stored exactly as written. Navigation calls must use
                // the same text to reach them.
                c_2.H(
                    navGraphBuilder2, "delivery_address_search_screen?", a_2(
                        334798275,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 27)
                    )
                )
                c_2.H(
                    navGraphBuilder2, "country_pick_screen?", a_2(
                        1506006946,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 28)
                    )
                )
                // Singleton entries like this one capture neither paddingValues nor
                // navigationController.
                c_2.H(navGraphBuilder2, PaymentScreen.INSTANCE.route, HomeComposableSingletons.paymentScreen)
                c_2.H(
                    navGraphBuilder2, PickupLocationScreen.INSTANCE.route, a_2(
                        -446543008,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 19)
                    )
                )
                c_2.H(
                    navGraphBuilder2, ReviewListScreen.INSTANCE.route, a_2(
                        724665663,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 20)
                    )
                )
                c_2.H(navGraphBuilder2, "notification_screen", HomeComposableSingletons.notificationScreen)
                f_2.t(
                    navGraphBuilder2, "search_screen?arg_search_query", NavigationBlock.COMPOSABLE_PRIMARY, null, null,
                    NavigationBlock.COMPOSABLE_SECONDARY,
                    a_2(1194408795, true, ScreenContentBuilder(paddingValues, navigationController, 2)), 54
                )
                // Here the controller comes before the padding, unlike most NavDestinationLambda
                // entries. Keep the order this case number expects.
                c_2.H(
                    navGraphBuilder2, SearchProductListScreen.INSTANCE.route, a_2(
                        485033434,
                        true,
                        NavDestinationLambda(navigationController, paddingValues, 21)
                    )
                )
                c_2.H(
                    navGraphBuilder2, "intro_screen", a_2(
                        1656242105,
                        true,
                        CheckoutNavLambda(navigationController, 16)
                    )
                )
                c_2.H(
                    navGraphBuilder2, BrandScreen.INSTANCE.route, a_2(
                        -1467516520,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 22)
                    )
                )
                c_2.H(
                    navGraphBuilder2, "express_delivery_screen", a_2(
                        -296307849,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 23)
                    )
                )
                c_2.H(
                    navGraphBuilder2, "new_home_screen", a_2(
                        874900822,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 24)
                    )
                )
                c_2.H(
                    navGraphBuilder2, LoginWithMobileScreen.INSTANCE.route, a_2(
                        2046109493,
                        true,
                        CheckoutNavLambda(navigationController, 18)
                    )
                )
                c_2.H(
                    navGraphBuilder2, RegistrationScreen.INSTANCE.route, a_2(
                        -1077649132,
                        true,
                        CheckoutNavLambda(navigationController, 19)
                    )
                )
                c_2.H(
                    navGraphBuilder2, PasswordScreen.INSTANCE.route, a_2(
                        93559539,
                        true,
                        CheckoutNavLambda(navigationController, 20)
                    )
                )
                // OTPVerificationScreen.route is registered in the cart graph too, there with
                // CheckoutNavLambda case 7 instead of 23.
                c_2.H(
                    navGraphBuilder2, OTPVerificationScreen.INSTANCE.route, a_2(
                        1264768210,
                        true,
                        CheckoutNavLambda(navigationController, 23)
                    )
                )
                navGraphBuilder.i.add(navGraphBuilder2.a())
                // This graph starts at PromotionScreen.route, not at "category_screen", and that
                // route is registered last in the graph. Keep the start route and that
                // registration in step.
                val navGraphBuilder3 = D_2(navGraphBuilder.g, PromotionScreen.INSTANCE.route, "CategoryNavigation")
                f_2.t(
                    navGraphBuilder3, "category_screen", HomeNavigationAction.composeHomeRoute, null, null,
                    HomeNavigationAction.composeAccountRoute,
                    a_2(128075634, true, ScreenContentBuilder(paddingValues, navigationController, 0)), 54
                )
                c_2.H(
                    navGraphBuilder3, ProductListScreen.INSTANCE.route, a_2(
                        1792602685,
                        true,
                        NavDestinationLambda(navigationController, paddingValues, 15)
                    )
                )
                c_2.H(
                    navGraphBuilder3, BrandListScreen.INSTANCE.route, a_2(
                        1457186982,
                        true,
                        NavDestinationLambda(navigationController, paddingValues, 16)
                    )
                )
                c_2.H(
                    navGraphBuilder3, ProductsFilterScreen.INSTANCE.route, a_2(
                        1902724293,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 17)
                    )
                )
                c_2.H(
                    navGraphBuilder3, "product_compare_screen", a_2(
                        -1946705692,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 18)
                    )
                )
                f_2.t(
                    navGraphBuilder3, PromotionScreen.INSTANCE.route, null, null, null, null,
                    a_2(-425474917, true, ScreenContentBuilder(paddingValues, navigationController, 1)), 126
                )
                navGraphBuilder.i.add(navGraphBuilder3.a())
                // The start route "cart_screen" is registered just below and must stay equal to
                // it.
                val navGraphBuilder4 = D_2(navGraphBuilder.g, "cart_screen", "CartNavigation")
                c_2.H(
                    navGraphBuilder4, "cart_screen", a_2(
                        1976182672,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 7)
                    )
                )
                c_2.H(navGraphBuilder4, CartCheckOutScreen.INSTANCE.route, CartComposableSingletons.cartCheckOutScreen)
                c_2.H(
                    navGraphBuilder4, ApplyCouponScreen.INSTANCE.route, a_2(
                        -702607336,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 9)
                    )
                )
                c_2.H(
                    navGraphBuilder4, GiftWrapScreen.INSTANCE.route, a_2(
                        -1136571017,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 10)
                    )
                )
                c_2.H(
                    navGraphBuilder4, "wrap_items_screen", a_2(
                        -1570534698,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 11)
                    )
                )
                c_2.H(
                    navGraphBuilder4, GiftCardScreen.INSTANCE.route, a_2(
                        -2004498379,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 12)
                    )
                )
                c_2.H(
                    navGraphBuilder4, PickupPersonDetailsScreen.INSTANCE.route, a_2(
                        1856505236,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 13)
                    )
                )
                c_2.H(
                    navGraphBuilder4, DeliveryAddressScreen.INSTANCE.route, a_2(
                        1422541555,
                        true,
                        AddressMapLambda(
                            navigationController, paddingValues
                        )
                    )
                )
                c_2.H(
                    navGraphBuilder4, DeliveryAddressMapScreen.INSTANCE.route, a_2(
                        988577874,
                        true,
                        MapBackStackLambda(
                            navigationController, paddingValues
                        )
                    )
                )
                c_2.H(
                    navGraphBuilder4, "delivery_or_pickup_screen", a_2(
                        554614193,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 14)
                    )
                )
                c_2.H(
                    navGraphBuilder4, OrderSummaryScreen.INSTANCE.route, a_2(
                        -1994280339,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 0)
                    )
                )
                c_2.H(
                    navGraphBuilder4, "payment_method_screen", a_2(
                        1866723276,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 1)
                    )
                )
                c_2.H(
                    navGraphBuilder4, OrderSuccessScreen.INSTANCE.route, a_2(
                        1432759595,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 2)
                    )
                )
                c_2.H(
                    navGraphBuilder4, PaymentWebViewScreen.INSTANCE.route, a_2(
                        998795914,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 3)
                    )
                )
                c_2.H(
                    navGraphBuilder4, GeneralContentScreen2.INSTANCE.route, a_2(
                        564832233,
                        true,
                        CheckoutNavLambda(navigationController, 2)
                    )
                )
                c_2.H(
                    navGraphBuilder4, GuestLoginScreen.INSTANCE.route, a_2(
                        130868552,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 4)
                    )
                )
                c_2.H(
                    navGraphBuilder4, GuestUserScreen.INSTANCE.route, a_2(
                        -303095129,
                        true,
                        CheckoutNavLambda(navigationController, 4)
                    )
                )
                c_2.H(
                    navGraphBuilder4, OTPVerificationScreen.INSTANCE.route, a_2(
                        -737058810,
                        true,
                        CheckoutNavLambda(navigationController, 7)
                    )
                )
                c_2.H(
                    navGraphBuilder4, CheckoutScreen.INSTANCE.route, a_2(
                        -1171022491,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 5)
                    )
                )
                c_2.H(
                    navGraphBuilder4, DeliveryMethodScreen.INSTANCE.route, a_2(
                        -1604986172,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 6)
                    )
                )
                c_2.H(
                    navGraphBuilder4, AddBillingAddressScreen.INSTANCE.route, a_2(
                        1732714734,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 8)
                    )
                )
                navGraphBuilder.i.add(navGraphBuilder4.a())
                // The start route "profile_screen" is registered just below and must stay equal to
                // it.
                val navGraphBuilder5 = D_2(navGraphBuilder.g, "profile_screen", "ProfileNavigation")
                f_2.t(
                    navGraphBuilder5, "profile_screen", NavigationActions.composableRoute, null, null,
                    NavOptionsAction.ComposableRouteContent,
                    a_2(-1111217791, true, ScreenContentBuilder(paddingValues, navigationController, 3)), 54
                )
                c_2.H(
                    navGraphBuilder5, "order_screen", a_2(
                        1586464150,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 16)
                    )
                )
                c_2.H(
                    navGraphBuilder5, TransactionsHistoryScreen.INSTANCE.route, a_2(
                        1183066317,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 17)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "caldeza_details_screen", a_2(
                        -948598770,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 18)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "my_coupons_screen", a_2(
                        1214703439,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 19)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "notification_screen_new", a_2(
                        -916961648,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 20)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "track_order", a_2(
                        1246340561,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 21)
                    )
                )
                // This is the only NavDestinationLambda entry in the profile graph; the rest use
                // ProfileDestinationLambda or their own lambdas.
                c_2.H(
                    navGraphBuilder5, GuestTrackOrderIdScreen.INSTANCE.route, a_2(
                        -885324526,
                        true,
                        NavDestinationLambda(paddingValues, navigationController, 29)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "edit_profile_screen", a_2(
                        1277977683,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 0)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "saved_address_screen", a_2(
                        -853687404,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 1)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "saved_cards_screen", a_2(
                        1309614805,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 2)
                    )
                )
                c_2.H(
                    navGraphBuilder5, DeleteAddressScreen.INSTANCE.route, a_2(
                        2135234713,
                        true,
                        MapScreenContent(
                            navigationController, paddingValues
                        )
                    )
                )
                c_2.H(
                    navGraphBuilder5, "legal_policies_screen", a_2(
                        3569626,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 3)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "our_showroom_screen", a_2(
                        -2128095461,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 4)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "change_password_screen", a_2(
                        35206748,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 5)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "notification_settings_screen", a_2(
                        -2096458339,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 6)
                    )
                )
                c_2.H(
                    navGraphBuilder5, OrderDetailScreen.INSTANCE.route, a_2(
                        66843870,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 7)
                    )
                )
                c_2.H(
                    navGraphBuilder5, ReturnRequestScreen.INSTANCE.route, a_2(
                        -2064821217,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 8)
                    )
                )
                c_2.H(
                    navGraphBuilder5, ReturnListItemScreen.INSTANCE.route, a_2(
                        98480992,
                        true,
                        ScreenBuilderLambda(navigationController, 16)
                    )
                )
                c_2.H(
                    navGraphBuilder5, ReturnCompletedScreen.INSTANCE.route, a_2(
                        -2033184095,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 9)
                    )
                )
                c_2.H(
                    navGraphBuilder5, CancelOrderScreen.INSTANCE.route, a_2(
                        130118114,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 10)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "cancel_completed_screen", a_2(
                        478126456,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 11)
                    )
                )
                c_2.H(navGraphBuilder5, "settings_screen", ProfileComposableSingletons.settingsScreen)
                c_2.H(
                    navGraphBuilder5, "review_screen", a_2(
                        509763578,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 12)
                    )
                )
                c_2.H(
                    navGraphBuilder5, LegalPolicyDetailsScreen.INSTANCE.route, a_2(
                        -1621901509,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 13)
                    )
                )
                c_2.H(
                    navGraphBuilder5, "wish_list", a_2(
                        541400700,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 14)
                    )
                )
                c_2.H(
                    navGraphBuilder5, AddReviewScreen.INSTANCE.route, a_2(
                        -1590264387,
                        true,
                        ProfileDestinationLambda(paddingValues, navigationController, 15)
                    )
                )
                navGraphBuilder.i.add(navGraphBuilder5.a())
                // The start route and the first destination are both MenuScreen.route, so they
                // change together.
                val navGraphBuilder6 = D_2(navGraphBuilder.g, MenuScreen.INSTANCE.route, "MenuNavigation")
                f_2.t(
                    navGraphBuilder6, MenuScreen.INSTANCE.route, NavContentLambda.MENU_PRIMARY, null, null,
                    NavContentLambda.MENU_SECONDARY,
                    MenuComposableSingletons.menuScreen,
                    54
                )
                f_2.t(
                    navGraphBuilder6, "maintenance_mode_screen", NavContentLambda.MAINTENANCE_PRIMARY,
                    NavContentLambda.MAINTENANCE_SECONDARY,
                    NavContentLambda.MAINTENANCE_TERTIARY, null,
                    MenuComposableSingletons.maintenanceScreen,
                    70
                )
                // The five graphs are appended to the parent's i in this order: home, category,
                // cart, profile, menu.
                navGraphBuilder.i.add(navGraphBuilder6.a())
            }
        }
    }
}

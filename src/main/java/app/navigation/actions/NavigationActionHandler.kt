/*
 * Turns one untyped callback argument into a navigation step, with the step chosen by the action
 * index fixed when the handler is built. invoke casts the argument to the type its branch expects.
 * It then does one of three things: it tunes a NavOptionsBuilder through a PopUpToBlock entry; it
 * hands a LatLng back to the previous back-stack entry and goes up; or it builds a route query
 * from a screen object plus formatted parameters and navigates to it. Many branches repeat another
 * branch's route exactly and differ only in the second navigate argument or in the navigate-from
 * label. The handler keeps no state beyond the controller and the index, so one instance can be
 * invoked again and again.
 */
package app.navigation.actions

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.lifecycle.SavedStateHandle
import app.bridge.formatIntParam
import app.bridge.formatNullableParam
import app.bridge.formatOptionalParam
import app.brand.mapping.toEncodedJson
import app.model.CategoryModel
import app.model.DeliveryOption
import app.model.ProductModel
import app.navigation.screens.AddBillingAddressScreen
import app.navigation.screens.ApplyCouponScreen
import app.navigation.screens.BrandListScreen
import app.navigation.screens.CheckoutScreen
import app.navigation.screens.DeliveryAddressScreen
import app.navigation.screens.OrderSummaryScreen
import app.navigation.screens.GeneralContentScreen
import app.navigation.screens.GiftWrapScreen
import app.navigation.screens.GuestUserScreen
import app.navigation.screens.ProductDetailSummaryScreen
import app.navigation.screens.ProductListScreen
import app.navigation.screens.SearchProductListScreen
import app.navigation3.NavigationActions
import app.ui.screens.AppScreens
import app.text.StringUtils2
import app.encoding.encodeUrl
import com.google.android.gms.maps.model.LatLng
import app.navigation4.navigate

/** Navigation callbacks on [navController]; [action] selects which one runs. */
class NavigationActionHandler(
    val navController: NavHostController,
    val action: Int,
) : Function1<Any?, Unit> {

    /**
     * Each branch casts value without checking it first. A value of the wrong type, or null where
     * the cast is to a non-null type, fails before any navigation happens. Only actions 15 and 16
     * accept null, since their casts are to CategoryModel?.
     */
    override fun invoke(value: Any?) {
        // Indices 0 through 27 have their own branches. Every other Int, negative ones included,
        // falls to the else branch and is treated as a search query string.
        when (action) {
            // The destination is the current graph and the options come from popUpToExclusive.
            0 -> {
                // Here value is the NavOptionsBuilder receiver of an options block. Because
                // popUpToExclusive sets inclusive to false, the graph's own entry stays while
                // destinations above it are popped.
                val builder = value as NavOptionsBuilder
                builder.popUpTo(navController.graph.id, PopUpToBlock.popUpToExclusive)
            }
            1 -> {
                // Pop up to the graph's start destination, saving and restoring state
                val builder = value as NavOptionsBuilder
                builder.popUpTo(navController.graph.findStartDestination().id, PopUpToBlock.popUpToSaveState)
                // launchSingleTop keeps a second copy of the destination off the top of the stack.
                // restoreState brings back state saved by an earlier popUpTo with saveState, which
                // is the pairing that PopUpToBlock.popUpToSaveState sets up.
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            2 -> {
                // Only DeliveryOption.Delivery yields DELIVERY_ADDRESS; Store and every other
                // option give PICKUP_PERSON_DETAILS, so the last two branches build the same
                // parameter. Actions 5, 6 and 9 build this same query, and actions 2 and 9 pass
                // null as the second navigate argument.
                val from = value as DeliveryOption
                navController.navigate(
                    CheckoutScreen.INSTANCE.buildQuery(
                        if (from == DeliveryOption.Delivery) {
                            formatNullableParam(
                                "DELIVERY_ADDRESS",
                                "arg_navigate_from"
                            )
                        } else if (from == DeliveryOption.Store) {
                            formatNullableParam(
                                "PICKUP_PERSON_DETAILS",
                                "arg_navigate_from"
                            )
                        } else {
                            formatNullableParam(
                                "PICKUP_PERSON_DETAILS",
                                "arg_navigate_from"
                            )
                        }
                    ),
                    null
                )
            }
            3 -> {
                // The content type goes through formatOptionalParam rather than
                // formatNullableParam, under arg_general_content_type, and it is the query's only
                // parameter.
                val contentType = value as String
                navController.navigate(
                    GeneralContentScreen.INSTANCE.buildQuery(
                        formatOptionalParam(contentType, "arg_general_content_type")
                    ),
                    null
                )
            }
            4 -> {
                // The route gets two parameters in this order: the caller's delivery method, then
                // the fixed origin GUEST_SCREEN under arg_navigate_from.
                val deliveryMethod = value as String
                navController.navigate(
                    GuestUserScreen.INSTANCE.buildQuery(
                        formatOptionalParam(
                            deliveryMethod,
                            "arg_delivery_method"
                        ), formatNullableParam("GUEST_SCREEN", "arg_navigate_from")
                    ),
                    null
                )
            }
            // Same query as action 2, but navigated with o() and cartSummaryRoute instead of
            // NavController.p.
            5 -> {
                // Example: DeliveryOption.Store produces the PICKUP_PERSON_DETAILS parameter here,
                // exactly as action 2 would for the same option.
                val from = value as DeliveryOption
                navController.navigate(
                    CheckoutScreen.INSTANCE.buildQuery(
                        if (from == DeliveryOption.Delivery) {
                            formatNullableParam(
                                "DELIVERY_ADDRESS",
                                "arg_navigate_from"
                            )
                        } else if (from == DeliveryOption.Store) {
                            formatNullableParam(
                                "PICKUP_PERSON_DETAILS",
                                "arg_navigate_from"
                            )
                        } else {
                            formatNullableParam(
                                "PICKUP_PERSON_DETAILS",
                                "arg_navigate_from"
                            )
                        }
                    ),
                    NavigationActions.cartSummaryRoute
                )
            }
            // Same as action 5 except that it passes cartCheckoutRoute (pops up to cart_screen).
            6 -> {
                val from = value as DeliveryOption
                navController.navigate(
                    CheckoutScreen.INSTANCE.buildQuery(
                        if (from == DeliveryOption.Delivery) {
                            formatNullableParam(
                                "DELIVERY_ADDRESS",
                                "arg_navigate_from"
                            )
                        } else if (from == DeliveryOption.Store) {
                            formatNullableParam(
                                "PICKUP_PERSON_DETAILS",
                                "arg_navigate_from"
                            )
                        } else {
                            formatNullableParam(
                                "PICKUP_PERSON_DETAILS",
                                "arg_navigate_from"
                            )
                        }
                    ),
                    NavigationActions.cartCheckoutRoute
                )
            }
            7 -> {
                // The applied coupon string is not passed through encodeUrl first, unlike the
                // names in actions 16 and 18. It is the route's single parameter.
                val appliedCoupon = value as String
                navController.navigate(
                    ApplyCouponScreen.INSTANCE.buildQuery(
                        formatOptionalParam(
                            appliedCoupon,
                            "arg_applied_coupon_item"
                        )
                    ),
                    null
                )
            }
            8 -> {
                // Casting to Number and then calling toInt accepts any numeric box, so a Double
                // such as 12.9 becomes 12 before formatIntParam sees it. The origin is fixed to
                // CHECKOUT.
                val addressId = (value as Number).toInt()
                navController.navigate(
                    AddBillingAddressScreen.INSTANCE.buildQuery(
                        formatIntParam(addressId, "arg_address_id"),
                        formatNullableParam("CHECKOUT", "arg_navigate_from")
                    ),
                    null
                )
            }
            9 -> {
                // The route is identical to action 2, including the null second argument.
                val from = value as DeliveryOption
                navController.navigate(
                    CheckoutScreen.INSTANCE.buildQuery(
                        if (from == DeliveryOption.Delivery) {
                            formatNullableParam(
                                "DELIVERY_ADDRESS",
                                "arg_navigate_from"
                            )
                        } else if (from == DeliveryOption.Store) {
                            formatNullableParam(
                                "PICKUP_PERSON_DETAILS",
                                "arg_navigate_from"
                            )
                        } else {
                            formatNullableParam(
                                "PICKUP_PERSON_DETAILS",
                                "arg_navigate_from"
                            )
                        }
                    ),
                    null
                )
            }
            10 -> {
                // The list's element type is not checked. The whole list is serialized through
                // AppScreens.toJsonEncoded and sent as the single arg_wrap_items parameter.
                val items = value as List<*>
                navController.navigate(
                    GiftWrapScreen.INSTANCE.buildQuery(
                        formatNullableParam(
                            AppScreens.toJsonEncoded(items),
                            "arg_wrap_items"
                        )
                    ),
                    null
                )
            }
            11 -> {
                // Hand the picked location back to the previous screen
                val latLng = value as LatLng
                // If there is no entry or it has no handle, the location is silently dropped and
                // navigateUp() still runs.
                val backStackEntry: NavBackStackEntry? = navController.previousBackStackEntry
                if (backStackEntry != null) {
                    val savedStateHandle: SavedStateHandle? = backStackEntry.savedStateHandle
                    if (savedStateHandle != null) {
                        savedStateHandle["arg_map_lat_lng"] = latLng
                    }
                }
                // The write comes before navigateUp, while the previous entry is still reachable
                // through previousBackStackEntry.
                navController.navigateUp()
            }
            12 -> {
                // Identical to action 11: same key, same null checks, and the same navigateUp
                // afterwards.
                val latLng = value as LatLng
                val backStackEntry: NavBackStackEntry? = navController.previousBackStackEntry
                if (backStackEntry != null) {
                    val savedStateHandle: SavedStateHandle? = backStackEntry.savedStateHandle
                    if (savedStateHandle != null) {
                        savedStateHandle["arg_map_lat_lng"] = latLng
                    }
                }
                navController.navigateUp()
            }
            13 -> {
                // The string is not passed through encodeUrl and goes under arg_delivery_or_pickup
                // as the route's only parameter.
                val deliveryOrPickup = value as String
                navController.navigate(
                    DeliveryAddressScreen.INSTANCE.buildQuery(
                        formatNullableParam(deliveryOrPickup, "arg_delivery_or_pickup")
                    ),
                    null
                )
            }
            14 -> {
                // The delivery-or-pickup tabs' "continue" (NavigateToOrderSummary): the chosen tab
                // goes to the order summary as arg_delivery_or_pickup, as action 13 does for the address.
                val deliveryOrPickup = value as String
                navController.navigate(
                    OrderSummaryScreen.INSTANCE.buildQuery(
                        formatNullableParam(deliveryOrPickup, "arg_delivery_or_pickup")
                    ),
                    null
                )
            }
            15 -> {
                // Null is allowed here. A null category passes null in place of arg_category_item,
                // so the route carries only the origin and the filters. In this and every
                // product-list branch, the filters parameter is written inline as the literal text
                // arg_product_filters=null rather than through a formatter.
                val category = value as CategoryModel?
                navController.navigate(
                    ProductListScreen.INSTANCE.buildQuery(
                        formatNullableParam("PRODUCT", "arg_navigate_from"),
                        if (category != null) formatNullableParam(
                            category.toEncodedJson(),
                            "arg_category_item"
                        ) else null,
                        "${"arg_product_filters"}=null"
                    ),
                    null
                )
            }
            16 -> {
                // With a null category every field falls back: an empty name, an empty brand
                // identifier, no category id and an empty search prefix.
                val category = value as CategoryModel?
                val name = category?.name ?: ""
                val searchPrefix = category?.searchPrefix ?: ""
                // Unlike actions 23 and 24, the category id comes from targetCategoryId, and the
                // name is URL-encoded before it reaches formatOptionalParam.
                navController.navigate(
                    BrandListScreen.INSTANCE.buildQuery(
                        formatOptionalParam(
                            encodeUrl(name),
                            "arg_brand_name"
                        ),
                        formatNullableParam(
                            category?.targetBlockType ?: "",
                            "arg_brand_identifier"
                        ),
                        category?.targetCategoryId?.let {
                            formatNullableParam(it, "arg_category_id")
                        }, formatNullableParam(searchPrefix, "arg_brand_search_prefix")
                    ),
                    null
                )
            }
            17 -> {
                // The cast is non-null, so unlike action 15 a null category fails here. The origin
                // label is CATEGORY.
                val category = value as CategoryModel
                navController.navigate(
                    ProductListScreen.INSTANCE.buildQuery(
                        formatNullableParam("CATEGORY", "arg_navigate_from"),
                        formatNullableParam(category.toEncodedJson(), "arg_category_item"),
                        "${"arg_product_filters"}=null"
                    ),
                    null
                )
            }
            18 -> {
                val product = value as ProductModel
                // urlKey feeds both arg_product_url and arg_short_desc, so a null urlKey drops
                // both. The name and image are URL-encoded while urlKey and id are not, and the
                // name is always included. Actions 21 and 27 build the same route.
                val urlKey = product.urlKey
                val productId = product.id
                val image = product.image
                navController.navigate(
                    ProductDetailSummaryScreen.INSTANCE.buildQuery(
                        if (urlKey != null) formatNullableParam(urlKey, "arg_product_url") else null,
                        if (productId != null) formatNullableParam(productId, "arg_product_id") else null,
                        formatNullableParam(encodeUrl(product.name), "arg_product_name"),
                        if (image != null) formatNullableParam(encodeUrl(image), "arg_product_image") else null,
                        if (urlKey != null) formatNullableParam(urlKey, "arg_short_desc") else null
                    ),
                    null
                )
            }
            19 -> {
                val prefix = value as String
                // The route string is assembled by hand, with each argument appended after a
                // leading comma. With the one argument here, toRoute receives search_screen?,
                // followed by the formatted prefix.
                val args = arrayOf(formatNullableParam(prefix, "arg_search_prefix"))
                val builder = StringBuilder("search_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                navController.navigate(StringUtils2.toRoute(builder.toString()), null)
            }
            20 -> {
                // Same route as actions 17 and 26, with the origin CATEGORY.
                val category = value as CategoryModel
                navController.navigate(
                    ProductListScreen.INSTANCE.buildQuery(
                        formatNullableParam("CATEGORY", "arg_navigate_from"),
                        formatNullableParam(category.toEncodedJson(), "arg_category_item"),
                        "${"arg_product_filters"}=null"
                    ),
                    null
                )
            }
            21 -> {
                // Same route as action 18.
                val product = value as ProductModel
                val urlKey = product.urlKey
                val productId = product.id
                val image = product.image
                navController.navigate(
                    ProductDetailSummaryScreen.INSTANCE.buildQuery(
                        if (urlKey != null) formatNullableParam(urlKey, "arg_product_url") else null,
                        if (productId != null) formatNullableParam(productId, "arg_product_id") else null,
                        formatNullableParam(encodeUrl(product.name), "arg_product_name"),
                        if (image != null) formatNullableParam(encodeUrl(image), "arg_product_image") else null,
                        if (urlKey != null) formatNullableParam(urlKey, "arg_short_desc") else null
                    ),
                    null
                )
            }
            22 -> {
                // Same as action 15 but with a non-null cast, so a null value fails here.
                val category = value as CategoryModel
                navController.navigate(
                    ProductListScreen.INSTANCE.buildQuery(
                        formatNullableParam("PRODUCT", "arg_navigate_from"),
                        formatNullableParam(
                            category.toEncodedJson(),
                            "arg_category_item"
                        ),
                        "${"arg_product_filters"}=null"
                    ),
                    null
                )
            }
            23 -> {
                // A null name or id leaves that argument null, and the search prefix is always the
                // empty string here. The name goes through StringUtils2.replaceChars with & and _
                // instead of encodeUrl.
                val category = value as CategoryModel
                navController.navigate(
                    BrandListScreen.INSTANCE.buildQuery(
                        category.name?.let {
                            formatOptionalParam(StringUtils2.replaceChars(it, "&", "_"), "arg_brand_name")
                        },
                        formatNullableParam(category.targetBlockType ?: "", "arg_brand_identifier"),
                        category.id?.let { formatNullableParam(it, "arg_category_id") },
                        formatNullableParam("", "arg_brand_search_prefix")
                    ),
                    null
                )
            }
            24 -> {
                // Differs from action 23 in two ways: it encodes the name with encodeUrl, and it
                // forwards the category's searchPrefix, which is empty when null.
                val category = value as CategoryModel
                navController.navigate(
                    BrandListScreen.INSTANCE.buildQuery(
                        category.name?.let {
                            formatOptionalParam(encodeUrl(it), "arg_brand_name")
                        },
                        formatNullableParam(category.targetBlockType ?: "", "arg_brand_identifier"),
                        category.id?.let { formatNullableParam(it, "arg_category_id") },
                        formatNullableParam(category.searchPrefix ?: "", "arg_brand_search_prefix")
                    ),
                    null
                )
            }
            25 -> {
                // Same shape as actions 17, 20 and 26, but the origin is HOME.
                val category = value as CategoryModel
                navController.navigate(
                    ProductListScreen.INSTANCE.buildQuery(
                        formatNullableParam("HOME", "arg_navigate_from"),
                        formatNullableParam(category.toEncodedJson(), "arg_category_item"),
                        "${"arg_product_filters"}=null"
                    ),
                    null
                )
            }
            26 -> {
                val category = value as CategoryModel
                navController.navigate(
                    ProductListScreen.INSTANCE.buildQuery(
                        formatNullableParam("CATEGORY", "arg_navigate_from"),
                        formatNullableParam(category.toEncodedJson(), "arg_category_item"),
                        "${"arg_product_filters"}=null"
                    ),
                    null
                )
            }
            27 -> {
                // Same route as actions 18 and 21.
                val product = value as ProductModel
                val urlKey = product.urlKey
                val productId = product.id
                val image = product.image
                navController.navigate(
                    ProductDetailSummaryScreen.INSTANCE.buildQuery(
                        if (urlKey != null) formatNullableParam(urlKey, "arg_product_url") else null,
                        if (productId != null) formatNullableParam(productId, "arg_product_id") else null,
                        formatNullableParam(encodeUrl(product.name), "arg_product_name"),
                        if (image != null) formatNullableParam(encodeUrl(image), "arg_product_image") else null,
                        if (urlKey != null) formatNullableParam(urlKey, "arg_short_desc") else null
                    ),
                    null
                )
            }
            else -> {
                // Reached for any action index without its own branch; the string is forwarded as
                // arg_search_query.
                val query = value as String
                navController.navigate(
                    SearchProductListScreen.INSTANCE.buildQuery(formatNullableParam(query, "arg_search_query")),
                    null
                )
            }
        }
    }
}

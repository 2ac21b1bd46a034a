/*
 * Turns UI events into navigation on one NavHostController. Each instance is built with the
 * controller and an index, and invoke casts its single argument to the type that index expects,
 * formats it into named query parameters and navigates to the matching screen's route. Several
 * indices instead hand a LatLng back to the previous back stack entry through its SavedStateHandle
 * and then navigate up. A few pass option blocks from NavigationBlock or NavBuilderLambda so the
 * back stack is trimmed, and the rest pass null. Indices 0–28 each have a branch, and any other
 * index reaches the final else.
 */
package app.navigation4

import android.net.Uri
import app.bridge.formatBoolParam
import app.bridge.formatNullableParam
import app.bridge.formatOptionalParam
import app.brand.mapping.toEncodedJson
import timber.log.Timber
import app.catalog.model.BrandListModel
import app.model.BrandRequestModel
import app.model.CategoryModel
import app.model.DeliveryOption
import app.model.ProductModel
import app.navigation.screens.AddReviewScreen
import app.navigation.screens.BrandListScreen
import app.navigation.screens.BrandScreen
import app.navigation.screens.CheckoutScreen
import app.navigation.screens.CreateMukkafaScreen
import app.navigation.screens.DeleteAddressScreen
import app.navigation.screens.DeliveryMethodScreen
import app.navigation.screens.FlixMediaDetailsScreen
import app.navigation.screens.GeneralContentScreen2
import app.navigation.screens.LegalPolicyDetailsScreen
import app.navigation.screens.LegalPolicyScreen
import app.navigation.screens.LoginWithMobileScreen
import app.navigation.screens.OrderDetailScreen
import app.navigation.screens.PickupLocationScreen
import app.navigation.screens.ProductDetailSummaryScreen
import app.navigation.screens.ProductListScreen
import app.navigation.screens.ResetPasswordScreen
import app.navigation.screens.TransactionsHistoryScreen
import app.navigation5.NavBuilderLambda
import app.encoding.encodeUrl
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import order.model.OrderedProductModel
import java.net.URLEncoder

/**
 * Navigation callbacks selected by [caseIndex]. Calls to `p_2.p` pass the mask 6,
 * so the last two arguments of the navigate call take their default values.
 */
class NavigationRouteHandler(
    private val navigator: NavHostController,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * A value of the wrong type for the current index throws ClassCastException at the cast,
     * because nothing is checked beforehand.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (0 == caseIndex) {
            val productItem = value as ProductModel
            // When urlKey, id or image is null, the matching argument to buildQuery is null.
            // urlKey feeds both arg_product_url and arg_short_desc, while name and image pass
            // through encodeUrl first.
            navigator.navigate(ProductDetailSummaryScreen.INSTANCE.buildQuery(productItem.urlKey?.let { formatNullableParam(it, "arg_product_url") },productItem.id?.let { formatNullableParam(it, "arg_product_id") },formatNullableParam(encodeUrl(productItem.name), "arg_product_name"),productItem.image?.let { formatNullableParam(encodeUrl(it), "arg_product_image") },productItem.urlKey?.let { formatNullableParam(it, "arg_short_desc") }),null)
        } else if (1 == caseIndex) {
            val brandRequestModel = value as BrandRequestModel
            Timber.d("clicked")
            // Only the title is escaped, using Uri.encode, so reserved characters in a brand name
            // are escaped inside the query. The identifier is passed unencoded, and the log line
            // runs before navigating.
            navigator.navigate(BrandScreen.INSTANCE.buildQuery(brandRequestModel.title?.let { formatNullableParam(Uri.encode(it), "arg_brand_name") },brandRequestModel.identifier?.let { formatNullableParam(it, "arg_brand_identifier") }),null)
        } else if (2 == caseIndex) {
            val type = value as String
            navigator.navigate(GeneralContentScreen2.INSTANCE.buildQuery(formatOptionalParam(type, "arg_general_content_type")),null)
        } else if (3 == caseIndex) {
            val from = value as DeliveryOption
            // Delivery maps to DELIVERY_ADDRESS, while Store and any other option map to
            // PICKUP_PERSON_DETAILS. The option block is NavigationBlock index 10, which pops to
            // cart_screen non-inclusively, so checkout is pushed directly above the cart.
            navigator.navigate(CheckoutScreen.INSTANCE.buildQuery(when(from) {
        DeliveryOption.Delivery -> formatNullableParam("DELIVERY_ADDRESS", "arg_navigate_from")
        DeliveryOption.Store -> formatNullableParam("PICKUP_PERSON_DETAILS", "arg_navigate_from")
        else -> formatNullableParam("PICKUP_PERSON_DETAILS", "arg_navigate_from")
    }),NavigationBlock.POP_UP_TO_FOURTH as (NavOptionsBuilder) -> Unit)
        } else if (4 == caseIndex) {
            val latLngToDeliveryAddress = value as LatLng
            // The LatLng must be written to the previous entry before navigateUp, because after
            // popping, previousBackStackEntry no longer points at the screen waiting for the
            // result. With no previous entry the write is skipped, but navigateUp still runs.
            navigator.previousBackStackEntry?.savedStateHandle?.set("arg_map_lat_lng", latLngToDeliveryAddress)
            navigator.navigateUp()
        } else if (5 == caseIndex) {
            val latLngToDeliveryAddress = value as LatLng
            // Same result hand-back as index 4.
            navigator.previousBackStackEntry?.savedStateHandle?.set("arg_map_lat_lng", latLngToDeliveryAddress)
            navigator.navigateUp()
        } else if (6 == caseIndex) {
            val category = value as CategoryModel
            // The filter parameter is built as the literal text arg_product_filters=null rather
            // than through a format helper. The category is serialized with toEncodedJson before
            // formatting.
            navigator.navigate(ProductListScreen.INSTANCE.buildQuery(formatNullableParam("HOME", "arg_navigate_from"),formatNullableParam(category.toEncodedJson(), "arg_category_item"),"arg_product_filters" + "=null"),null)
        } else if (7 == caseIndex) {
            val categoryModel = value as CategoryModel
            // A null name or id yields a null argument. A null targetBlockType or searchPrefix is
            // replaced by an empty string, so those two parameters are always present.
            navigator.navigate(BrandListScreen.INSTANCE.buildQuery(categoryModel.name?.let { formatOptionalParam(encodeUrl(it), "arg_brand_name") },formatNullableParam(categoryModel.targetBlockType ?: "", "arg_brand_identifier"),categoryModel.id?.let { formatNullableParam(it, "arg_category_id") },formatNullableParam(categoryModel.searchPrefix ?: "", "arg_brand_search_prefix")),null)
        } else if (8 == caseIndex) {
            val sku = value as String
            navigator.navigate(PickupLocationScreen.INSTANCE.buildQuery(formatNullableParam("PRODUCT", "arg_navigate_from"),formatNullableParam(sku, "arg_product_sku")),null)
        } else if (9 == caseIndex) {
            val productItem = value as ProductModel
            navigator.navigate(ProductDetailSummaryScreen.INSTANCE.buildQuery(productItem.urlKey?.let { formatNullableParam(it, "arg_product_url") },productItem.id?.let { formatNullableParam(it, "arg_product_id") },formatNullableParam(encodeUrl(productItem.name), "arg_product_name"),productItem.image?.let { formatNullableParam(encodeUrl(it), "arg_product_image") },productItem.urlKey?.let { formatNullableParam(it, "arg_short_desc") }),null)
        } else if (10 == caseIndex) {
            val type = value as String
            navigator.navigate(GeneralContentScreen2.INSTANCE.buildQuery(formatOptionalParam(type, "arg_general_content_type")),null)
        } else if (11 == caseIndex) {
            val url = value as String
            // URL-encoding in UTF-8 keeps the media URL's own ?, & and = from being read as
            // parameters of this route.
            navigator.navigate(FlixMediaDetailsScreen.INSTANCE.buildQuery(formatOptionalParam(URLEncoder.encode(url, "UTF-8") ?: "", "flix_media_url")),null)
        } else if (12 == caseIndex) {
            val hasAddress = value as Boolean
            // formatBoolParam takes the parameter name first, unlike the other helpers. Dial code
            // and mobile are always sent empty.
            navigator.navigate(DeliveryMethodScreen.INSTANCE.buildQuery(formatBoolParam("arg_is_cart_has_address", hasAddress),formatOptionalParam("", "arg_dial_code"),formatOptionalParam("", "arg_mobile")),null)
        } else if (13 == caseIndex) {
            val brandListModel = value as BrandListModel
            // Unlike index 7, the search prefix is always empty and the category id comes from
            // targetCategoryId.
            navigator.navigate(BrandListScreen.INSTANCE.buildQuery(brandListModel.name?.let { formatNullableParam(encodeUrl(it), "arg_brand_name") },formatNullableParam(brandListModel.targetBlockType ?: "", "arg_brand_identifier"),brandListModel.targetCategoryId?.let { formatNullableParam(it, "arg_category_id") },formatNullableParam("", "arg_brand_search_prefix")),null)
        } else if (14 == caseIndex) {
            val latLngToDeliveryAddress = value as LatLng
            navigator.previousBackStackEntry?.savedStateHandle?.set("arg_map_lat_lng", latLngToDeliveryAddress)
            // Indices 14 and 15 repeat the index 4 hand-back.
            navigator.navigateUp()
        } else if (15 == caseIndex) {
            val latLngToDeliveryAddress = value as LatLng
            navigator.previousBackStackEntry?.savedStateHandle?.set("arg_map_lat_lng", latLngToDeliveryAddress)
            navigator.navigateUp()
        } else if (16 == caseIndex) {
            val latLng = value as LatLng
            // Logs the previous entry, which may be null, before the same write-then-navigateUp
            // sequence.
            Timber.d("sssdff"+navigator.previousBackStackEntry)
            navigator.previousBackStackEntry?.savedStateHandle?.set("arg_map_lat_lng", latLng)
            navigator.navigateUp()
        } else if (17 == caseIndex) {
            // Here value is a NavOptionsBuilder, not a route argument: navigateUp() is called first, then popUpTo receives
            // the login route.
            val to = value as NavOptionsBuilder
            navigator.navigateUp()
            to.popUpTo(LoginWithMobileScreen.INSTANCE.route)
        } else if (18 == caseIndex) {
            // Uses the bare route with no query, unlike the final else branch, which adds
            // caldeza_id.
            navigator.navigate(TransactionsHistoryScreen.INSTANCE.route,null)
        } else if (19 == caseIndex) {
            val from = value as DeliveryOption
            // Same origin mapping as index 3, but the back stack options come from
            // NavBuilderLambda.NAV_3 instead of NavigationBlock.
            navigator.navigate(CheckoutScreen.INSTANCE.buildQuery(when(from) {
        DeliveryOption.Delivery -> formatNullableParam("DELIVERY_ADDRESS", "arg_navigate_from")
        DeliveryOption.Store -> formatNullableParam("PICKUP_PERSON_DETAILS", "arg_navigate_from")
        else -> formatNullableParam("PICKUP_PERSON_DETAILS", "arg_navigate_from")
    }),NavBuilderLambda.NAV_3)
        } else if (20 == caseIndex) {
            val id = value as String
            // Goes through o with NAV_7 instead of NavController.p.
            navigator.navigate(CreateMukkafaScreen.INSTANCE.buildQuery(formatNullableParam(id, "arg_customer_id")),NavBuilderLambda.NAV_7)
        } else if (21 == caseIndex) {
            val title = value as String
            navigator.navigate(LegalPolicyScreen.INSTANCE.buildQuery(formatNullableParam(title, "arg_policy")),null)
        } else if (22 == caseIndex) {
            val email = value as String
            navigator.navigate(ResetPasswordScreen.INSTANCE.buildQuery(formatOptionalParam(email, "arg_email")),null)
        } else if (23 == caseIndex) {
            val addressId = value as String
            navigator.navigate(DeleteAddressScreen.INSTANCE.buildQuery(formatNullableParam(addressId, "arg_address_id")),null)
        } else if (24 == caseIndex) {
            val addressId = value as String
            // Indices 23 and 24 behave identically.
            navigator.navigate(DeleteAddressScreen.INSTANCE.buildQuery(formatNullableParam(addressId, "arg_address_id")),null)
        } else if (25 == caseIndex) {
            val product = value as OrderedProductModel
            // A null productSku passes a null argument, whereas index 27 always sends the given
            // sku.
            navigator.navigate(AddReviewScreen.INSTANCE.buildQuery(product.productSku?.let { formatNullableParam(it, "arg_product_sku") }),null)
        } else if (26 == caseIndex) {
            val orderId = value as String
            // The phone parameter is always sent empty.
            navigator.navigate(OrderDetailScreen.INSTANCE.buildQuery(formatNullableParam(orderId, "arg_order_id"),formatNullableParam("", "arg_order_phone")),null)
        } else if (27 == caseIndex) {
            val sku = value as String
            navigator.navigate(AddReviewScreen.INSTANCE.buildQuery(formatNullableParam(sku, "arg_product_sku")),null)
        } else if (28 == caseIndex) {
            val navId = value as String
            navigator.navigate(LegalPolicyDetailsScreen.INSTANCE.buildQuery(formatNullableParam(navId, "arg_policy")),null)
        } else {
            val caldezaId = value as String
            navigator.navigate(TransactionsHistoryScreen.INSTANCE.buildQuery(formatNullableParam(caldezaId, "caldeza_id")),null)
        }
    }
}

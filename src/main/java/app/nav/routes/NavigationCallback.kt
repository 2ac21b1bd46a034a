package app.nav.routes

import androidx.navigation.NavHostController
import app.bridge.formatNullableParam
import app.catalog.model.TitleSectionModel
import app.navigation.screens.AddReviewScreen
import app.navigation.screens.ProductDetailSummaryScreen

/**
 * The catalog destinations' callbacks (NavDestinationLambda 17-24: filter, compare, pickup store, review
 * list, search results, brand, express delivery, new home), selected by [index]. Leaving a screen is
 * navigateUp; 2 and 15 open the cart, 16 the compare screen, 9 and 17 home; 3 opens a compared product's
 * page; 11 the review form (for the product whose SKU it is given).
 */
class NavigationCallback(
    private val navController: NavHostController,
    private val index: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (index) {
            2, 15 -> navController.navigate("cart_screen")
            9, 17 -> navController.navigate("home_screen")
            11 -> navController.navigate(AddReviewScreen.INSTANCE.buildQuery())
            16 -> navController.navigate("product_compare_screen")
            else -> navController.navigateUp()
        }
    }

    override fun invoke(value: Any?) {
        when (index) {
            // A compared product (TitleSectionModel): its page by id and name.
            3 -> {
                val item = value as TitleSectionModel
                navController.navigate(
                    ProductDetailSummaryScreen.INSTANCE.buildQuery(
                        formatNullableParam(item.id, "arg_product_id"),
                        formatNullableParam(item.title, "arg_product_name"),
                    ),
                )
            }
            11 -> navController.navigate(AddReviewScreen.INSTANCE.buildQuery(formatNullableParam(value as String, "arg_product_sku")))
            else -> invoke()
        }
    }
}

package app.destinations

import app.navigation.screens.AddBillingAddressScreen
import app.navigation.screens.GiftCardScreen
import app.navigation.screens.OrderSuccessScreen
import app.navigation.screens.PasswordScreen
import app.navigation.screens.PickupPersonDetailsScreen
import app.navigation.screens.ProductsFilterScreen
import app.navigation.screens.ReviewListScreen

// Route builders of the checkout and account flows: each joins its formatted arguments
// ("name=value") onto the route of the screen holder whose arguments they are.

/** Pickup person details: dial code, mobile, billing-address flag, where it was opened from. */
object AddressDestination {
    fun createRoute(vararg args: String): String = PickupPersonDetailsScreen.INSTANCE.buildQuery(*args)
}

/** Add or edit a billing address: dial code, mobile, address id, where it was opened from. */
object EditAddressDestination {
    fun createRoute(vararg args: String): String = AddBillingAddressScreen.INSTANCE.buildQuery(*args)
}

/** Password screen of the account flow: dial code, mobile, email. */
object ProfileDestination {
    fun createRoute(vararg args: String): String = PasswordScreen.INSTANCE.buildQuery(*args)
}

/** Order success and tracking: order id, phone, carrier code. */
object OrderTrackingDestination {
    fun createRoute(vararg args: String): String = OrderSuccessScreen.INSTANCE.buildQuery(*args)
}

/** Gift card of a gift wrap: wrap id, wrapped items, wrap price. */
object GiftWrapDestination {
    fun createRoute(vararg args: String): String = GiftCardScreen.INSTANCE.buildQuery(*args)
}

/** Product filters: filters, minimum and maximum price. */
object ProductFilterDestination {
    fun createRoute(vararg args: String): String = ProductsFilterScreen.INSTANCE.buildQuery(*args)
}

/** Reviews of a product: review model, its url, the product's name. */
object WriteReviewDestination {
    fun createRoute(vararg args: String): String = ReviewListScreen.INSTANCE.buildQuery(*args)
}

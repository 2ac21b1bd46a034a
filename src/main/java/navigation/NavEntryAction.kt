package navigation

import androidx.navigation.NavBackStackEntry

/**
 * Built from the product list's own back-stack entry (NavDestinationLambda 15 and 21, [index] 2 and 3):
 * once the list has applied the filters the filter screen handed back, drops them from the entry's saved
 * state so that they apply once.
 */
class NavEntryAction(
    private val entry: NavBackStackEntry,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        entry.savedStateHandle.remove<Any>("arg_product_filters")
        entry.savedStateHandle.remove<Any>("arg_min_price_value")
        entry.savedStateHandle.remove<Any>("arg_max_price_value")
    }
}

package productlist

import app.cart.FilterDropdownModel
import app.cart.ListRequest

/** Applies the filters and price range chosen on the filter screen to the search results. */
data class LoyaltyNumberUpdate(val filters: List<FilterDropdownModel>, val minPrice: String?, val maxPrice: String?) : ListRequest()

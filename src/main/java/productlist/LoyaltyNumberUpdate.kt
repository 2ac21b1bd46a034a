package productlist

import app.catalog.model.FilterByModel
import app.cart.ListRequest

/** Applies the filters and price range chosen on the filter screen to the search results. */
data class LoyaltyNumberUpdate(val filters: List<FilterByModel>, val minPrice: String?, val maxPrice: String?) : ListRequest()

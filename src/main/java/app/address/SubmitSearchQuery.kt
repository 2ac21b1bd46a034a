package app.address

import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel

/**
 * Binds one query string to a view model; each submit() resends it.
 */
class SubmitSearchQuery(
    private val viewModel: DeliveryAddressMapViewModel,
    private val query: String
) {
    /**
     * Submits the search query to the view model as a [CountryChanged] intent.
     */
    fun submit() {
        viewModel.handleIntent(CountryChanged(query))
    }
}

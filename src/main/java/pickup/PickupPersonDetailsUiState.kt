/*
 * Holds one immutable snapshot of the pickup person details form: the store list and chosen store,
 * name, phone and address fields, state and country choices, map location, loading flags and the
 * checkout step the screen was opened from.
 */
package pickup

import app.checkout.model.RetailStoreModel
import status.LoadStatus
import com.google.android.gms.maps.model.LatLng
import app.common.CardField
import app.navigation.CheckoutStep

/**
 * As a data class, an updated state is made with copy() and equality compares every field; the
 * nullable flags and lists can be null, which is a separate value from false or an empty list.
 */
data class PickupPersonDetailsUiState(
	val retailStoresList: List<RetailStoreModel>,
	val retailStore: RetailStoreModel?,
	val dialCode: String?,
	val firstName: CardField,
	val lastName: CardField,
	val mobileNumber: CardField,
	val street: CardField,
	val city: CardField,
	val stateOrAreaList: List<*>?,
	val stateOrArea: String?,
	val stateOrAreaErrorStatus: Boolean?,
	val countryList: List<*>?,
	val country: String?,
	val countryErrorStatus: Boolean?,
	val location: LatLng?,
	val loading: Boolean,
	val fromScreen: CheckoutStep,
	val billingAddressAvailable: Boolean?,
	val contentViewState: LoadStatus,
)

package productlist

import app.cart.ListRequest

/** Asks the screen to show these messages (sent on as AddressUiEvent). */
data class AddBillingAddressInitLambda(val messages: List<String>?) : ListRequest()

package pickup

/** Go on to the checkout details with the phone the pickup person entered. */
data class NavigateToDetails(val phoneCode: String, val phoneNumber: String)

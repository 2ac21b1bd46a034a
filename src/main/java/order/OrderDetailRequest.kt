package order

/** Which order to load: its id, and for a guest the phone number the order was placed with. */
data class OrderDetailRequest(val phoneNumber: String, val orderId: String)

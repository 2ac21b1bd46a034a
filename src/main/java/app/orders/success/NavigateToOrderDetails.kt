/*
 * Navigation event carrying an order id and phone number, which are passed together on dispatch.
 */
package app.orders.success

data class NavigateToOrderDetails(
    val orderId: String,
    val phoneNumber: String
) : NavigationEvent()
